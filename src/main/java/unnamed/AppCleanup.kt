/*
 * A single shared instance. release() frees the ad resources and prints any exception, so a
 * failure there never stops termination.
 */
package unnamed

/** Releases what the main process holds when the Application terminates. */
class AppCleanup private constructor() {

    fun release() {
        try {
            AdManager3.getInstance().releaseAdResources()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val INSTANCE = AppCleanup()

        @JvmStatic
        fun getInstance(): AppCleanup = INSTANCE
    }
}
