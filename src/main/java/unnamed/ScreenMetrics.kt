/*
 * Both calls fall back to the context of OsRegularConfig when given null, then leave the measuring
 * and conversion to ScreenUtils.
 */
package unnamed

import android.content.Context

/** Screen sizes in whole pixels (ScreenUtils), for a context that may be missing (then the app's). */
object ScreenMetrics {
    @JvmStatic
    fun screenWidth(context: Context?): Int = ScreenUtils.screenWidth(context ?: OsRegularConfig.getInstance().context)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = ScreenUtils.dp2pxAlt(context ?: OsRegularConfig.getInstance().context, dp)
}
