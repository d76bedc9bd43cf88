// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** Whether the speech SDK was set up (Downloader.init). */
class OssInitState private constructor() {
    var initialized = false

    fun isInitialized(): Boolean = initialized

    companion object {
        private val shared = OssInitState()

        @JvmStatic
        fun getInstance(): OssInitState = shared
    }
}
