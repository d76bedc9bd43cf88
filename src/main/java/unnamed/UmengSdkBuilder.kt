/*
 * Initialises the analytics SDK and registers share-platform keys through a chain of setters. The
 * builder is a lazily created singleton held in the companion object. Four of the five setters
 * return that singleton rather than this, so a builder made without getInstance() gives null
 * partway through the chain.
 */
package unnamed

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

//umeng初始化
class UmengSdkBuilder {
    fun initSdk(
        context: Context?,
        umengAppkey: String?,
        channel: String?,
        umConfigure: Int,
        s2: String?
    ): UmengSdkBuilder? {
        UMConfigure.init(context, umengAppkey, channel, umConfigure, s2)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        return instance
    }

    /**
     * Only true changes anything: it turns logging on and encryption off, and false leaves the
     * current settings as they are.
     */
    fun setDebug(isDebug: Boolean): UmengSdkBuilder {
        if (isDebug) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(false)

        }
        return this
    }

    fun setQqFileProvider(pkgName: String): UmengSdkBuilder? {
        // The provider authority is the package name followed by a fixed suffix.
        PlatformConfig.setQQFileProvider(pkgName + EncodedStrings.decode(byteArrayOf(), byteArrayOf()))
        return instance
    }

    fun setQqZone(appId: String?, appKey: String?): UmengSdkBuilder? {
        PlatformConfig.setQQZone(appId, appKey)
        return instance
    }

    fun setWeixin(appId: String?, appsecret: String?, authorities: String?): UmengSdkBuilder? {
        PlatformConfig.setWeixin(appId, appsecret)
        PlatformConfig.setWXFileProvider(authorities)
        return instance
    }

    companion object {
        private var instance: UmengSdkBuilder? = null

        // creates the shared builder on first use
        fun getInstance(): UmengSdkBuilder? {
            if (instance == null) {
                instance = UmengSdkBuilder()
            }
            return instance
        }
    }
}
