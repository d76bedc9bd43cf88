/*
 * Gives every RecyclerView item at or past layout position number a 10dp top gap. Earlier items
 * get none, so with number 4, positions 0–3 sit flush.
 */
package com.module.fortyfivedays.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScreenUtils

class QjSpaceItemDecoration constructor(val number: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildLayoutPosition(view) >= number) {
            outRect.top = ScreenUtils.dpToPx(view.context, 10f).toInt()
        } else {
            outRect.top = 0
        }
    }
}
