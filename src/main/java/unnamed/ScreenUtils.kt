/*
 * Converts dp to pixels, reads screen, status bar and navigation bar sizes from display metrics
 * and resources, and reports navigation bar visibility from window insets. Every dp helper funnels
 * into dpToPx, which reads fresh display metrics on each call; the other helpers only change the
 * argument type or round the result. setNavigationBarListener measures the navigation bar height
 * once, then installs an insets listener on the decor view that compares each bottom inset with
 * that height.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

/**
 * 屏幕工具类。
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class ScreenUtils {

    companion object {

        @JvmField
        var isApi14Plus: Boolean = false
        @JvmField
        var isApi11Plus: Boolean = false
        @JvmField
        var isPreApi11: Boolean = false

        /**
         * Runs once when the companion is initialized; isPreApi11 is set from isApi11Plus, so the
         * two start out opposite.
         */
        init {
            val sdkInt = Build.VERSION.SDK_INT
            isApi14Plus = sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
            isApi11Plus = sdkInt >= Build.VERSION_CODES.HONEYCOMB
            isPreApi11 = !isApi11Plus
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()

            // The service name comes from StringDecoder. A missing service raises
            // NullPointerException, and the result is cast to WindowManager.
            val windowManager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val defaultDisplay = (windowManager as WindowManager).defaultDisplay
            defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            val densityDpi = getDisplayMetrics(context).densityDpi.toFloat()
            // Scales by densityDpi over the 160 dpi baseline without rounding: at 480 dpi, 10 dp
            // gives 10 × 3 = 30 px.
            return dp * (densityDpi / 160f)
        }

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Float = dpToPx(context, dp)

        @JvmStatic
        fun dpToPxFloat(context: Context, dp: Int): Float = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun toPx(context: Context, dp: Int): Float = dpToPx(context, dp.toFloat())

        /**
         * Adding 0.5 before truncating rounds positive values to the nearest pixel: 30.4 gives 30
         * and 30.6 gives 31.
         */
        @JvmStatic
        fun dp2pxAlt(context: Context, dp: Float): Int = (dpToPx(context, dp) + 0.5f).toInt()

        fun screenWidth(context: Context): Int = getScreenWidth(context).toInt()

        @JvmStatic
        fun getScreenWidth(context: Context): Float {
            return getDisplayMetrics(context).widthPixels.toFloat()
        }

        /**
         * Resolves a dimension resource id through reflection; returns 38 when that fails.
         */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Takes a class and field name from StringDecoder, instantiates the class, and parses
            // the field value as a resource id. Any exception on that path, including a missing
            // class or field or a non-numeric value, yields the fallback.
            try {
                val c = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val obj = c.newInstance()
                val field = c.getField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val x = Integer.parseInt(field.get(obj).toString())
                return context.getResources().getDimensionPixelSize(x)
            } catch (e: Exception) {
                e.printStackTrace()
                return 38
            }
        }

        /**
         * A null activity is ignored. Otherwise the new listener replaces any insets listener
         * already set on the decor view.
         */
        @JvmStatic
        fun setNavigationBarListener(activity: Activity?, onVisibilityChanged: NavigationBarListener?) {
            if (activity == null) return

            val navigationBarHeight = getNavigationBarHeight(activity)
            val decorView = activity.window.decorView
            decorView.setOnApplyWindowInsetsListener(NavigationInsetsListener(navigationBarHeight, onVisibilityChanged))
        }

        /** Tells [listener] whether the navigation bar is shown. */
        @JvmStatic
        fun registerCallback(activity: Activity?, listener: NavigationBarListener?) =
            setNavigationBarListener(activity, listener)

        @JvmStatic
        fun getNavigationBarHeight(context: Context?): Int {
            if (context == null) return 0

            var navigationBarHeight = 0
            val resources = context.resources
            // The resource name, type and package come from StringDecoder. getIdentifier returns 0
            // when nothing matches, which leaves the height at 0.
            val resourceId = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            return navigationBarHeight
        }

    }

    /**
     * On each insets dispatch, the listener reports shown when the bottom inset equals the
     * measured height and hidden when it is smaller, and makes no call when it is larger. With a
     * height of 126 px, insets of 126, 0 and 800 report true, false and nothing.
     */
    private class NavigationInsetsListener(private val navBarHeight: Int, private val listener: NavigationBarListener?) : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            var visibility = false
            var bottomInset = 0

            if (insets != null) {
                bottomInset = insets.systemWindowInsetBottom
                visibility = bottomInset == navBarHeight
            }

            if (listener != null && bottomInset <= navBarHeight) {
                listener.onVisibilityChanged(visibility)
            }

            // Passing the insets on to the view's own handler keeps the default inset handling
            // that setting a listener would otherwise replace.
            return v.onApplyWindowInsets(insets)
        }

    }

    interface NavigationBarListener {
        fun onVisibilityChanged(isShowing: Boolean)
    }

}
