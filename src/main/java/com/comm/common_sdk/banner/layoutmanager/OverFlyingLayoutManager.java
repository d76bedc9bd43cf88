/*
 * Lays items out in a line like LinearLayoutManager. After every layout pass and scroll step it
 * scales each visible child by its distance from the centre and tracks which adapter position is
 * nearest the centre. That position is what getCurrentPosition returns, and it is passed to the
 * OnPageChangeListener's onPageSelected, which also receives scroll state changes. Each child is
 * measured as if itemSpace more pixels were already used, which leaves the gap between items.
 */
package com.comm.common_sdk.banner.layoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner-like row: items shrink towards minScale the farther they are from the centre, with itemSpace
 * between them; the centred item is the current position.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    /** Told when another item becomes the centred one, and of the scroll state. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final float mMinScale;
    private final int mItemSpace;
    private boolean mInfinite;
    private int mMaxVisibleItemCount = Integer.MAX_VALUE;
    /**
     * Updated only inside applyScale, so it holds the last centred position seen after a layout or
     * a scroll.
     */
    private int mCurrentPosition = 0;
    private OnPageChangeListener mOnPageChangeListener;

    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        super(null, orientation, false);
        mMinScale = minScale;
        mItemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        mInfinite = infinite;
    }

    public boolean getInfinite() {
        return mInfinite;
    }

    public void setMaxVisibleItemCount(int count) {
        mMaxVisibleItemCount = count;
    }

    public int getMaxVisibleItemCount() {
        return mMaxVisibleItemCount;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scales are applied again after the parent places the children, so views that were just
        // laid out or recycled get the right size.
        applyScale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyScale();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyScale();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
        // The extra space counts against the width whatever the orientation: with a 1000 px list,
        // no padding or margins and itemSpace 100, a match-parent child measures 900 px wide.
        super.measureChildWithMargins(child, widthUsed + mItemSpace, heightUsed);
    }

    private void applyScale() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        // Before measuring, the size is 0; returning here avoids dividing by a zero centre.
        if (center <= 0) {
            return;
        }
        int nearest = -1;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float distance = Math.abs(childCenter - center);
            // The clamp gives minScale to every item half the list's size or more away. E.g.
            // minScale 0.8, centre 500, child centre 750: distance 250, fraction 0.5, scale 0.9.
            float fraction = Math.min(1f, distance / center);
            float scale = 1f - (1f - mMinScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Strict less-than keeps the earlier child on an exact tie.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = getPosition(child);
            }
        }
        // The listener fires only when the position changes, not on every scroll step.
        if (nearest >= 0 && nearest != mCurrentPosition) {
            mCurrentPosition = nearest;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(nearest);
            }
        }
    }
}
