/*
 * Runs a splash screen that first shows an ad dialog, then requests a splash ad, and moves on to
 * the next screen when the ad closes, fails or times out. loadAd launches a coroutine that waits
 * for the dialog loader's result and stores it in loadZyyAdPojo. If the load succeeded and the
 * skip flag is on, it moves on at once; otherwise it continues into loadRichAd. loadRichAd arms
 * mainRunnable on mHandler as a fallback, then requests a double splash ad. The ad's listener
 * callbacks cancel that fallback, arm or cancel mAdCloseRunnable on the main thread, and call
 * startMainActivityByAd. The lifecycle hooks report page start and end statistics, and destroy
 * clears the containers and pending handler work.
 */
package com.obbevex.main.modules.flash

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.taldalin.tianqi.R
import com.obbevex.main.app.QjMainApp
import com.obbevex.main.databinding.QjActivityFlashBinding
import unnamed.AdListener
import unnamed.AdManager3
import unnamed.AppScope
import unnamed.CoroutineLauncher
import unnamed.DialogAdLoader
import unnamed.DisplayUtils
import unnamed.FeatureFlags
import unnamed.Logger3
import unnamed.SchedulerRegistry
import unnamed.StringDecoder

@Route(path = "/main/FlashActivity")
class QjFlashActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    /**
     * Holds the latest dialog load result so that onAdExposed can dismiss its dialog after loadAd
     * has returned; it stays null until the coroutine's dialog load finishes.
     */
    var loadZyyAdPojo: DialogAdLoader.LoadResult? = null

    override fun isMaster(): Boolean {
        return false
    }

    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun currentPageId(): String? {
        return StringDecoder.decode(
            /* enc = */ byteArrayOf(),
            /* seed = */ byteArrayOf(),
        )
    }

    //统一加载广告
    override fun loadAd() {
        // The dialog load is awaited inside the coroutine, so every step below runs only after
        // showAdDialog returns.
        CoroutineLauncher.launch(AppScope.scope, SchedulerRegistry.getBridge()) {
            val loadPojo = DialogAdLoader.showAdDialog(
                    mActivity = this@QjFlashActivity,
                    position = StringDecoder.decode(
                        /* enc = */ byteArrayOf(),
                        /* seed = */ byteArrayOf(),
                    ),
                ).also {
                    // Stored before any branch, so the listener in loadRichAd can later dismiss
                    // this same dialog.
                    loadZyyAdPojo = it
                }
            // Only a successful dialog load with the skip flag on returns without requesting the
            // splash ad; every other case, including a failed load, falls through to loadRichAd.
            if (loadPojo.success) {
                if (FeatureFlags.isSkipSplashEnabled()) {
                    startMainActivityByAd()
                    return@launch
                }
            }
            // When the named ad is not ready, an observer dismisses the stored dialog on the
            // activity's next pause; when it is ready, no observer is added and the dialog is left
            // to onAdExposed.
            if (!AdManager3.getInstance().isAdReady(StringDecoder.decode(
                /* enc = */ byteArrayOf(),
                /* seed = */ byteArrayOf(),
            ))) {
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        loadPojo.dialog?.dismiss()
                    }
                })
            }
            loadRichAd()
        }
    }


    /**
     * 请求富媒体广告
     */
    private fun loadRichAd() {
        Logger3.logError(StringDecoder.decode(
            /* enc = */ byteArrayOf(),
            /* seed = */ byteArrayOf(),
        ),
            StringDecoder.decode(
                /* enc = */ byteArrayOf(),
                /* seed = */ byteArrayOf(),
            ))
        // The delay from the ad manager is the longest wait for the splash ad, and it is logged
        // below with its value appended.
        val showDuration =
            AdManager3.getInstance().getAdDelay(StringDecoder.decode(
                /* enc = */ byteArrayOf(),
                /* seed = */ byteArrayOf(),
            ))
        Logger3.logValue(
            key = StringDecoder.decode(
                /* enc = */ byteArrayOf(),
                /* seed = */ byteArrayOf(),
            ),
            message = StringDecoder.decode(
                /* enc = */ byteArrayOf(),
                /* seed = */ byteArrayOf(),
            ) + showDuration
        )
        // Fallback: mainRunnable runs unless a listener callback removes it within showDuration
        // milliseconds; with a delay of 3000, the ad has three seconds to report success, exposure
        // or error.
        mHandler.postDelayed(mainRunnable, showDuration)
        // Requests a double splash ad shown inside flAdsLayout under two decoded positions; every
        // setter after setActivity is joined by a safe call.
        AdManager3.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(this@QjFlashActivity)
                ?.setDoubleSplash(true)
                ?.setAdContainer(binding.flAdsLayout)
                ?.setAdPosition(StringDecoder.decode(
                    /* enc = */ byteArrayOf(),
                    /* seed = */ byteArrayOf(),
                ))
                ?.setAdPosition2(StringDecoder.decode(
                    /* enc = */ byteArrayOf(),
                    /* seed = */ byteArrayOf(),
                )),
            object : AdListener {

                /**
                 * 开屏广告展示成功
                 */
                override fun onAdSuccess(addBean: OsAdCommModel<*>?) {
                    Logger3.logEvent(
                        key = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        ), message = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        )
                    )
                    // Success cancels the timeout. With a model and a container present, it arms
                    // mAdCloseRunnable for later on the main thread; otherwise it moves on at
                    // once.
                    mHandler.removeCallbacks(mainRunnable)
                    if (addBean == null) {
                        startMainActivityByAd()
                    } else {
                        if (binding.flAdsLayout == null) {
                            startMainActivityByAd()
                        } else {
                            // 5000 ms: this runs unless onAdExposed, onAdError or onAdClose
                            // removes it first.
                            QjMainApp.postToMainDelayed(mAdCloseRunnable, 5000)
                        }
                    }
                }

                /**
                 * 开屏广告广告成功展示
                 */
                override fun onAdExposed(addBean: OsAdCommModel<*>) {
                    Logger3.logEvent(
                        key = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        ), message = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        )
                    )
                    // Once the ad is exposed, both the timeout and the close runnable are
                    // cancelled, leaving the move on to onAdClose. The dialog from loadAd is also
                    // dismissed, if one was stored.
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.removeFromMain(mAdCloseRunnable)
                    loadZyyAdPojo?.dialog?.dismiss()
                }

                /**
                 * 广告加载错误
                 */
                override fun onAdError(addbean: OsAdCommModel<*>?, errCode: Int, str: String?) {
                    // Details are logged only when a model came back, but the error path always
                    // cancels both pending runnables and moves on.
                    if (addbean != null) {
                        Logger3.logError(
                            StringDecoder.decode(
                                /* enc = */ byteArrayOf(),
                                /* seed = */ byteArrayOf(),
                            ),
                            StringDecoder.decode(
                                /* enc = */ byteArrayOf(),
                                /* seed = */ byteArrayOf(),
                            ) + errCode + StringDecoder.decode(
                                /* enc = */ byteArrayOf(),
                                /* seed = */ byteArrayOf(),
                            ) + str + StringDecoder.decode(
                                /* enc = */ byteArrayOf(),
                                /* seed = */ byteArrayOf(),
                            ) + addbean
                        )
                    }
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.removeFromMain(mAdCloseRunnable)
                    startMainActivityByAd()
                }

                /**
                 * 开屏广告关闭
                 */
                override fun onAdClose(addBean: OsAdCommModel<*>) {
                    Logger3.logEvent(
                        key = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        ), message = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        )
                    )
                    QjMainApp.removeFromMain(mAdCloseRunnable)
                    // Closing is the only callback that sets canJump before moving on; the
                    // success, error and skip paths call startMainActivityByAd without setting it.
                    canJump = true
                    startMainActivityByAd()
                }

                // Clicks are only logged; the timers and navigation are left untouched.
                override fun onAdClicked(addBean: OsAdCommModel<*>) {
                    Logger3.logEvent(
                        key = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        ), message = StringDecoder.decode(
                            /* enc = */ byteArrayOf(),
                            /* seed = */ byteArrayOf(),
                        )
                    )
                }
            }
        )
    }

    /**
     * Sizes the default splash image to the full screen width at a 375:557 ratio; for a
     * 1080-pixel-wide screen, h = 1080 * 557 / 375 = 1604 after integer division.
     */
    override fun requestSplashImage() {
        super.requestSplashImage()
        val lp = binding.ivDefaultSplash.layoutParams
        val w = DisplayUtils.converter.screenWidth(this)
        val h = w * 557 / 375
        lp.width = w
        lp.height = h
        binding.ivDefaultSplash.setLayoutParams(lp)
    }

    override fun pause() {
        // Reports the end of the page view with an empty source page id; resume reports the
        // matching start.
        QjStatistic.onViewPageEnd(
            pageId = StringDecoder.decode(
                /* enc = */ byteArrayOf(),
                /* seed = */ byteArrayOf(),
            ),
            sourcePageId = ""
        )
    }

    override fun resume() {
        QjStatistic.onViewPageStart(
            pageId = StringDecoder.decode(
            /* enc = */ byteArrayOf(),
            /* seed = */ byteArrayOf(),
        ))
    }

    /**
     * Opens the master activity with qj_enter_exit_anim_no for both enter and exit, then finishes
     * this activity so the splash is not left on the back stack.
     */
    override fun startNextMasterActivity() {
        startActivity(Intent(this, QjMasterActivity::class.java))
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    /**
     * Empties both layout containers. Passing null to removeCallbacksAndMessages drops every
     * callback and message on mHandler, including a mainRunnable still pending from loadRichAd.
     */
    override fun destroy() {
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews()
        }
        if (binding.flSloganLayout != null) {
            binding.flSloganLayout.removeAllViews()
        }
        mHandler?.removeCallbacksAndMessages(null)
    }
}
