/*
 * Keeps one Runnable, tick, on a main-looper Handler. start, stop, resume and cancel post or
 * remove tick, and they set running, endAt and remainingWhenPaused, which tick reads. The time
 * left is always endAt minus SystemClock.elapsedRealtime, so a tick that runs late does not
 * stretch the countdown. stop saves the time left and resume rebuilds endAt from it. cancel clears
 * the saved time, and start calls cancel first, so after a completed run nothing is left to
 * resume.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread: {@code start(total, interval, callback)} ticks every interval until the
 * total has passed, then completes with the position it was made for.
 */
public class CountDownHelper {

    /** Ticks with the milliseconds left, then completes. */
    public interface Callback {
        void onTick(long millisUntilFinished);

        void onComplete(String adPosition);
    }

    public interface CountDownCallback extends Callback {
    }

    public interface Listener extends Callback {
    }

    private final String adPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private long interval;
    private long endAt;
    /**
     * -1 means there is nothing to resume.
     */
    private long remainingWhenPaused = -1;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endAt - SystemClock.elapsedRealtime();
            Callback cb = callback;
            if (left <= 0) {
                running = false;
                if (cb != null) {
                    cb.onTick(0);
                    cb.onComplete(adPosition);
                }
                return;
            }
            if (cb != null) {
                cb.onTick(left);
            }
            // The next delay is capped at the time left. Example: start(3000, 1000) ticks with
            // about 3000, 2000 and 1000; if the third tick reads 999, tick waits 999, so the final
            // onTick(0) and onComplete land at endAt.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountDownHelper() {
        this("");
    }

    public CountDownHelper(String adPosition) {
        this.adPosition = adPosition == null ? "" : adPosition;
    }

    public void start(long totalMillis, long intervalMillis, Callback callback) {
        cancel();
        this.callback = callback;
        // The interval is clamped to at least 1 ms, so tick never reposts with a zero delay. A
        // negative total becomes 0, which completes on the first tick.
        this.interval = Math.max(1, intervalMillis);
        this.endAt = SystemClock.elapsedRealtime() + Math.max(0, totalMillis);
        this.running = true;
        handler.post(tick);
    }

    public boolean isRunning() {
        return running;
    }

    /** Stops ticking; {@link #resume} goes on from where it stopped. */
    public void stop() {
        if (running) {
            // Only a running countdown saves its time left; a second stop keeps the value saved by
            // the first.
            remainingWhenPaused = Math.max(0, endAt - SystemClock.elapsedRealtime());
        }
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (running || remainingWhenPaused < 0 || callback == null) {
            return;
        }
        endAt = SystemClock.elapsedRealtime() + remainingWhenPaused;
        remainingWhenPaused = -1;
        running = true;
        handler.post(tick);
    }

    public void cancel() {
        running = false;
        remainingWhenPaused = -1;
        handler.removeCallbacks(tick);
    }

    /** Cancels and forgets the callback. */
    public void reset() {
        cancel();
        callback = null;
    }

    public void release() {
        reset();
    }
}
