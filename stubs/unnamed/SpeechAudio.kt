// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

import com.jalriria.ossservice.data.OsUrlEntity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * The speech SDK's audio: each broadcast segment (its sentences) is played from the speech file that the app's
 * server serves as "files/speech" (the data file's "files" entry of that name); the SDK's recorded clips are
 * not available.
 */
object SpeechAudio {
    @JvmStatic
    fun segment(type: String, sentences: List<String?>): OsUrlEntity = OsUrlEntity().apply {
        this.type = type
        this.url = (RetrofitUrlManager.serverUrl() ?: "http://localhost/") + "files/speech"
        this.list = sentences.filter { !it.isNullOrEmpty() }
    }

    /** Hands the segments to the listener, the download flag set while it is busy. */
    @JvmStatic
    fun deliver(listener: OsUrlListener?, segments: List<OsUrlEntity>) {
        VoiceDownloadStatus.getInstance().downloading = true
        try {
            segments.forEach { listener?.onUrl(it.url ?: "") }
            listener?.onMerged(segments)
        } finally {
            VoiceDownloadStatus.getInstance().downloading = false
        }
    }
}
