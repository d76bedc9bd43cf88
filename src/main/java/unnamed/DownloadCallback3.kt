/*
 * Reports whether a local URL was made ready, and that URL, which may be null.
 */
package unnamed

interface DownloadCallback3 {
    fun onLocalUrlReady(success: Boolean, localUrl: String?)
}
