/*
 * Callback contract reporting, per URL, either completion or a download error.
 */
package unnamed

interface DownloadListener3 {
    fun onComplete(url: String?)

    fun onDownloadError(url: String?)
}
