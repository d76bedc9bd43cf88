/*
 * Runs a pop-up ad flow from one shared object. launch stores the activity and callbacks, then
 * either shows a prompt dialog whose confirm button counts down, or requests the ad at once,
 * depending on FeatureSwitch.isAdDialogEnabled. The countdown works by one-second CountdownThread
 * sleeps that post tickMessageId to countdownHandler, which updates the button and, on reaching
 * zero, dismisses the prompt and calls requestAd. requestAd and showAd share the requesting flag
 * and the adPositionId that shouldShowAd picks, then load through adLibService. Their listeners
 * clear requesting, show the ad view in a dialog, record the shown time that isAdExpired later
 * reads, and fire the callbacks.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.HomeDay45AdErrorEvent
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus

/**
 * 弹窗广告流程管理类
 */
object AdDialogController2 {

    /**
     * shouldShowAd checks firstAdPosition before secondAdPosition, so the first one wins when both
     * have status 0.
     */
    private val secondAdPosition = StringCipher.decode(byteArrayOf(), byteArrayOf())
    private val firstAdPosition = StringCipher.decode(byteArrayOf(), byteArrayOf())
    private val adLibService = ServiceLocator2.getInstance().getService(
        OsAdLibService::class.java
    )
    private val adConfigService = ServiceLocator2.getInstance().getService(
        OsAdConfigService::class.java
    )

    /**
     * Set only by launch; showPromptDialog and requestAd return silently while it is null.
     */
    private var activity: Activity? = null
    /**
     * Written by shouldShowAd before every load; both listeners compare it with fixed positions to
     * choose their branch.
     */
    private var adPositionId: String = ""//广告位id
    private var promptDialog: BaseDialog? = null //提示弹窗
    /**
     * Click handlers set it to -1 so a tick that is already queued cannot reach zero: the tick
     * lowers it to -2, which matches neither branch in countdownHandler.
     */
    var countdown = 3//弹窗内容倒计时，单位：s
    private var confirmView: TextView? = null
    /**
     * Shared message code that links CountdownThread to countdownHandler.
     */
    val tickMessageId = 999

    /**
     * Blocks overlapping loads in requestAd and showAd; set before loadAd and cleared in
     * onAdSuccess or onAdError.
     */
    private var requesting = false

    /**
     * Stored by launch and used later by requestAd and PopupAdListener, so a second launch
     * replaces the callbacks of the first.
     */
    private var successCallback: (() -> (Unit))? = null
    private var errorCallback: (() -> (Unit))? = null
    var popupAdDialog: AdDialog? = null

    /**
     * 启动弹窗广告
     */
    fun launch(activity: Activity, block: (() -> (Unit))? = null, blockError: (() -> (Unit))? = null) {
        this.activity = activity
        this.successCallback = block
        this.errorCallback = blockError
        // With the switch on, the ad waits for confirm or the countdown; with it off, the ad is
        // requested right away.
        if (FeatureSwitch.isAdDialogEnabled()) {
            showPromptDialog()
        } else {
            //请求广告
            requestAd()
        }
    }

    /**弹窗广告被点击、或者被关闭*/
    fun postAdClickEvent(isClose: Boolean) {
        EventBus.getDefault().post(HomeDay45AdClickEvent(isClose))
    }

    /**
     * Posts isClose as true when no position may show an ad. shouldShowAd also rewrites
     * adPositionId as a side effect.
     */
    fun toggleAdClickEvent() {
        postAdClickEvent(!shouldShowAd())
    }

