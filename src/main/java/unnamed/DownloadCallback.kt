package unnamed

interface DownloadCallback {
    fun onProgress(progress: Long, totalSize: Long)
    fun onSuccess(getObjectResult : GetObjectResult, filePathName : String)
    fun onError(errorCode : String, message : String)
}
