/*
 * Lays out items as a horizontal LinearLayoutManager and restyles them after every layout pass and
 * every horizontal scroll. Each child is scaled, and optionally faded, by how far its centre is
 * from the parent's centre. When a layout completes or a scroll comes to rest, the child nearest
 * the centre becomes the selected one and the listener is told. selectedPosition and selectedView
 * hold that choice between calls.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The cover-flow layout of {@link RecyclerCoverFlow}: a horizontal row whose item nearest the centre is the selected
 * one; the others shrink by the zoom ratio and, with alpha on, fade with their distance from the centre.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    /** Told when the centred item changes, and which item view gains or loses the centre. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        void onItemFocused(View view, boolean hasFocus);
    }

    private boolean alphaItem;
    private float intervalRatio = 1f;
    private float zoomRatio = 1f;
    /**
     * Stays NO_POSITION until the first completed layout or idle scroll picks a centre item.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private View selectedView;
    private OnItemSelectedListener listener;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    public void setIntervalRatio(float intervalRatio) {
        this.intervalRatio = intervalRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        selectCentre();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectCentre();
        }
    }

    private void transformChildren() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The unit of distance is the child's width times intervalRatio, with the ratio at
            // least 0.1. A smaller ratio therefore makes items shrink faster as they leave the
            // centre.
            float width = Math.max(1, child.getWidth()) * Math.max(intervalRatio, 0.1f);
            float distance = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - centre) / width);
            // distance runs from 0 to 1, and at distance 1 the scale is 1/zoomRatio. E.g.
            // zoomRatio 2 at distance 0.5 gives 1 - 0.5 × 0.5 = 0.75. A zoomRatio of 1 or less
            // leaves every item at full size.
            float scale = 1f - (1f - 1f / Math.max(zoomRatio, 1f)) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // With alpha on, opacity falls linearly to 0.5 at distance 1.
            child.setAlpha(alphaItem ? 1f - 0.5f * distance : 1f);
        }
    }

    private void selectCentre() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        // Nothing is reported when there are no children, or when the same view still holds the
        // same adapter position. A recycled view now bound to a new position still counts as a
        // change.
        if (nearest == null || nearest == selectedView && getPosition(nearest) == selectedPosition) {
            return;
        }
        View old = selectedView;
        selectedView = nearest;
        selectedPosition = getPosition(nearest);
        if (listener != null) {
            // The old view is told it lost focus only if it is a different view from the new one.
            if (old != null && old != nearest) {
                listener.onItemFocused(old, false);
            }
            listener.onItemSelected(selectedPosition);
            listener.onItemFocused(nearest, true);
        }
    }
}
