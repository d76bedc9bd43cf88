/*
 * Implements the share service registered under an ARouter path: it sets up the Umeng SDK, opens
 * the share screen, hands share parameters to a lazily built ShareHelper and passes activity
 * results on to UMShareAPI. initUmeng only pre-initializes Umeng, while initShare sets up the SDK
 * and the platform keys through UmengSdkBuilder's chained calls. share sends an optional entity to
 * QjShareActivity in an Intent extra. shareWithParams drops calls that ClickThrottle2 reports as
 * rapid and otherwise passes them to the helper.
 */
package com.jalriria.component.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.component.share.activity.QjShareActivity
import com.zalrilor.share.entity.QjShareEntity
import com.zalrilor.share.service.QjShareServerDelegate
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import unnamed.ClickThrottle2
import unnamed.ServiceLocator2
import unnamed.ShareConfig
import unnamed.ShareHelper
import unnamed.ShareParamModel
import unnamed.StringDecoder
import unnamed.UmengSdkBuilder

@Route(path = "/shareServer/share")
class QjShareServerDelegateImp : QjShareServerDelegate {

    /**
     * Exposed as a raw Lazy field, so the ShareHelper is built only on the first getShareHelper
     * call, which happens in shareWithParams.
     */
    @JvmField
    val shareHelperLazy = lazy { ShareHelper() }

    init {
        ServiceLocator2.getInstance().inject(this)
    }

    override fun init(context: Context?) {


    }

    fun getShareHelper(): ShareHelper {
        return shareHelperLazy.value
    }

    override fun initShare(shareInitParamModel: ShareConfig) {
        UmengSdkBuilder.getInstance()?.setDebug(shareInitParamModel.isDebug)
        // Each step of the chain uses a safe call, so a null result at any point skips the rest;
        // qqFileProvider!! is evaluated only if the chain reaches setQqFileProvider, and it then
        // throws NullPointerException when that value is null.
        UmengSdkBuilder.getInstance()
            ?.initSdk(
                shareInitParamModel.context,
                shareInitParamModel.appKey,
                shareInitParamModel.channel,
                1,
                shareInitParamModel.pushSecret
            )
            ?.setWeixin(
                shareInitParamModel.weixinAppId,
                shareInitParamModel.weixinAppSecret,
                shareInitParamModel.weixinFileProvider
            )
            ?.setQqZone(
                shareInitParamModel.qqAppId,
                shareInitParamModel.qqAppKey
            )?.setQqFileProvider(shareInitParamModel.qqFileProvider!!)
    }

    override fun registerShare(activity: Context?) {
        MobclickAgent.onPause(activity)
    }

    override fun unregisterShare(activity: Context?) {
        MobclickAgent.onResume(activity)
    }

    override fun share(context: Context, entity: QjShareEntity?) {
        val intent = Intent(context, QjShareActivity::class.java)
        // With a null entity the activity still starts, just with no extras.
        if (entity != null) {
            val bundle = Bundle()
            // The entity travels as a Parcelable under the key returned by StringDecoder.decode.
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entity)
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    override fun shareWithParams(shareParamModel: ShareParamModel?) {
        // A rapid repeat call returns before the helper is touched, so the request is dropped, not
        // queued.
        if (ClickThrottle2.isRapidClick()) {
            return;
        }
        getShareHelper().share(shareParamModel);
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the raw result to the UMShareAPI instance for this activity so Umeng can complete
        // the pending platform share.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun initUmeng(context: Context?, umengAppKey: String, channel: String) {
        // This is only a pre-init with key and channel; the full SDK setup happens in initShare.
        UMConfigure.preInit(context, umengAppKey, channel)
    }
}
