/*
 * Runs a chain of ad dialogs on a FragmentActivity and reports each outcome through a
 * ListCallback. start2 stores the activity and callback, loads the first-tier ad right away and
 * schedules the vote ad after a configured delay. The first-tier ad is shown in firstDialog, and
 * its click and close handlers use AdManager4.isAdEnabled checks to choose one of three paths:
 * grant the reward at once, request a reward ad whose close grants a doubled reward, or load a
 * second dialog ad that flips into firstDialog's content. The vote ad runs on its own in
 * secondDialog. All of this state sits on one shared instance from InstanceHolder, so each start2
 * call overwrites the activity and callback used by every listener still pending.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjRankingStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.QjUserService
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import kotlin.jvm.JvmStatic

/**
 * 功能描述：双重奖励广告弹框
 */
class AdRewardFlipDialog {
    /**
     * Tag passed to Logger3 by the flip animation listeners and by grantReward.
     */
    private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Set only by start2 and read by every ad request and listener, so start2 must run before any
     * load; the onAdSuccess handlers return early while it is null.
     */
    private var activity: FragmentActivity? = null

    //回调
    private var callback: ListCallback? = null
    /** 首个弹窗 (话费/双倍奖励) */
    private var firstDialog: AdDialog? = null

    /** 第二个弹窗 (投票) */
    private var secondDialog: AdDialog? = null
    /**
     * Holds the ad view of the dialog built by the first-tier success handler; loadDialogAd reads
     * it as the view to rotate out during the flip.
     */
    private var currentView: View? = null
    /**
     * Stores the view without checking it; passing null makes a later flip fail on currentView!!
     * in animateFlip.
     */
    fun setCurrentView(view: View?) {
        currentView = view
    }

    fun getCurrentView(): View? {
        return currentView
    }


    /**
     * Stores activity and callback before starting any load, because the listeners read both
     * fields when they fire. The first-tier chain and the delayed vote chain both report to the
     * same callback, so it can receive more than one onResult call per start2.
     */
    fun start2(activity: FragmentActivity, callback: ListCallback?) {
        this.activity = activity
        this.callback = callback
        this@AdRewardFlipDialog.loadAdIfAvailable()
        this@AdRewardFlipDialog.scheduleVoteAd()
        RankingFacade.attachActivity(activity)
    }

