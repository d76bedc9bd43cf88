/*
 * Makes an activity's status bar transparent and can darken it with a black overlay of a chosen
 * alpha. applyTranslucentAlpha first sets the window flags and fitsSystemWindows, then adds or
 * reuses an overlay view inside the content view, sized to the status bar height. The overlay is
 * found again by its fixed view id, so repeated calls recolour one view instead of stacking new
 * ones. Below KitKat the two apply methods do nothing.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.IntRange
import com.taldalin.tianqi.R

object StatusBarHelper2 {
    private val fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view
    private val translucentViewId = R.id.statusbarutil_translucent_view

    /**
     * set status bar alpha
     */
    fun setStatusBarAlpha(activity: Activity, @IntRange(from = 0, to = 255) statusBarAlpha: Int) {
        // Throws if the activity has no content view, because the result is forced non-null.
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val translucentView = parent.findViewById<View>(translucentViewId)
        if (translucentView != null) {
            // A hidden overlay is made visible again before its colour is updated.
            if (translucentView.visibility == View.GONE) {
                translucentView.visibility = View.VISIBLE
            }
            // The alpha becomes the alpha channel over black, e.g. 112 gives 0x70000000.
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        } else {
            // A new overlay is appended after the existing children of the content view.
            parent.addView(createTranslucentView(activity, statusBarAlpha))
        }
    }

    fun createTranslucentView(activity: Activity, alpha: Int): View {
        val translucentView = View(activity)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)
        )
        translucentView.layoutParams = layoutParams
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
        // The fixed id is what lets setStatusBarAlpha find this view on later calls.
        translucentView.id = translucentViewId
        return translucentView
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // When the dimension resource is not found the height is 0, so the overlay gets no height.
        return if (resourceId == 0) 0 else context.resources.getDimensionPixelSize(resourceId)
    }

    fun setChildrenFitsSystemWindows(activity: Activity) {
        val contentFrameLayout = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val childrenSize = contentFrameLayout.childCount
        for (i in 0 until childrenSize) {
            val child = contentFrameLayout.getChildAt(i)
            // Only direct ViewGroup children get fitsSystemWindows and clipToPadding; other
            // children are skipped.
            if (child is ViewGroup) {
                child.fitsSystemWindows = true
                child.clipToPadding = true
            }
        }
    }

    /**
     * Makes the status bar transparent and covers it with a translucent black view.
     */
    fun applyTranslucentAlpha(activity: Activity, @IntRange(from = 0, to = 255) statusBarAlpha: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        applyTranslucentStatusBar(activity)
        setStatusBarAlpha(activity, statusBarAlpha)
    }

    /**
     * Makes the status bar transparent and lets the content fit system windows.
     */
    fun applyTranslucentStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        setTransparentWindowFlags(activity)
        setChildrenFitsSystemWindows(activity)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setTransparentWindowFlags(activity: Activity) {
        // From Lollipop the window draws its own bar background in a transparent colour instead of
        // using the translucent-status flag, and navigation is still set translucent. On KitKat
        // only the translucent-status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.statusBarColor = Color.TRANSPARENT
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
