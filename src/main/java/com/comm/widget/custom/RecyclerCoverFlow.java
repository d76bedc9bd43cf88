/*
 * A RecyclerView driven by its own CoverFlowLayoutManger, to which the display setters delegate.
 * startBanner schedules a repeating carousel task and stopBanner removes it. The task advances one
 * item past the selected position and then reschedules itself.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the home video banner: a cover flow that can turn to its next item by itself. */
public class RecyclerCoverFlow extends RecyclerView {

    private final CoverFlowLayoutManger layoutManger;
    private boolean loop;
    private boolean automaticCarousel;
    private long autoCarouselInterval = 5000L;
    private final Runnable carousel = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = layoutManger.getSelectedPosition() + 1;
                // Without loop the carousel stops advancing at the last item but keeps
                // rescheduling. With loop, next % count wraps around, e.g. selected 4 of 5 scrolls
                // to 0. A NO_POSITION selection (-1) gives next 0.
                if (next < count || loop) {
                    smoothScrollToPosition(next % count);
                }
            }
            // Reschedules every time, so the task runs until stopBanner or startBanner removes it.
            postDelayed(this, autoCarouselInterval);
        }
    };

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManger = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManger);
    }

    public void setLoop() {
        loop = true;
    }

    public void setAlphaItem(boolean alphaItem) {
        layoutManger.setAlphaItem(alphaItem);
    }

    public void setIntervalRatio(float intervalRatio) {
        layoutManger.setIntervalRatio(intervalRatio);
    }

    public void setZoomRatio(float zoomRatio) {
        layoutManger.setZoomRatio(zoomRatio);
    }

    public void setAutoCarouselInterval(long interval) {
        autoCarouselInterval = interval;
    }

    public void setAutomaticCarousel(boolean automaticCarousel) {
        this.automaticCarousel = automaticCarousel;
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        layoutManger.setOnItemSelectedListener(listener);
    }

    public void startBanner() {
        // Removing first keeps repeated startBanner calls from stacking several timers. With
        // automaticCarousel off, the call only stops the carousel.
        removeCallbacks(carousel);
        if (automaticCarousel) {
            postDelayed(carousel, autoCarouselInterval);
        }
    }

    public void stopBanner() {
        removeCallbacks(carousel);
    }
}
