/*
 * Horizontal linear layout manager that moves a RecyclerView forward one item at a time. A Handler
 * sends itself a message every delayTime ms. Each message increments position and smooth-scrolls
 * the RecyclerView passed to setTestRecyclerView, using a scroller whose per-pixel speed comes
 * from the constructor. start() and stop() are called on window attach and detach and on the
 * lifecycle's ON_RESUME and ON_PAUSE. start() does nothing unless needStart is true.
 */
package com.comm.common_sdk.layoutmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LooperLayoutManager extends LinearLayoutManager implements LifecycleObserver {

    private final int MSG_LOOPER = 1;
    private int position = 0;
    private RecyclerView mRv;

    /**
     * Registers on the given lifecycle so onPause and onResume fire; startDelay is the wait before
     * the first step.
     */
    public LooperLayoutManager(Activity activity, Lifecycle observer, float speedPerPixel, long startDelay, boolean needStart) {
        super(activity);
        observer.addObserver(this);
        mSpeedPerPixel = speedPerPixel;
        delayStartTime = startDelay;
        this.needStart = needStart;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this manager.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOOPER) {
                position++;
                if (mRv != null) {
                    mRv.stopScroll();
                    // RecyclerView routes this to this class's smoothScrollToPosition, so the step
                    // uses SpeedSmoothScroller.
                    mRv.smoothScrollToPosition(position);
                }
                // Clearing pending loop messages before re-posting leaves a single queued step,
                // even if start() has also sent one.
                mHandler.removeMessages(MSG_LOOPER);
                mHandler.sendEmptyMessageDelayed(MSG_LOOPER, delayTime);
            }
        }
    };

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        start();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() { stop(); }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() { start(); }

    /**
     * 每次循环的时间，默认 800
     */
    private long delayTime = 800;
    private long delayStartTime = 0;

    // 默认 false，不自动开始循环滚动
    private boolean needStart = false;

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setNeedStart(boolean needStart) {
        this.needStart = needStart;
    }

    public void setTestRecyclerView(RecyclerView testRecyclerView) {
        this.mRv = testRecyclerView;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller linearSmoothScroller = new SpeedSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
    private float mSpeedPerPixel;

    public class SpeedSmoothScroller extends LinearSmoothScroller {
        public SpeedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The constructor value is returned unchanged; LinearSmoothScroller reads it as
            // milliseconds per pixel, so larger values scroll more slowly.
            return mSpeedPerPixel;
        }

    }

    public void start() {
        // Calls within 800 ms of the previous accepted start are dropped, so an attach and a
        // resume firing together start the loop only once.
        if (isFastDoubleClick()) {
            return;
        }
        if (!needStart) {
            return;
        }
        // 延迟 delayStartTime 后开始循环滚动
        mHandler.postDelayed(() -> {
            if (mHandler != null) {
                mHandler.removeMessages(MSG_LOOPER);
                mHandler.sendEmptyMessage(MSG_LOOPER);
            }
        }, delayStartTime);
    }

    public void stop() {
        if (mHandler != null) {
            // Passing null removes every pending loop message and the delayed start runnable.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Resetting the timestamp lets the next start() run right after a stop.
        lastClickTime = 0;
    }

    public long lastClickTime = 0;

    private boolean isFastDoubleClick() {
        long clickTime = System.currentTimeMillis();
        // If the clock goes backwards, the interval is zero or negative and the call is accepted.
        long timeInterval = clickTime - lastClickTime;
        /* 防止快速点击的间隔 */
        if (0 < timeInterval && timeInterval < 800) {
            return true;
        }
        lastClickTime = clickTime;
        return false;
    }
}
