/*
 * Resolves weather drawables by resource name through one shared instance. getIcon looks the name
 * up among the app's drawables. It falls back to getDefaultIcon when the context or name is
 * missing or when no drawable is found. getIconWithSuffix appends the suffix before looking up.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

/**
 * Weather icons by drawable name; a name the app has no drawable for gets the default icon
 * (a plain round placeholder).
 */
class DefaultWeatherIconProvider private constructor() {

    /**
     * Builds a new 48 × 48 px filled circle in a fixed opaque colour on every call; the context is
     * not used.
     */
    fun getDefaultIcon(context: Context?): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(Color.parseColor("#FFFFB300"))
        drawable.setSize(48, 48)
        return drawable
    }

    fun getIcon(context: Context?, name: String?): Drawable {
        if (context != null && !name.isNullOrEmpty()) {
            // getIdentifier answers 0 when no drawable of that name exists.
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            if (id != 0) {
                ContextCompat.getDrawable(context, id)?.let { return it }
            }
        }
        return getDefaultIcon(context)
    }

    /**
     * A null suffix adds nothing, so the plain name is looked up.
     */
    fun getIconWithSuffix(context: Context?, name: String?, suffix: String?): Drawable =
        getIcon(context, name + (suffix ?: ""))

    companion object {
        private val instance = DefaultWeatherIconProvider()

        @JvmStatic
        fun getInstance(): DefaultWeatherIconProvider = instance
    }
}
