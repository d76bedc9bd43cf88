/*
 * Callbacks reporting a transfer's result with its path, an error code, or progress.
 */
package unnamed

interface DownloadListener {
    fun onResult(result: UploadResult, oSSPath: String)

    fun onError(errorCode: String, message: String)

    fun onProgress(progress: Long, totalSize: Long)
}
