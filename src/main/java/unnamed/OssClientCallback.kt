package unnamed

import com.jalriria.osstoken.bean.OsOssBean

/** Told once when OssTokenManager has an OSS client for a valid token. */
interface OssClientCallback {
    fun onOssReady(client: OssClient, bean: OsOssBean)
}
