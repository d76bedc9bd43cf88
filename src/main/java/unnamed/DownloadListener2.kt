/*
 * Callbacks for download start, offset/length progress and success or failure.
 */
package unnamed

interface DownloadListener2 {

    fun taskStart()
    fun progress(currentOffset: Long, totalLength: Long)
    fun onFinished(isSuccess: Boolean)

}
