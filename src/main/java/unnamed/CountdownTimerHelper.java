/*
 * A single Runnable, fire, is posted once per start or resume on a main-looper Handler. It clears
 * running before calling the listener, so the listener can start or resume again from inside
 * onTick. Nothing repeats on its own; each countdown fires once. OnCompleteListener routes onTick
 * to onComplete, so implementers write only onComplete.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Refresh timer of an ad slot: {@link #start} counts down on the main thread and, when the time is up, tells the
 * listener the slot's ad position (the holders then request a new ad). {@link #resume} counts down once more
 * with the last times and listener (after an ad was closed).
 */
public class CountdownTimerHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adPosition;
    private CountdownTimerListener listener;
    private long delaySeconds;
    private boolean running;

    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            running = false;
            CountdownTimerListener l = listener;
            if (l != null) {
                l.onTick(adPosition);
            }
        }
    };

    public CountdownTimerHelper(String adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Counts down {@code totalSeconds}; {@code intervalSeconds} is the slot's refresh interval (the holders pass
     * the same value, so the listener is called once per countdown).
     */
    public void start(long totalSeconds, long intervalSeconds, CountdownTimerListener listener) {
        // cancel first removes any pending fire, so calling start twice leaves only one countdown
        // pending.
        cancel();
        this.listener = listener;
        // A positive total wins; otherwise the interval is used. Example: start(0, 30, l) fires
        // after 30 s and start(10, 30, l) after 10 s; a negative result is clamped to 0 and fires
        // on the next loop pass.
        this.delaySeconds = totalSeconds > 0 ? totalSeconds : intervalSeconds;
        running = true;
        handler.postDelayed(fire, Math.max(0L, delaySeconds) * 1000L);
    }

    /** counts down again with the last times and listener, unless it is running or was never started */
    public void resume() {
        if (running || listener == null) {
            return;
        }
        running = true;
        handler.postDelayed(fire, Math.max(0L, delaySeconds) * 1000L);
    }

    public void cancel() {
        handler.removeCallbacks(fire);
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public String toString() {
        return "CountdownTimerHelper@" + Integer.toHexString(hashCode()) + "[" + adPosition + ", running=" + running + "]";
    }

    /** told when a countdown is over */
    public interface CountdownTimerListener {
        void onTick(String adPosition);
    }

    /** the same, named for the end of the countdown */
    public interface OnCompleteListener extends CountdownTimerListener {
        void onComplete(String adPosition);

        @Override
        default void onTick(String adPosition) {
            onComplete(adPosition);
        }
    }
}
