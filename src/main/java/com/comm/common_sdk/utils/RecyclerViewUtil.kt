/*
 * Extension helpers that install a layout manager on a RecyclerView, set fixed size, nested
 * scrolling and item animation in one call, and return the manager. The linear variants remove the
 * item animator when animation is off. The grid and overflying variants go through
 * configureRecyclerView, which instead keeps a DefaultItemAnimator with every duration set to
 * zero.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.CenterScrollListener
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

/**
 * desc: RecyclerView的缩写函数集合
 */

fun RecyclerView.horizontalLinearLayout(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    // With the defaults there is no item animator, fixed size is on, and nested scrolling is
    // enabled.
    return linearLayout(
        orientation = RecyclerView.HORIZONTAL,
        animator = animator,
        hasFixedSize = hasFixedSize,
        isNestedScrollingEnabled = isNestedScrollingEnabled
    )
}

fun RecyclerView.verticalLinearLayout(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    return linearLayout(
        orientation = RecyclerView.VERTICAL,
        animator = animator,
        hasFixedSize = hasFixedSize,
        isNestedScrollingEnabled = isNestedScrollingEnabled
    )
}

/**
 * This is the shared setup for the grid and overflying layouts. With animator true, it attaches a
 * default animator with change animations on and default durations. Otherwise the add, change,
 * move and remove durations are 0, so items snap into place while an animator is still attached.
 */
private fun RecyclerView.configureRecyclerView(
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean,
    animator: Boolean
) {
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)

    val itemAnimator = DefaultItemAnimator()
    if (animator) itemAnimator.supportsChangeAnimations = animator
    else {
        itemAnimator.addDuration = 0
        itemAnimator.changeDuration = 0
        itemAnimator.moveDuration = 0
        itemAnimator.removeDuration = 0
        itemAnimator.supportsChangeAnimations = false
    }

    this.itemAnimator = itemAnimator
}

fun RecyclerView.linearLayout(
    orientation: Int,
    animator: Boolean,
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean
): LinearLayoutManager {
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = orientation
    this.layoutManager = layoutManager
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)

    // Unlike configureRecyclerView, the false branch removes the animator entirely by setting it
    // to null.
    if (animator) {
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = animator
        this.itemAnimator = itemAnimator
    } else {
        this.itemAnimator = null
    }

    return layoutManager
}

fun RecyclerView.gridLayout(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): GridLayoutManager {
    // spanCount goes straight to GridLayoutManager, which rejects values below 1.
    val layoutManager = GridLayoutManager(context, spanCount)
    layoutManager.orientation = orientation
    this.layoutManager = layoutManager

    configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
    return layoutManager
}

fun RecyclerView.overFlyingLayout(
    minScale: Float = 0.75f,
    itemSpace: Int = 0,
    infinite: Boolean = false,
    maxVisibleItemCount: Int = 3,
    centerScroll: Boolean = true,
    orientation: Int = RecyclerView.HORIZONTAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): OverFlyingLayoutManager {
    // minScale, itemSpace and orientation go to the constructor. infinite and maxVisibleItemCount
    // (default 3) are applied through setters.
    val layoutManager = OverFlyingLayoutManager(minScale, itemSpace, orientation)
    layoutManager.setInfinite(infinite)
    layoutManager.setMaxVisibleItemCount(maxVisibleItemCount)

    // A new CenterScrollListener is added on every call with centerScroll true, so calling this
    // twice on one view leaves two listeners attached.
    if (centerScroll) {
        this.addOnScrollListener(CenterScrollListener())
    }

    this.layoutManager = layoutManager
    configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
    return layoutManager
}

fun RecyclerView.preloadLinearLayout(
    preloadSize: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    val layoutManager = object : LinearLayoutManager(context) {
        // This returns preloadSize on every layout pass, so that many extra pixels of items are
        // laid out beyond the visible area. For example, 600 keeps about 600 px of off-screen
        // items ready.
        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            return preloadSize
        }
    }
    layoutManager.orientation = orientation
    this.layoutManager = layoutManager
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)

    if (animator) {
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = animator
        this.itemAnimator = itemAnimator
    } else {
        this.itemAnimator = null
    }

    return layoutManager
}
