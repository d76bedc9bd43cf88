/*
 * bind fills a vertical LinearLayout, made once from the activity, with one inflated row per alert
 * entity, and hides it when no row was added. getView hands that same layout to the page. areaCode
 * and invalidate only record the arguments of the last bind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.taldalin.weather.databinding.QjLayoutItemTopWarningBinding
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity

/**
 * The weather alerts at the top of the voice page: one line per alert (its title, else type and level).
 */
class WarningHelper(activity: Activity?) {

    private val container: LinearLayout = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    var areaCode: String? = null
        private set

    /** Whether the alerts shown are the ones already seen for this city. */
    var invalidate: Boolean = false
        private set

    fun getView(): View = container

    fun bind(context: Context?, list: List<*>?, areaCode: String?, invalidate: Boolean) {
        this.areaCode = areaCode
        this.invalidate = invalidate
        // Old rows are removed first, so each bind replaces the rows rather than adding to them.
        container.removeAllViews()
        val ctx = context ?: container.context
        list?.forEach { item ->
            val warn = item as? QjWarnWeatherPushEntity ?: return@forEach
            val binding = QjLayoutItemTopWarningBinding.inflate(LayoutInflater.from(ctx), container, false)
            binding.textWarningContent.text = textOf(warn)
            container.addView(binding.root)
        }
        // GONE for a null or empty list, or for a list with no alert entities.
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
    }

    private fun textOf(warn: QjWarnWeatherPushEntity): String {
        if (!TextUtils.isEmpty(warn.title)) return warn.title
        // The fallback joins the non-empty values of type and level with a space: type "A" with an
        // empty level gives "A", and both empty give an empty line.
        return listOf(warn.type, warn.level).filter { !TextUtils.isEmpty(it) }.joinToString(" ")
    }
}
