// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** Whether a speech download is under way (a loader between its start and its answer). */
class VoiceDownloadStatus private constructor() {
    @Volatile
    var downloading = false

    fun isDownloading(): Boolean = downloading

    companion object {
        private val shared = VoiceDownloadStatus()

        @JvmStatic
        fun getInstance(): VoiceDownloadStatus = shared
    }
}