    private fun onConfirmClick(view: View) {
        Tracker.onClick(view)
        QjStatisticHelper.dialogClick(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        // The statistic above is sent before this guard, so clicks that are dropped are still
        // counted.
        if (ClickGuard2.isFastClick()) {
            return
        }
        // Stops the countdown before requesting, so the auto-request at zero cannot fire a second
        // load.
        countdown = -1
        promptDialog?.dismiss()
        requestAd()
    }

    private fun onCancelClick(view: View) {
        Tracker.onClick(view)
        QjStatisticHelper.dialogClick(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        if (ClickGuard2.isFastClick()) {
            return
        }
        // Cancel only stops the countdown and closes the prompt; it requests no ad and invokes
        // neither callback.
        countdown = -1
        promptDialog?.dismiss()
    }

    fun showPromptDialog() {
        if (activity == null) {
            return
        }
        //配置弹框内的内容
        promptDialog =
            BaseDialog(activity!!, R.layout.qj_dialog_before_ad_45)
        promptDialog?.dialogView?.findViewById<TextView>(R.id.content)?.text =
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + FeatureSwitch.adInterval() + ""
        confirmView = promptDialog?.dialogView?.findViewById<TextView>(R.id.confirm)
        confirmView?.setOnClickListener { onConfirmClick(it) }
        promptDialog?.dialogView?.findViewById<TextView>(R.id.cancel)
            ?.setOnClickListener { onCancelClick(it) }
        // If the start value is zero or less, the button shows static text and no CountdownThread
        // starts, so only a click moves the flow on.
        countdown = FeatureSwitch.countdownStart()
        if (countdown <= 0) {
            confirmView?.text = StringCipher.decode(byteArrayOf(), byteArrayOf())
        } else {
            confirmView?.text = StringCipher.decode(byteArrayOf(), byteArrayOf()) + countdown +
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            // Each thread posts a single tick. The handler starts the next thread, so at most one
            // tick is pending at a time.
            NamedThread.setThreadName(
                CountdownThread(),
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            ).start()
        }
        promptDialog?.setTouchOutside(false)
        promptDialog?.show()
    }

    /**
     * Sleeps one second, then sends one tick. If interrupted, no tick is sent and the countdown
     * stops there.
     */
    class CountdownThread : Thread(StringCipher.decode(byteArrayOf(), byteArrayOf())) {
        override fun run() {
            try {
                sleep(1000)
                countdownHandler.sendEmptyMessage(tickMessageId)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first initializes this
     * object, so ticks are handled on that thread.
     */
    private val countdownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == tickMessageId) {
                // Drops any extra queued ticks so a single decrement happens per handling.
                removeMessages(tickMessageId)
                // Starting from 3: ticks take it to 2 and then 1, updating the text each time; the
                // third tick reaches 0, dismisses the prompt and calls requestAd, about three
                // seconds after the prompt opens.
                countdown--
                if (countdown > 0) {
                    confirmView?.text = StringCipher.decode(byteArrayOf(), byteArrayOf()) + countdown +
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    NamedThread.setThreadName(
                        CountdownThread(),
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    ).start()
                } else if (countdown == 0) {
                    promptDialog?.run {
                        dismiss()
                    }
                    //统计
                    QjStatisticHelper.dialogClick(
                        StringCipher.decode(byteArrayOf(), byteArrayOf()),
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    )
                    requestAd()
                }
            }
        }
    }

    /**判断广告是否过期*/
    fun isAdExpired(): Boolean {
        // Counts as expired when no time is stored, and also when decoding or parsing fails (the
        // catch falls through to true).
        val savedTime = PreferenceStore.instance.getString(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
        if (TextUtils.isEmpty(savedTime)) {
            return true
        }
        try {
            //上次广告显示时间
            val lastTime = CodecUtil.toText(CodecUtil.decode(savedTime)).toLong()
            //当前时间
            val time = System.currentTimeMillis()
            // The result comes from TimeUtil.isIntervalPassed, using FeatureSwitch.adInterval as
            // the interval.
            return TimeUtil.isIntervalPassed(time, lastTime, FeatureSwitch.adInterval())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**广告 第二广告位状态是否可以显示*/
    fun shouldShowAd(): Boolean {
        // A status of 0 selects that position and stores it in adPositionId; if neither position
        // has status 0, it returns false and adPositionId is left unchanged.
        if (adConfigService.getAdStatus(firstAdPosition) == 0) {
            adPositionId = firstAdPosition
            return isAdExpired()
        }
        if (adConfigService.getAdStatus(secondAdPosition) == 0) {
            adPositionId = secondAdPosition
            return isAdExpired()
        }
        return false
    }

    fun requestAd() {
        if (activity == null) {
            return
        }
        // When offline it shows a toast and returns without invoking either callback.
        if (!TsNetworkUtils.isNetworkConnected(activity)) {
            ToastUtil.showTextToast(activity!!.getString(R.string.comm_network_error_tips))
            return
        }
        if (requesting) {
            return
        }
        //如果没有广告权限，直接回调
        if (!shouldShowAd()) {
            successCallback?.invoke()
            return
        }
        requesting = true
        val params = OsAdRequestParams()
        params.setActivity(activity)
        params.setAdPosition(adPositionId)
        adLibService.loadAd(params, PopupAdListener())
    }

    /**
     * A new instance is made for each load, so hasVideoCompleted starts as false for every
     * request.
     */
    private class PopupAdListener : AdListener {
        private var hasVideoCompleted: Boolean = false
        override fun onAdClicked(model: OsAdCommModel<*>?) {
            dismissPopupAdDialog()
        }

        override fun onAdClose(model: OsAdCommModel<*>?) {
            dismissPopupAdDialog()
            // Which branch runs depends on adPositionId. The second branch needs onAdVideoComplete
            // to have run first; if neither matches, closing invokes no callback.
            if (TextUtils.equals(adPositionId, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                postAdClickEvent(true)
                successCallback?.invoke()
            } else if (TextUtils.equals(adPositionId, StringCipher.decode(byteArrayOf(), byteArrayOf())) && hasVideoCompleted) {
                //展示成功，保存当前时间时间戳
                saveAdShownTime()
                postAdClickEvent(true)
                successCallback?.invoke()
            }

        }

        override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            dismissPopupAdDialog()
            requesting = false
            EventBus.getDefault().post(HomeDay45AdErrorEvent())
            errorCallback?.invoke()
        }

        /**
         * The time is recorded on exposure for only one position; the other records it in
         * onAdClose after the video completes.
         */
        override fun onAdExposed(model: OsAdCommModel<*>?) {
            //展示成功，保存当前时间时间戳
            if (TextUtils.equals(adPositionId, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                saveAdShownTime()
            }
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            if (TextUtils.equals(adPositionId, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                val adView = model?.adView
                // The dialog is shown only while the activity is alive. requesting is cleared
                // below in either case.
                if (adView != null && activity != null && !activity!!.isDestroyed) {
                    dismissPopupAdDialog()
                    popupAdDialog = AdDialog(activity!!, adView)
                    popupAdDialog!!.show()
                }
            }
            requesting = false
        }

        override fun onStartActivity(model: OsAdCommModel<*>?, first: String?, second: String?, third: String?) {
            AdEventDefaults.onAdError(this, model, first, second, third)
        }

        override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdFinish(this, model)
        }

        override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdShow(this, model)
        }

        override fun onAdNext(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdExpose(this, model)
        }

        /**
         * Sets the flag that onAdClose checks before recording the time and invoking success.
         */
        override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdSkip(this, model)
            hasVideoCompleted = true
        }
    }

    /**
     * Exceptions from isShowing or dismiss are caught and printed, so callers never see them.
     */
    fun dismissPopupAdDialog() {
        try {
            if (popupAdDialog != null && popupAdDialog?.isShowing!!) {
                popupAdDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Dialog for the showAd path, kept apart from popupAdDialog used by requestAd.
     */
    private var adDialog: AdInteractionDialog? = null

    /**
     * JvmOverloads adds Java overloads for the default callback parameters. Unlike launch, the
     * callbacks go to the listener for this call only and are not stored in fields.
     */
    @JvmOverloads
    fun showAd(
        activity: Activity,
        block: (() -> (Unit))? = null,
        blockError: (() -> (Unit))? = null
    ) {
        if (!TsNetworkUtils.isNetworkConnected(activity)) {
            ToastUtil.showTextToast(activity.getString(R.string.comm_network_error_tips))
            return
        }
        if (requesting) {
            return
        }
        //如果没有广告权限，直接回调
        if (!shouldShowAd()) {
            block?.invoke()
            return
        }
        requesting = true
        val params = OsAdRequestParams()
        params.setActivity(activity)
        params.setAdPosition(adPositionId)
        adLibService.loadAd(
            params,
            PromptAdListener(activity, blockError, block)
        )
    }

    /**
     * Keeps its own activity and callbacks, so showAd does not depend on what launch stored.
     */
    private class PromptAdListener(
        private val context: Activity,
        private val error: (() -> (Unit))? = null,
        private val success: (() -> (Unit))? = null
    ) : AdListener {
        private var hasVideoCompleted = false

        override fun onAdClose(model: OsAdCommModel<*>?) {
            adDialog?.dismiss()
            // If the video did not finish, closing the ad records no time and invokes no callback.
            if (hasVideoCompleted) {
                //展示成功，保存当前时间时间戳
                saveAdShownTime()
                postAdClickEvent(true)
                success?.invoke()
            }
        }

        /**
         * Clears requesting so that a later showAd or requestAd can load again.
         */
        override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            adDialog?.dismiss()
            requesting = false
            error?.invoke()
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {

        }

        /**
         * A dialog appears only when adPositionId matches and both model and adView are non-null;
         * requesting is cleared either way.
         */
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            if (TextUtils.equals(adPositionId, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                val adView = model?.adView
                if (model != null && adView != null) {
                    adDialog = AdInteractionDialog(context, adView, model)
                    adDialog?.show()
                }
            }
            requesting = false
        }

        override fun onStartActivity(model: OsAdCommModel<*>?, first: String?, second: String?, third: String?) {
            AdEventDefaults.onAdError(this, model, first, second, third)
        }

        override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdFinish(this, model)
        }

        override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdShow(this, model)
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {

        }

        override fun onAdNext(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdExpose(this, model)
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdSkip(this, model)
            hasVideoCompleted = true
        }

    }

    /**
     * Writes under the key that isAdExpired reads, so the next shouldShowAd measures the interval
     * from now.
     */
    fun saveAdShownTime() {
        PreferenceStore.instance.putString(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            DateUtils3.instance.currentTime()
        )
    }

}
