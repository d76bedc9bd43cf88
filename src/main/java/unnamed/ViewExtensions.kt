package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets the given margins (pixels) of a view and keeps the others. */
fun View.setMargins2(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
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

/** Sets the top margin (pixels) of a view. */
fun View.setTopMargin(top: Int) {
    setMargins2(top = top)
}
