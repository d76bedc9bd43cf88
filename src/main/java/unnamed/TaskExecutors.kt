package unnamed

import java.util.concurrent.Executors

/** Executors that the coroutine copies share. */
object TaskExecutors {
    /** One daemon thread for the delays of coroutines whose dispatcher cannot delay. */
    @JvmField
    val shared = cd(Executors.newSingleThreadScheduledExecutor { Thread(it, "DefaultDelay").apply { isDaemon = true } })
}
