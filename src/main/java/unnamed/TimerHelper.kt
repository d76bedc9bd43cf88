/*
 * Runs one countdown at a time with a single Runnable reposted on a main-looper Handler. start
 * records an end time and posts the first run at once. Each run reports the whole seconds left or,
 * once the end passes, completes and stops. stop, cancel and release all remove the pending run,
 * and release also drops the callback.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Splash countdown on the main thread: ticks every second with the seconds left, and completes once
 * the duration has passed. Starting again replaces the running countdown.
 */
class TimerHelper(private val adPosition: String) {
    private val handler = Handler(Looper.getMainLooper())
    private var callback: CountdownTimer.Callback? = null
    private var endTime = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val left = endTime - System.currentTimeMillis()
            if (left <= 0) {
                // The flag is cleared before onComplete, so a callback that starts a new countdown
                // keeps it running.
                running = false
                callback?.onComplete(adPosition)
                return
            }
            // Rounds up to whole seconds: 2500 ms left shows 3 and 1 ms shows 1, so a tick never
            // reports 0.
            callback?.onTick((left + 999) / 1000)
            // Waits at most a second, and only the remainder when less is left, so completion
            // lands close to the end time.
            handler.postDelayed(this, minOf(1000L, left))
        }
    }

    /** Counts down [durationMillis]; [totalMillis] is the configured splash length. */
    fun start(durationMillis: Long, totalMillis: Long, callback: CountdownTimer.Callback) {
        // Removes any pending run first, so only one countdown is ever posting.
        stop()
        this.callback = callback
        endTime = System.currentTimeMillis() + durationMillis
        running = true
        handler.post(tick)
    }

    fun startCountdown(durationMillis: Long, totalMillis: Long, callback: CountdownTimer.Callback) =
        start(durationMillis, totalMillis, callback)

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun cancel() = stop()

    /**
     * Also drops the callback, so nothing is held or called after release.
     */
    fun release() {
        stop()
        callback = null
    }
}
