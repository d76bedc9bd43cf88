/*
 * Wraps the share component behind null-safe static calls. The delegate is looked up once through
 * ServiceLocator2, and each companion call forwards to it, doing nothing when no implementation is
 * registered. init builds a ShareConfig, onResume and onPause register and unregister a context,
 * and onActivityResult relays activity results to the share service.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.zalrilor.share.service.QjShareServerDelegate

/**
 * 分享助手类，封装分享相关的静态方法调用
 * 通过 ServiceLocator2 获取分享组件的实现
 */
class ShareHelper {
    /** Shares the request's image through Umeng (the share service's own helper). */
    fun share(model: ShareParamModel?) = UmengShareHelper().share(model)

    companion object {

        // 缓存分享服务接口，避免重复获取
        @get:JvmName("lazyShareDelegate")
        private val shareDelegate by lazy {
            // Kotlin's lazy computes this once, synchronized across threads, and it also keeps a
            // null result, so a service registered after the first access is never picked up.
            ServiceLocator2.getInstance()
                .getService(QjShareServerDelegate::class.java)
        }

        /**
         * 获取分享服务接口
         */
        fun getShareDelegate(): QjShareServerDelegate? {
            return shareDelegate
        }

        /**
         * 初始化分享组件
         * @param application Application 实例
         * @param channel     渠道
         */
        @JvmStatic
        fun init(application: Application, channel: String) {
            // 创建分享配置
            val config =
                ShareConfig(
                    application,
                    false,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    channel,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    application.packageName +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    "",
                    application.packageName,
                )
            // 通过服务接口初始化
            val delegate = getShareDelegate()
            // Without a registered delegate, the config that was built is simply dropped.
            if (delegate != null) {
                delegate.initShare(config)
            }
        }

        /**
         * 分享回调
         */
        @JvmStatic
        fun onActivityResult(
            context: Activity,
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
        ) {
            val delegate = getShareDelegate()
            if (delegate != null) {
                // Passes the request code, result code and data unchanged so the share service can
                // match them.
                delegate.onActivityResult(context, requestCode, resultCode, data)
            }
        }

        /**
         * 注册
         */
        @JvmStatic
        fun onResume(activity: Context) {
            val delegate = getShareDelegate()
            if (delegate != null) {
                // Pairs with onPause, which unregisters the context passed here.
                delegate.registerShare(activity)
            }
        }

        /**
         * 解绑
         */
        @JvmStatic
        fun onPause(activity: Context) {
            val delegate = getShareDelegate()
            if (delegate != null) {
                delegate.unregisterShare(activity)
            }
        }

        /**
         * 初始化 Umeng
         */
        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            val delegate = getShareDelegate()
            if (delegate != null) {
                // Forwards the Umeng key and channel unchanged; this is separate from init, which
                // passes the channel inside ShareConfig.
                delegate.initUmeng(context, umengAppKey, channel)
            }
        }
    }
}
