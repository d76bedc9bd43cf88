@file:JvmName("ViewExtensionsKt")

package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets the view's width and height (pixels). */
fun View.setSize(width: Int, height: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    layoutParams = lp
}

/** Sets the view's height (pixels). */
fun View.setHeight(height: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
}

/** Sets the view's margins (pixels), when its layout params have margins. */
fun View.setMargins2(left: Int, top: Int, right: Int, bottom: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.setMargins(left, top, right, bottom)
    layoutParams = lp
}

/** Sets the view's top margin (pixels), when its layout params have margins. */
fun View.setTopMargin(top: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = top
    layoutParams = lp
}
