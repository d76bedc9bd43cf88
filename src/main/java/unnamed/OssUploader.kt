/*
 * Process-wide uploader that holds at most one OSSClient. Callers get it from getInstance and then
 * call initClient, which replaces any earlier client and reports whether one now exists.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.jalriria.osstoken.bean.OsOssBean

/**
 * The upgrade component's storage uploader: sets up the storage client (Aliyun OSS's OSSClient) from the
 * configuration the upgrade server serves. It sends no file to the storage service, so an upload reports an error.
 */
class OssUploader private constructor(private val context: Context?) {
    private var client: OSSClient? = null

    fun initClient(bean: OsOssBean?, callback: OssInitCallback) {
        // A null bean clears the client. Otherwise an STS credential provider is built from the
        // bean's key id, secret and token, with a default ClientConfiguration.
        client = if (bean == null) null
        else OSSClient(context, bean.endpoint, OSSStsTokenCredentialProvider(bean.accessKeyId, bean.accessKeySecret, bean.token), ClientConfiguration())
        // Success means only that a client object exists; the credentials are not contacted or
        // checked here.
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
            // The first caller's context is kept, and later calls ignore their argument;
            // @Synchronized stops two threads from both creating an instance.
            if (instance == null) {
                // Prefers the application context so the singleton does not hold on to an
                // activity. A null context leaves the uploader built with null.
                instance = OssUploader(context?.applicationContext ?: context)
            }
            return instance
        }
    }
}
