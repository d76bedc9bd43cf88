/*
 * Single callback that receives the ready OSSClient together with the token bean that accompanies
 * it.
 */
package unnamed

import com.alibaba.sdk.android.oss.OSSClient
import com.jalriria.osstoken.bean.OsOssBean

/** Told once when OssTokenManager has an OSS client for a valid token. */
interface OssClientCallback {
    fun onOssReady(client: OSSClient, bean: OsOssBean)
}
