/*
 * Sets a view's width to the screen width less a margin: the whole remainder, or half of it for
 * grid cells. Each call returns early when the view or its params are missing.
 */
package unnamed

import android.content.Context
import android.view.View

/** Sizes a view (setSize: a full-width banner) or, else, as one cell of a two-column grid that spans the screen's width less the given margin (pixels). */
object ViewSizeUtils {

    @JvmStatic
    fun setViewSize(context: Context, view: View?, marginPx: Int) {
        view ?: return
        val params = view.layoutParams ?: return
        // A 1080 px screen with a 40 px margin gives (1080 − 40) / 2 = 520 px.
        params.width = ((ScreenUtils.getScreenWidth(context) - marginPx) / 2).toInt()
        view.layoutParams = params
    }

    /** the screen's width less the given margin (a banner picture) */
    @JvmStatic
    fun setSize(context: Context, view: View?, marginPx: Int) {
        val params = view?.layoutParams ?: return
        // The same screen and margin give 1040 px.
        params.width = (ScreenUtils.getScreenWidth(context) - marginPx).toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun adjustSize(context: Context?, view: View?, marginPx: Int) {
        // Without a context nothing changes.
        context ?: return
        setViewSize(context, view, marginPx)
    }

    /** the cell's width, and the given height */
    @JvmStatic
    fun adjustBounds(context: Context, view: View?, heightPx: Int, marginPx: Int) {
        // The width is set first; a null view leaves the height unset as well.
        setViewSize(context, view, marginPx)
        val params = view?.layoutParams ?: return
        params.height = heightPx
        view.layoutParams = params
    }
}
