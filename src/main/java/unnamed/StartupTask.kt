/*
 * Records when run is called (0 before that) and stores only a non-empty source in StartupState,
 * keeping the earlier source otherwise.
 */
package unnamed

/** Marks the end of Application.onCreate (the source of this start is given, "" for a cold start). */
object StartupTask {
    @JvmStatic
    var appCreatedTime: Long = 0L
        private set

    @JvmStatic
    fun run(source: String?) {
        appCreatedTime = System.currentTimeMillis()
        if (!source.isNullOrEmpty()) StartupState.source = source
    }
}
