/*
 * A main-thread Handler, created on first use, posts each task after the given number of seconds.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** Runs a task on the main thread after a delay given in seconds (the order re-checks of CommodityLoader2). */
object DelayedExecutor {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runDelayed(task: Runnable, delaySeconds: Int) {
        // Multiplying by 1000L keeps the product a Long: 5 gives 5,000 ms.
        handler.postDelayed(task, delaySeconds * 1000L)
    }
}
