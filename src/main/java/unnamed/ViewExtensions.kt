/*
 * Extension functions that change a view's layout params in pixels and reassign them so the change
 * takes effect; the margin setters change only the sides passed as non-null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets the given margins (pixels) of a view and keeps the others. */
fun View.setMargins2(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    // Views whose params are missing or carry no margins are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Left and start are set together, as are right and end below, so the value holds whichever
    // way the layout resolves the sides.
    start?.let {
        params.leftMargin = it
        params.marginStart = it
    }
    top?.let { params.topMargin = it }
    end?.let {
        params.rightMargin = it
        params.marginEnd = it
    }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/** Sets the given margins (pixels) by their sides; the others stay. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMargins2(left, top, right, bottom)

/** Sets the top margin (pixels) of a view. */
fun View.setTopMargin(top: Int) {
    setMargins2(top = top)
}

/** Sets the view's width and height (pixels). */
fun View.setSize(width: Int, height: Int) {
    // A view without params gets plain ViewGroup.LayoutParams built from the same size.
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    layoutParams = lp
}

/** Sets the view's height (pixels). */
fun View.setHeight(height: Int) {
    // Without existing params, the width defaults to MATCH_PARENT.
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
}
