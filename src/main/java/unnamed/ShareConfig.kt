package unnamed

import android.app.Application

/** Parameters of the share SDK (keys are hidden strings), under the names the share service reads. */
data class ShareConfig(
    val context: Application,
    val isDebug: Boolean,
    val appKey: String,
    val pushSecret: String,
    val channel: String,
    val weixinAppId: String,
    val weixinAppSecret: String,
    val weixinFileProvider: String,
    val qqAppId: String,
    val qqAppKey: String,
    val qqFileProvider: String?,
)
