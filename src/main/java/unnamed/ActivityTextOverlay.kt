/*
 * Owns one fit-centred ImageView that shows a weather icon chosen by skycon and day or night, with
 * its visibility and size set in code.
 */
package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The weather icon of a page (voice play page, home card): an image view showing the icon of a skycon, day or
 * night, at a size in dp.
 */
class ActivityTextOverlay(private val activity: Activity) {
    val view: ImageView = ImageView(activity)

    /** Whether the icon is shown (and kept up to date). */
    var isRunning: Boolean = false

    init {
        view.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun setVisible(visible: Boolean) {
        // isRunning mirrors the last visibility set here, and nothing else changes it.
        isRunning = visible
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIconSize(sizeDp: Float) {
        // Converts dp to px through the display density and truncates the result: 24 dp at density
        // 2.75 gives 66 px, and 25 dp gives 68 (68.75 cut).
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, activity.resources.displayMetrics).toInt()
        // Reuses the view's existing params when it has any, so a parent-specific subclass keeps
        // its other fields. Only a view without params gets plain ViewGroup params.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(px, px)).apply {
            width = px
            height = px
        }
    }

    fun setSkycon(skycon: String?, isNight: Boolean) {
        // The helper receives the inverse of isNight as its second argument.
        view.setImageResource(WeatherIconHelper.getIconResource(skycon, !isNight))
    }

    fun update(skycon: String?, isNight: Boolean) = setSkycon(skycon, isNight)
}
