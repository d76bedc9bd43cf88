/*
 * Gives the life index grid equal gaps. getItemOffsets shares space between the columns and adds
 * it above every row after the first, treating the grid as one column when the layout manager is
 * not a GridLayoutManager. onDraw paints a band of height space under each visible child.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gaps of the given size and colour between the cells of the life index grid. */
class LifeIndexItemDecoration(private val space: Int, color: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With space 12 and three spans, columns 0, 1 and 2 get left/right offsets of 0/8, 4/4 and
        // 8/0, so every cell loses 8.
        outRect.left = space * column / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + space).toFloat(), paint)
        }
    }
}