    /**
     * Reports false at once and loads nothing when both isAdEnabled checks return false; if either
     * returns true, the first-tier load starts and the result comes from its listeners.
     */
    fun loadAdIfAvailable() {
        // 检查是否有任何广告需要加载
        val followConstructed =
            AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!followConstructed && !AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // 两个都不需要加载，直接调用回调
            callback?.let { it.onResult(false) }
            return
        }
        //开始加载广告
        loadHuaFeiAd()
    }

    /**
     * Looks up the ad config for a decoded position key; when AdManager4 returns no config, no
     * vote ad is scheduled and the callback gets nothing from this path.
     */
    fun scheduleVoteAd() {
        val adConfig =
            AdManager4.getInstance().getAdConfig(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adConfig?.let {
            // 计算延迟时间（毫秒）
            val delaySeconds = it.getDelaySeconds()
            // Turns the configured delay from seconds into milliseconds, e.g. 3 seconds becomes
            // 3000 ms before it is passed to QjMainApp.postDelayed.
            val delayMillis = (delaySeconds!! * 1000).toLong()

            // A negative delay skips the vote ad entirely; a zero delay still goes through
            // postDelayed rather than calling loadVoteAd directly.
            if (delayMillis >= 0) {
                // 延迟加载 vote 入口广告
                QjMainApp.postDelayed({
                    loadVoteAd()
                }, delayMillis)
            }
        }
    }

    /**
     * 第一重广告入口 弹出话费通知窗口广告
     */
    fun loadHuaFeiAd() {
        // Builds the first-tier request from the stored activity and a position key supplied by
        // StringDecoder.
        val readParams = OsAdRequestParams()
        readParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(
            readParams, object : AdListener {

                // Returns without calling the callback when the model, the activity or the model's
                // ad view is null, so the caller gets no result for those cases.
                override fun onAdSuccess(model: OsAdCommModel<out Any?>?) {
                    if (model == null) return
                    if (activity == null) return

                    val adView = model.getAdView() ?: return


                    activity?.let {
                        // A destroyed activity cannot host a dialog, so the success handler then
                        // does nothing.
                        if (!it.isDestroyed) {
                            try {
                                // Dismisses a first dialog that is still showing before replacing
                                // it; if dismissing throws, the callback gets true and no new
                                // dialog is shown.
                                if (firstDialog?.isShowing == true) {
                                    firstDialog?.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback?.onResult(true)
                                return
                            }
                            // Records the new ad view as currentView so that loadDialogAd can
                            // later rotate it out of this same dialog.
                            firstDialog = AdDialog(activity!!, adView)
                            setCurrentView(adView)
                            //弹出window
                            firstDialog?.show()
                            //展示动画
                            DialogAnimator.startScaleAnimation(activity!!, adView)
                        }
                    }
                }

                // Closes any open first dialog and reports false; neither the reward ad nor the
                // second dialog is requested after a load error.
                override fun onAdError(
                    model: OsAdCommModel<out Any?>?,
                    i: Int,
                    errorMsg: String
                ) {
                    dismissFirstDialog()
                    // 第一重广告加载失败
                    callback?.let { it.onResult(false) }
                }

                // Closes the first dialog, then branches on isAdEnabled: when enabled it shows a
                // toast and requests the reward ad, whose listener reports the result; otherwise
                // it grants the undoubled type 1 reward and reports true here.
                override fun onAdClicked(model: OsAdCommModel<out Any?>?) {
                    //关闭第一弹窗
                    dismissFirstDialog()
                    val followConstructed =
                        AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (followConstructed) {
                        QjStatisticHelper.huaFeiEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        //请求广告 奖励翻倍广告
                        ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_double)
                        // No callback is made on this branch; loadRewardAd's error or close
                        // handler reports false or true later.
                        loadRewardAd()
                    } else {
                        QjStatisticHelper.huaFeiEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        //发放奖励
                        grantReward(1, false)
                        // 第一重广告成功
                        callback?.let { it.onResult(true) }
                    }
                }

                // When the first isAdEnabled check passes, closing simply dismisses the dialog and
                // reports true; otherwise two more checks decide whether a second-tier ad takes
                // over the dialog.
                override fun onAdClose(model: OsAdCommModel<out Any?>?) {
                    val liveLoadedHref =
                        AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    if (liveLoadedHref) {
                        QjStatisticHelper.huaFeiEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        //关闭第一弹窗
                        dismissFirstDialog()

                        // 第一重广告成功
                        callback?.let { it.onResult(true) }

                    } else {
                        QjStatisticHelper.huaFeiEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        //判断是否需要做第二重广告
                        val rewardAdLoaded =
                            AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        // The dialog is left open on this branch because loadDialogAd's success
                        // handler checks firstDialog.isShowing to decide between flipping into it
                        // and creating a new dialog.
                        if (rewardAdLoaded && AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            //加载第二重广告并且展示
                            loadDialogAd()
                        } else {
                            //关闭窗口
                            dismissFirstDialog()
                            // 第一重广告成功
                            callback?.let { it.onResult(true) }
                        }
                    }
                }

                // Records a first-tier exposure statistic, with the label chosen by the same kind
                // of isAdEnabled check used in the click handler.
                override fun onAdExposed(model: OsAdCommModel<out Any?>?) {
                    // 统计 - 第一个广告曝光
                    val followConstructed =
                        AdManager4.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    if (followConstructed) {
                        QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                // This callback and the four after it pass this listener and the model on to
                // AdEventDefaults and add no behaviour of their own.
                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, model)
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    stepKey: String?,
                    adId: String?,
                    methodName: String?
                ) {
                    AdEventDefaults.onAdError(
                        this,
                        model,
                        stepKey,
                        adId,
                        methodName
                    )
                }
            }
        )
    }

    /**
     * Second-tier request, reached only from the first-tier close handler while firstDialog may
     * still be showing.
     */
    private fun loadDialogAd() {
        val readParams = OsAdRequestParams()
        readParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(
            readParams, object : AdListener {

                // Same guards as the first-tier success handler: a null model, activity or ad
                // view, or a destroyed activity, ends the handler with no callback.
                override fun onAdSuccess(model: OsAdCommModel<out Any?>?) {
                    if (model == null) return
                    if (activity == null) return
                    val adView = model.getAdView() ?: return
                    activity?.let {
                        if (!it.isDestroyed) {
                            try {
                                // When the first dialog is still open, the new view is added
                                // without removing the old one, so both views exist in the dialog
                                // while animateFlip turns one out and the other in.
                                if (firstDialog?.isShowing == true) {
                                    //替换fistDialog广告
                                    firstDialog?.setAdContentViewWithoutRemoveAll(adView)
                                    //执行翻转动画
                                    val dialog: View? = getCurrentView()
                                    // Each half of the flip lasts 500 ms; the second half starts
                                    // 450 ms after the first, so the whole flip takes about 950
                                    // ms.
                                    val animTime =
                                        500L
                                    animateFlip(dialog, adView, animTime)
                                } else {
                                    // If the first dialog has already closed, the second-tier ad
                                    // gets a fresh dialog with no flip and no scale animation.
                                    firstDialog = AdDialog(activity!!, adView)
                                    //展示广告
                                    firstDialog?.show()
                                }

                            } catch (e: Exception) {
                                // Exceptions while swapping or showing are only printed, and the
                                // callback is not called.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // A failed second-tier load closes the first dialog and reports false, even though
                // the first-tier ad was already shown.
                override fun onAdError(
                    model: OsAdCommModel<out Any?>?,
                    i: Int,
                    errorMsg: String
                ) {
                    // 第二重广告加载失败，关闭弹窗
                    dismissFirstDialog()
                    callback?.let { it.onResult(false) }
                }

                // Closes the dialog and requests the reward ad through loadRewardAdfinish, whose
                // listener reports the result; the click statistic is recorded after that request
                // starts.
                override fun onAdClicked(model: OsAdCommModel<out Any?>?) {
                    dismissFirstDialog()
                    ToastHelper.getInstance().show(
                        activity,
                        R.mipmap.icon_toast_huafei_double
                    )
                    //展示视频广告完成奖励翻倍
                    loadRewardAdfinish()

                    // 统计 - 广告点击
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // With a model, the ad type for its position is passed to AdCloseHandler together
                // with the dialog and activity; without one, the dialog is just dismissed. Either
                // way the callback then gets true.
                override fun onAdClose(model: OsAdCommModel<out Any?>?) {
                    if (model != null) {
                        val key = AdManager4.getInstance().getAdType(model.getAdPosition())
                        AdCloseHandler.handleClose(firstDialog, activity, key)
                    } else {
                        dismissFirstDialog()
                    }
                    callback?.let { it.onResult(true) }
                    // 统计 - 广告关闭按钮点击
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Records a single exposure statistic for the second-tier ad.
                override fun onAdExposed(model: OsAdCommModel<out Any?>?) {
                    // 统计 - 第二层弹窗广告
                    QjStatisticHelper.huaFeiEntryShow(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // These five callbacks pass this listener and the model on to AdEventDefaults
                // unchanged.
                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, model)
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    stepKey: String?,
                    adId: String?,
                    methodName: String?
                ) {
                    AdEventDefaults.onAdError(
                        this,
                        model,
                        stepKey,
                        adId,
                        methodName
                    )
                }
            }
        )
    }

    /** 第二重广告：请求奖励发放广告 */
    private fun loadRewardAd() {
        // Reward ad reached from the first-tier click. Success, click and exposure are ignored;
        // the reward is granted on both error and close, and only the close path doubles it and
        // reports true.
        val readParams = OsAdRequestParams()
        readParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(
            readParams, object : AdListener {

                override fun onAdSuccess(model: OsAdCommModel<out Any?>?) {}

                // A failed reward ad still grants the undoubled reward before reporting false.
                override fun onAdError(
                    model: OsAdCommModel<out Any?>?,
                    i: Int,
                    errorMsg: String
                ) {
                    //发放不翻倍的奖励
                    grantReward(1, false)
                    // 奖励广告失败
                    callback?.let { it.onResult(false) }
                }

                override fun onAdClicked(model: OsAdCommModel<out Any?>?) {}

                // Closing the reward ad counts as completion: grantReward stores the doubled flag
                // and a timestamp, then the callback gets true.
                override fun onAdClose(model: OsAdCommModel<out Any?>?) {
                    //需要发放双倍的奖励
                    grantReward(1, true)
                    // 奖励广告成功
                    callback?.let { it.onResult(true) }
                }

                override fun onAdExposed(model: OsAdCommModel<out Any?>?) {}

                // Same AdEventDefaults forwarding as the other listeners.
                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, model)
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    stepKey: String?,
                    adId: String?,
                    methodName: String?
                ) {
                    AdEventDefaults.onAdError(
                        this,
                        model,
                        stepKey,
                        adId,
                        methodName
                    )
                }

            }
        )
    }

    /** 请求奖励发放广告 */
    private fun loadRewardAdfinish() {
        // Reached from the second-tier click; its listener grants and reports exactly like
        // loadRewardAd, with only the position key differing in the request.
        val readParams = OsAdRequestParams()
        readParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(
            readParams, object : AdListener {

                override fun onAdSuccess(model: OsAdCommModel<out Any?>?) {}

                // On error the undoubled reward is granted and false is reported.
                override fun onAdError(
                    model: OsAdCommModel<out Any?>?,
                    i: Int,
                    errorMsg: String
                ) {
                    //发放不翻倍的奖励
                    grantReward(1, false)
                    // 奖励广告失败
                    callback?.let { it.onResult(false) }
                }

                override fun onAdClicked(model: OsAdCommModel<out Any?>?) {}

                // On close the doubled reward is granted and true is reported.
                override fun onAdClose(model: OsAdCommModel<out Any?>?) {
                    //需要发放双倍的奖励
                    grantReward(1, true)
                    // 奖励广告成功
                    callback?.let { it.onResult(true) }
                }

                override fun onAdExposed(model: OsAdCommModel<out Any?>?) {}

                // Same AdEventDefaults forwarding as the other listeners.
                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, model)
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    stepKey: String?,
                    adId: String?,
                    methodName: String?
                ) {
                    AdEventDefaults.onAdError(
                        this,
                        model,
                        stepKey,
                        adId,
                        methodName
                    )
                }

            }
        )
    }

    /** 加载投票广告 */
    fun loadVoteAd() {
        // Vote ad request, started by the postDelayed task from scheduleVoteAd; it uses
        // secondDialog only, so it runs separately from firstDialog and can show while the
        // first-tier dialog is open.
        val readParams = OsAdRequestParams()
        readParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(
            readParams, object : AdListener {

                override fun onAdSuccess(model: OsAdCommModel<out Any?>?) {
                    // Null model, activity or ad view ends the handler with no callback, as in the
                    // other success handlers.
                    if (model == null) return
                    if (activity == null) return
                    val adView = model.getAdView() ?: return

                    activity?.let {
                        if (!it.isDestroyed) {
                            try {
                                // An earlier vote dialog still showing is dismissed first; if that
                                // throws, true is reported and no new dialog is shown.
                                if (secondDialog?.isShowing == true) {
                                    secondDialog?.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback?.let { it.onResult(true) }
                                return
                            }
                            // The vote view is not stored in currentView, so it never takes part
                            // in the flip.
                            secondDialog = AdDialog(activity!!, adView)
                            //弹出window
                            secondDialog?.show()
                            //展示动画
                            DialogAnimator.startScaleAnimation(activity!!, adView)
                        }
                    }
                }

                // Closes any vote dialog and reports false.
                override fun onAdError(
                    model: OsAdCommModel<out Any?>?,
                    i: Int,
                    errorMsg: String
                ) {
                    dismissSecondDialog()
                    callback?.let { it.onResult(false) }
                }

                // Clicking or closing the vote ad both record a vote click statistic, close
                // secondDialog and report true.
                override fun onAdClicked(model: OsAdCommModel<out Any?>?) {
                    dismissSecondDialog()
                    QjRankingStatisticHelper.voteEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    callback?.let { it.onResult(true) }
                }

                override fun onAdClose(model: OsAdCommModel<out Any?>?) {
                    QjRankingStatisticHelper.voteEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    dismissSecondDialog()
                    callback?.let { it.onResult(true) }
                }

                // Records the vote exposure statistic.
                override fun onAdExposed(model: OsAdCommModel<out Any?>?) {
                    QjRankingStatisticHelper.voteEntryShow(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Same AdEventDefaults forwarding as the other listeners.
                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, model)
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    stepKey: String?,
                    adId: String?,
                    methodName: String?
                ) {
                    AdEventDefaults.onAdError(
                        this,
                        model,
                        stepKey,
                        adId,
                        methodName
                    )
                }

            }
        )
    }


    /** 翻转动画，用新的adView替换当前View */
    private fun animateFlip(currentView: View?, newView: View?, time: Long) {
        // Starts with the old view visible and the new one hidden, so only the outgoing half of
        // the turn is seen at first.
        currentView?.setVisibility(View.VISIBLE)
        newView?.setVisibility(View.GONE)

        // Both views pivot on the old view's horizontal centre, e.g. a width of 400 px gives a
        // pivot of 200 px; a view that has not been laid out has width 0 and pivots on its left
        // edge.
        val x = currentView!!.getWidth() / 2.0f
        // Camera distance scales with screen density, e.g. density 3 gives 30000; a larger
        // distance reduces the perspective stretch while a view rotates.
        val cameraDistance = activity!!.getResources().displayMetrics.density * 10000
        // Animates the property named by the decoded string from 0 to 90 degrees, turning the old
        // view edge-on.
        val flipOut =
            ObjectAnimator.ofFloat(currentView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0f, 90.0f)
        currentView.setPivotX(x)
        currentView.setCameraDistance(cameraDistance)
        // The new view animates the same property from -90 to 0, so it appears to finish the turn
        // the old view started.
        val flipIn = ObjectAnimator.ofFloat(newView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), -90.0f, 0.0f)
        newView?.setPivotX(x)
        newView?.setCameraDistance(cameraDistance)
        flipOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Once the old view is edge-on it is hidden so it cannot show again behind the new
            // one.
            override fun onAnimationEnd(animation: Animator) {
                // 更新显示View
                Logger3.log(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                currentView.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        flipIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // When the new view settles, setAdContentView replaces the dialog's content with only
            // the new view, ending the two-view state from setAdContentViewWithoutRemoveAll.
            override fun onAnimationEnd(animation: Animator) {
                // 更新显示View
                Logger3.log(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                firstDialog?.setAdContentView(newView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The outgoing half starts at once; the incoming half is posted separately below rather
        // than chained to the end listener.
        flipOut.setDuration(time).start()

        // Starts the incoming half 50 ms before the outgoing half ends, e.g. at 450 ms when time
        // is 500, and makes the new view visible at that moment.
        QjMainApp.postDelayed({
            flipIn.setDuration(time).start()
            newView?.setVisibility(View.VISIBLE)
        }, time - 50)
    }

    /**
     * Does nothing when firstDialog is null or not showing; dismiss exceptions are printed and
     * swallowed, so callers continue with their callback.
     */
    private fun dismissFirstDialog() {
        try {
            if (firstDialog?.isShowing == true) {
                firstDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 关闭投票广告弹窗 */
    private fun dismissSecondDialog() {
        // Same guarded dismiss for the vote dialog.
        try {
            if (secondDialog?.isShowing == true) {
                secondDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发放相对应的奖励
     *
     * @param type    奖励类型
     * @param hasDouble 是否需要翻倍
     */
    private fun grantReward(type: Int, hasDouble: Boolean = false) {
        // Logs the type and doubling flag before acting on them.
        Logger3.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasDouble
        )
        // Every call in this class passes type 1; type 2 opens favorites, and any other type only
        // produces the log line.
        when (type) {
            1 -> {
                //发放消息页面
                if (hasDouble) {
                    // Only a doubled reward writes the flag and the current time to
                    // PreferenceStore; an undoubled grant leaves any earlier stored values
                    // unchanged.
                    PreferenceStore.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hasDouble)
                    PreferenceStore.getInstance()
                        .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
                // When ServiceLocator2 returns no QjUserService, no page opens and nothing else
                // reports it.
                val ufo = ServiceLocator2.getInstance().getService(QjUserService::class.java)
                ufo?.openMessageCenter(activity, type)
            }

            2 -> {
                //奖励收藏展示
                val ufo = ServiceLocator2.getInstance().getService(QjUserService::class.java)
                ufo?.openFavorites(activity)
            }
        }
    }

    /**
     * Gives every caller the same instance, so the fields above are shared by every start2 call
     * and every pending listener.
     */
    companion object {
        /**
         * 获取单例
         */
        @JvmStatic
        val instance: AdRewardFlipDialog
            get() = InstanceHolder.instance
    }

    /**
     * 功能描述：单例模式内部实现
     */
    object InstanceHolder {
        /**
         * Created when InstanceHolder is first used; because it is a var, assigning it replaces
         * the shared instance for every caller that reads it afterwards.
         */
        var instance: AdRewardFlipDialog = AdRewardFlipDialog()
    }


}
