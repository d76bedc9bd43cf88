/*
 * Gives Java-friendly names to the coroutine dispatchers: Default, Main as bridge, IO, and
 * Main.immediate as the UI scheduler.
 */
package unnamed

object SchedulerRegistry {
    @JvmStatic
    val defaultScheduler: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
    /**
     * Naming the getter bridgeDispatcher keeps it from clashing on the JVM with the explicit
     * getBridge() below; ioScheduler does the same.
     */
    @get:JvmName("bridgeDispatcher")
    val bridge: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    @JvmStatic
    fun getBridge(): kotlinx.coroutines.CoroutineDispatcher = bridge
    @JvmStatic
    fun getIoScheduler(): kotlinx.coroutines.CoroutineDispatcher = ioScheduler
    @get:JvmName("ioDispatcher")
    val ioScheduler: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    /**
     * Main.immediate runs work at once when already on the main thread instead of redispatching.
     */
    @JvmStatic
    val uiScheduler: kotlinx.coroutines.MainCoroutineDispatcher
        get() = kotlinx.coroutines.Dispatchers.Main.immediate

    @JvmStatic
    fun uiScheduler(): kotlinx.coroutines.MainCoroutineDispatcher = uiScheduler
}
