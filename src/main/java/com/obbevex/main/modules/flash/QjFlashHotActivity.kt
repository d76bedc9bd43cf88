/*
 * Runs the hot-start splash screen. loadAd first shows a resource ad dialog on a coroutine, then,
 * unless the dialog result asks to skip, calls loadRichAd to load a double splash ad into
 * flAdsLayout while a timeout runnable waits. The ad callbacks either cancel the pending runnables
 * or move on through startMainActivityByAd. mHandler, mainRunnable, mAdCloseRunnable and canJump
 * come from QjAbsBaseActivity and carry that state between the calls. requestSplashImage
 * separately fills the splash image from remote config.
 */
package com.obbevex.main.modules.flash

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.taldalin.tianqi.R
import com.obbevex.main.app.QjMainApp
import com.obbevex.main.databinding.QjActivityFlashBinding
import com.obbevex.main.modules.flash.entitys.QjSplashEntity
import unnamed.AdEventDefaults
import unnamed.AdListener
import unnamed.AdManager3
import unnamed.AppConfigManager
import unnamed.AppScope
import unnamed.CoroutineLauncher
import unnamed.DialogAdLoader
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.Logger3
import unnamed.SchedulerRegistry
import unnamed.SplashCallback
import unnamed.StringDecoder

@Route(path = "/main/FlashHotActivity")
class QjFlashHotActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    //加载资源广告数据对象
    var loadZyyAdPojo : DialogAdLoader.LoadResult?= null


    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun isMaster(): Boolean {
        return false
    }

    override fun isFlashHot(): Boolean {
        return true
    }

    /**
     * Ends the page-view span that resume starts, under the same decoded page id.
     */
    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun destroy() {
       if( binding.splashContainer!=null){
           binding.splashContainer.removeAllViews()
       }

        if( binding.flSloganLayout!=null){
            binding.flSloganLayout.removeAllViews()
        }

         // Drops the pending mainRunnable and any other queued messages, so no timeout fires after
         // destroy.
         mHandler?.removeCallbacksAndMessages(null)
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Both the enter and exit transitions use the no-op animation, and finish means back does not
     * return to this splash.
     */
    override fun startNextMasterActivity() {
        startActivity(Intent(this, QjMasterHotActivity::class.java))
        overridePendingTransition(
            R.anim.qj_enter_exit_anim_no,
            R.anim.qj_enter_exit_anim_no
        )
        finish()
    }


    override fun loadAd() {
        CoroutineLauncher.launch(AppScope, SchedulerRegistry.getBridge(), null,  {
            //加载资源广告补充数据
            val pojo = DialogAdLoader.showAdDialog(this@QjFlashHotActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Stored before branching so that the ad listener can still reach the dialog later.
            loadZyyAdPojo = pojo
            // A skip happens only when the dialog result succeeded and the skip switch is on. A
            // failed result always goes on to the splash ad.
            if( pojo.success && FeatureSwitch.isSplashSkip() ){
                //被跳过，则直接进入首页
                startMainActivityByAd()
            }else{
                // When no ad is cached for this position, the dialog is tied to the lifecycle, and
                // the first ON_PAUSE dismisses it.
                if(!AdManager3.getInstance().hasAdCache(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ){
                    lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        fun onPause(){
                            pojo.dialog?.dismiss()
                        }
                    })
                }
                //请求广告
                loadRichAd()
            }
        }, 2, null)
    }

    private fun loadRichAd() {
        Logger3.logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        var mTimeOut = AdManager3.getInstance().getSplashTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger3.logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTimeOut)

        // Unless onAdSuccess, onAdExposed or onAdError removes it first, mainRunnable runs after
        // mTimeOut milliseconds.
        mHandler?.postDelayed(mainRunnable, mTimeOut)
        // Each setter is chained with ?., so a null from any one makes osAdRequestParams null, and
        // that null is still passed to loadSplashAd.
        val osAdRequestParams: OsAdRequestParams? = OsAdRequestParams()
            .setActivity(this)
            ?.setDoubleSplash(true)
            ?.setAdContainer(binding.flAdsLayout)
            ?.setAdPosition(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            ?.setAdPosition2(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))

        AdManager3.getInstance().loadSplashAd(osAdRequestParams, object : AdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                Logger3.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mHandler?.removeCallbacks(mainRunnable)
                // A loaded model with a container present waits up to 5000 ms for exposure through
                // mAdCloseRunnable, which onAdExposed cancels. A null model or a missing container
                // moves on at once.
                if (model != null) {
                    if (binding.flAdsLayout == null) {
                        startMainActivityByAd()
                    } else {
                        QjMainApp.postToMainDelayed(mAdCloseRunnable, 5000L)
                    }
                } else {
                    startMainActivityByAd()
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Logger3.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                //如果广告已经显示，取消广告超时检测
                mHandler?.removeCallbacks(mainRunnable)
                QjMainApp.removeFromMain(mAdCloseRunnable)

                loadZyyAdPojo?.dialog?.dismiss()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                Logger3.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                QjMainApp.removeFromMain(mAdCloseRunnable)
                // canJump is set to true only on this path, just before the jump.
                canJump = true
                startMainActivityByAd()
            }

            override fun onAdError(model: OsAdCommModel<*>?, reason: Int, e: String?) {
                // The error is logged only when a model came back. In every case, both pending
                // runnables are dropped and the flow continues to the main screen.
                if (model != null) {
                    Logger3.logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model)
                }
                //如果广告未展示，取消广告超时检测
                mHandler?.removeCallbacks(mainRunnable)
                QjMainApp.removeFromMain(mAdCloseRunnable)
                startMainActivityByAd()
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                Logger3.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // The remaining callbacks forward to AdEventDefaults. Inside this object, this is the
            // AdListener, not the activity.
            override fun onAdNext(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdExpose(this,model)
            }

            override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdShow(this,model)
            }

            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdSkip(this,model)
            }

            override fun onStartActivity(model: OsAdCommModel<*>?, s2: String?, s1: String?, s: String?) {
                AdEventDefaults.onAdError(this, model, s2, s1, s)
            }

            override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdFinish(this, model)
            }
        })
    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        val layoutParams = binding.ivDefaultSplash.layoutParams

        layoutParams.width = DisplayUtils.getScreenWidth(this)
        // The height keeps a 375:557 ratio to the screen width. With integer division, a width of
        // 1080 px gives 1080*557/375 = 1604 px.
        layoutParams.height = (layoutParams.width * 557)/375

        binding.ivDefaultSplash.layoutParams = layoutParams

        //请求闪屏图片
        AppConfigManager.getInstance().requestSplash(this, object : SplashCallback {
            override fun onSuccess(splash: QjSplashEntity) {
                Logger3.logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splash)
                // A null or empty image URL leaves the default image as it is.
                if (TextUtils.isEmpty(splash.imageUrl)) {
                    return
                }
                try {
                    // The remote image cross-fades in, qj_splash_default_bg is shown on error, and
                    // SplashImageListener reveals ivSplashBg once a drawable arrives.
                    Glide.with(this@QjFlashHotActivity)
                        .load(splash.imageUrl)
                        .listener(SplashImageListener(this@QjFlashHotActivity))
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions().error(R.mipmap.qj_splash_default_bg))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivDefaultSplash)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed config request leaves the default splash image unchanged.
            override fun onFailure() {
            }
        })
    }

}
