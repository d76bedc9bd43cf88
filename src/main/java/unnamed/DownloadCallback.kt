/*
 * Receives download progress as a byte count and total, then either the result with its saved file
 * path, or an error code and message.
 */
package unnamed

import com.alibaba.sdk.android.oss.model.GetObjectResult

interface DownloadCallback {
    fun onProgress(progress: Long, totalSize: Long)
    fun onSuccess(getObjectResult : GetObjectResult, filePathName : String)
    fun onError(errorCode : String, message : String)
}
