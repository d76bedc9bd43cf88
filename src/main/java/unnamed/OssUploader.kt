package unnamed

import android.content.Context
import com.jalriria.osstoken.bean.OsOssBean

/**
 * The upgrade component's storage uploader: sets up the storage client from the configuration the upgrade server
 * serves, and uploads files with it. The storage SDK's client is a stand-in that sends nothing (OssClient), so an
 * upload reports an error.
 */
class OssUploader private constructor(private val context: Context?) {
    private var client: OssClient? = null

    fun initClient(bean: OsOssBean?, callback: OssInitCallback) {
        client = if (bean == null) null
        else OssClient(context, bean.endpoint, CookieBuilder(bean.accessKeyId, bean.accessKeySecret, bean.token), OssClientConfiguration())
        callback.onSuccess(client != null)
    }

    fun uploadFile(objectKey: String, filePath: String, listener: DownloadListener) {
        listener.onError("-1", if (client == null) "no storage client" else "storage service not available: $objectKey")
    }

    companion object {
        private var instance: OssUploader? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): OssUploader? {
            if (instance == null) {
                instance = OssUploader(context?.applicationContext ?: context)
            }
            return instance
        }
    }
}
