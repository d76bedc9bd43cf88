// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** The speech SDK's video download: the address is handed on as it is (played from the server). */
class VideoDownloader private constructor() {
    fun download(url: String, listener: DownloadListener3?) {
        listener?.onComplete(url)
    }

    companion object {
        private val shared = VideoDownloader()

        @JvmStatic
        fun getInstance(): VideoDownloader? = shared
    }
}
