/*
 * A plain mutable record whose fields start at null or 0 until the database layer fills them.
 * getUrl, getFilePath and getStatus/setStatus are second names for downUrl, downPath and
 * fileState, so both spellings read and write the same value.
 */
package unnamed

/**
 * An ad's app package download as the download database keeps it: its file, state and report links.
 */
class DownloadInfo {
    var name: String? = null
    var size: Int = 0
    var description: String? = null
    var downUrl: String? = null
    var downPath: String? = null
    var eTag: String? = null
    var fileState: Int = 0
    var downloadExpirationTime: Int = 0
    var netType: Int = 0
    var downStartTracks: String? = null
    var downCompleteTracks: String? = null
    var installStartTracks: String? = null
    var installCompleteTracks: String? = null
    var openTracker: String? = null
    var clickTracks: String? = null
    var dpTracks: String? = null
    var deepLinkPath: String? = null
    var totalSize: Long = 0
    var downloadedSize: Long = 0

    fun getUrl(): String? = downUrl

    fun getFilePath(): String? = downPath

    fun getStatus(): Int = fileState

    fun setStatus(status: Int) {
        fileState = status
    }
}
