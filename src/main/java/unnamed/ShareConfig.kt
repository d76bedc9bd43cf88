package unnamed

import android.app.Application

/** Parameters of the share SDK (keys are hidden strings). */
data class ShareConfig(
    val application: Application,
    val debug: Boolean,
    val umengAppKey: String,
    val umengMessageSecret: String,
    val channel: String,
    val wechatAppId: String,
    val wechatSecret: String,
    val fileProvider: String,
    val qqAppId: String,
    val qqAppKey: String,
    val packageName: String,
)
