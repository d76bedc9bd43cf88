/*
 * Drives a round-based countdown by reposting one Runnable on a main-looper Handler. start sets
 * the round's end time. Each run either reports the remaining milliseconds or, once the end has
 * passed, reports the finish and moves the end one interval ahead. stop clears the running flag
 * and removes the pending post, and reset combines stop and start.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating countdown on the main thread: ticks every tick interval and finishes every interval
 * (seconds), then starts over; an interval of 0 (no interval configured) keeps it off. reset() starts the current
 * round again (after fresh data).
 */
public class TimeHelper {

    public interface TimerListener {
        void onTimeTick(long millisUntilFinished);

        void onTimeFinish();
    }

    /** The weather page's name for the listener. */
    public interface TimeCallback extends TimerListener {
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mIntervalMs;
    private final long mTickMs;
    private TimerListener mListener;
    private long mFinishAt;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long remaining = mFinishAt - System.currentTimeMillis();
            if (remaining <= 0) {
                // A finished round schedules the next round from now, so the loop keeps cycling
                // until stop().
                mFinishAt = System.currentTimeMillis() + mIntervalMs;
                if (mListener != null) {
                    mListener.onTimeFinish();
                }
            } else if (mListener != null) {
                mListener.onTimeTick(remaining);
            }
            // Checked again because the listener may have called stop() during its callback.
            if (mRunning) {
                // The delay is never longer than a tick, never lands past the round's end, and is
                // at least 1 ms. Example: with a tick of 1000 ms and 400 ms left, the next run
                // comes after 400 ms.
                mHandler.postDelayed(this, Math.min(mTickMs, Math.max(1, mFinishAt - System.currentTimeMillis())));
            }
        }
    };

    public TimeHelper(int intervalSeconds) {
        // With the tick equal to the interval, the timer fires about once per round, mostly just
        // to finish it.
        this(intervalSeconds, intervalSeconds);
    }

    public TimeHelper(int intervalSeconds, int tickSeconds) {
        // Multiplied as long, so large second counts do not overflow int.
        mIntervalMs = intervalSeconds * 1000L;
        // A tick of 0 or less becomes 1 second.
        mTickMs = Math.max(1, tickSeconds) * 1000L;
    }

    public void setListener(TimerListener listener) {
        mListener = listener;
    }

    public void setCallback(TimeCallback callback) {
        // Shares the single listener slot with setListener; whichever is called last wins.
        mListener = callback;
    }

    public void start() {
        // If the timer is already running or has no interval, nothing happens, so a second start
        // never posts a second loop.
        if (mRunning || mIntervalMs <= 0) {
            return;
        }
        mRunning = true;
        mFinishAt = System.currentTimeMillis() + mIntervalMs;
        mHandler.postDelayed(mTick, Math.min(mTickMs, mIntervalMs));
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * start computes a fresh end time, so the round restarts at full length. A stopped timer stays
     * stopped.
     */
    public void reset() {
        boolean running = mRunning;
        stop();
        if (running) {
            start();
        }
    }

    public boolean isRunning() {
        return mRunning;
    }
}
