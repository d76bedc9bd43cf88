/*
 * Moves the current item of an OverFlyingLayoutManager list to the exact middle of the
 * RecyclerView each time scrolling comes to rest. It reads the manager's current position,
 * measures how far that item's centre is from the list's centre along the scroll axis, and
 * smooth-scrolls by that amount.
 */
package com.comm.common_sdk.banner.layoutmanager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When the list stops, scrolls the current (centred) item of an OverFlyingLayoutManager fully to the centre.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state moves the item; that smooth scroll ends in idle again, when delta is
        // 0 and nothing more happens.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof OverFlyingLayoutManager) {
            int position = ((OverFlyingLayoutManager) manager).getCurrentPosition();
            android.view.View child = manager.findViewByPosition(position);
            if (child == null) {
                return;
            }
            boolean horizontal = ((OverFlyingLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int center = (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) / 2;
            // E.g. a width of 1080 gives a centre of 540; a child spanning 300 to 900 has its
            // centre at 600, so delta 60 scrolls the content 60 px toward the start.
            int delta = childCenter - center;
            if (delta != 0) {
                recyclerView.smoothScrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
            }
        }
    }
}
