/*
 * Wraps ad-platform requests and their follow-up dialogs as suspend functions that each end with a
 * single Boolean. Every await method builds an OsAdRequestParams for the host activity and an ad
 * position, then hands a listener to AdManager4.loadAd. The coroutine resumes from whichever
 * callback finishes the flow first. The AtomicReference holders start empty and are shared with
 * those listeners, so later callbacks can reach any dialog stored in them. The nested listener
 * classes keep a reference to the controller to reach its activity and its lazily looked-up user
 * services.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.QjUserCallbackService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import com.taldalin.weather.app.QjMainApp
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 广告与业务弹窗管理器
 *
 * 按广告位请求广告及弹窗，并以挂起方式返回结果。
 */
class AdDialogController(
    val mActivity: FragmentActivity,
    val mCallback: ListCallback
) {
    val activity get() = mActivity
    val callback get() = mCallback

    /**
     * Kept in the companion, so one value is shared by every controller instance rather than held
     * per dialog.
     */
    companion object {
        /** 全局共享的开关标记 */
        var suppressed: Boolean = false
    }

    /**
     * Looked up from ServiceLocator2 on first access and cached after that. It may be null, so
     * callers go through ?. and skip the action when no service is registered.
     */
    val userService: QjUserService? by lazy {
        ServiceLocator2.getInstance().getService(QjUserService::class.java)
    }

    val userCallbackService: QjUserCallbackService? by lazy {
        ServiceLocator2.getInstance().getService(QjUserCallbackService::class.java)
    }

    /**
     * Converts the configured delay for a position from seconds to milliseconds, so a delay of 3
     * gives 3000. A position with no config gives 0 instead of failing.
     */
    internal fun delayMillisOf(position: String): Long {
        val adSetting = AdManager4.getInstance().getAdConfig(position) ?: return 0L
        val interval = adSetting.getDelaySeconds()!!
        return (interval * 1000).toLong()
    }

    /** 请求广告，关闭时返回视频是否播放完成 */
    internal suspend fun awaitPhoneAd(): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams()
        params.setActivity(mActivity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Every terminal callback checks isActive before resuming, because resuming a continuation
        // that has already resumed or been cancelled throws.
        val listener = object : AdListener {
            // Starts as false and is set only by onAdVideoComplete. Closing before the video
            // finishes therefore resumes with false.
            private var playComplete = false
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, error: String?) {
                if (cont.isActive) cont.resume(false)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (cont.isActive) cont.resume(playComplete)
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}
            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}

            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                playComplete = true
            }
        }
        AdManager4.getInstance().loadAd(params, listener)
    }

    /** 请求底部弹窗广告位 */
    internal suspend fun awaitPurchaseDialog(commodityBean: QjCommodityBean): Boolean = suspendCancellableCoroutine { cont ->
            val position = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Starts empty and is passed to the listener, so PayResultListener can later dismiss
            // whatever bottom dialog was stored here.
            val dialogRef = AtomicReference<BaseBottomDialogLife?>()
            val params = OsAdRequestParams()
            params.setActivity(mActivity).setAdPosition(position)
            AdManager4.getInstance().loadAd(params, BottomDialogAdListener(dialogRef, this@AdDialogController, commodityBean, cont))
        }

    /** 请求居中弹窗广告位 */
    internal suspend fun awaitPayDialog(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean = suspendCancellableCoroutine { cont ->
            val position = if(withPhone) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialogRef = AtomicReference<BaseCenterDialogLife?>()
            val params = OsAdRequestParams()
            params.setActivity(mActivity).setAdPosition(position)
            AdManager4.getInstance().loadAd(params, CenterDialogAdListener(dialogRef, this@AdDialogController, withPhone,
                    cont, commodityBean))
        }

    /** 请求全屏插屏广告位 */
    internal suspend fun awaitFullAd(position: String): Boolean =
        suspendCancellableCoroutine { cont ->
            val dialogRef = AtomicReference<FullInteractionDialogLife?>()
            val params = OsAdRequestParams()
            params.setActivity(mActivity).setAdPosition(position)
            AdManager4.getInstance().loadAd(params, DismissAdListener(dialogRef, this@AdDialogController, cont))
        }

    /** 请求带商品信息的全屏插屏广告位 */
    internal suspend fun awaitFullAdWithContent(
        position: String,
        elementContent: String,
        hf: QjCommodityBean
    ): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams()
        val dialogRef = AtomicReference<FullInteractionDialogLife?>()
        params.setActivity(mActivity).setAdPosition(position)
        AdManager4.getInstance().loadAd(
            params,
            CommodityAdListener(dialogRef, this@AdDialogController, elementContent, cont, hf)
        )
    }

    /** 请求全屏插屏广告位 */
    internal suspend fun awaitFullAdAtPosition(position: String): Boolean = suspendCancellableCoroutine { cont ->
            val params = OsAdRequestParams()
            val dialogRef = AtomicReference<FullInteractionDialogLife?>()
            params.setActivity(mActivity).setAdPosition(position)
            AdManager4.getInstance().loadAd(params, ServiceAdListener(dialogRef, this@AdDialogController, cont))
        }

    /** 按配置的延迟时间请求广告，未配置时返回 false */
    internal suspend fun awaitTimedAd(): Boolean = suspendCancellableCoroutine { cont ->
            AdManager4.getInstance().getAdConfig(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { adSetting ->
                    val delayTime = (adSetting.getDelaySeconds()!! * 1000).toLong()
                    // The task is posted only for a non-negative delay. With no config, the else
                    // branch resumes immediately with false.
                    if (delayTime >= 0) QjMainApp.postDelayed(AdRequestTask(cont, this), delayTime)
                } ?: run {
                    if (cont.isActive) cont.resume(false)
                }
        }

    /** 加载商品列表，结果回调给 [jobCallback] */
    fun loadJobAd(jobCallback: JobListener) {
        // Starts empty and is handed to CommodityListCallback, which receives the loaded
        // commodities and reports to jobCallback.
        val installJob = AtomicReference<Job?>()
        ZoneRepository.loadCommodities(CommodityListCallback(installJob, jobCallback, this@AdDialogController))
    }

    /** 恢复执行 */
    class FinishCallback(private val cont: CancellableContinuation<Boolean>) : DialogFinishListener {
        override fun onFinish() {
            // Reports completion as true whenever the dialog finishes. The isActive check makes a
            // second finish or a finish after cancellation a no-op.
            if (cont.isActive) cont.resume(true)
        }
    }

    object FocusStatListener : View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Tracking is forwarded on every focus change. The statistics event fires only when
            // the view gains focus, not when it loses it.
            Tracker.onFocusChange(v, hasFocus)
            if (hasFocus) {
                QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    class CallbackClickListener(private val controller: AdDialogController) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            // Starts the login flow for the host activity. Nothing happens when no callback
            // service is registered.
            controller.userCallbackService?.onUserLogin(controller.mActivity)
        }
    }

    class ServiceClickListener(private val controller: AdDialogController) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)

            controller.userService?.openMemberCenter(controller.mActivity)
        }
    }

    /** 空价格回调 */
    class EmptyPriceListener : PriceSelectCallback {
        override fun onPriceSelected(priceBean: QjPriceBean) {}
    }

    /** phoneNo 根据当前已输入字符过滤空格用于支付 */
    class PayClickListener(
        private val text: EditText,
        private val commodity: QjCommodityBean,
        private val controller: AdDialogController,
        private val cont: CancellableContinuation<Boolean>,
        private val dialogRef: AtomicReference<BaseBottomDialogLife?>
    ) : View.OnClickListener {

        class PayResultListener(
            private val cont: CancellableContinuation<Boolean>,
            private val dialogRef: AtomicReference<BaseBottomDialogLife?>,
            private val controller: AdDialogController,
            private val priceBean: QjPriceBean,
            private val bean: QjPayExtraBean
        ) : PayCallback2 {

            /**
             * Any pay result resumes the waiting coroutine with true, whatever the event reports.
             * The stored dialog is then dismissed if one was set, and the event is passed to the
             * user service with the chosen price and phone extra.
             */
            override fun onPayResult(event: QjPayEvent) {
                if (cont.isActive) cont.resume(true)
                dialogRef.get()?.dismiss()

                controller.userService?.handlePayEvent(controller.mActivity, event, priceBean, bean)
            }
        }

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            // Strips spaces from the typed number, so "12 34 56" becomes "123456" before it is
            // placed in the pay extra.
            val phoneNo = text.editableText.toString().replace(" ", "")
            // Uses the first price whose sellOut matches the decoded value. With no match, the
            // click returns before the purchase and the statistics call.
            val bean = commodity.commodityPriceList.find {
                it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } ?: return
            val extra = QjPayExtraBean(phoneNo)

            controller.userService?.let {
                // The user token is read from the same service just before the purchase starts.
                // The purchase is skipped when userService is null.
                it.startPurchase(controller.mActivity,it.getUserToken(controller.mActivity),bean, extra,2, PayResultListener(cont, dialogRef,controller,bean,extra
                    ))
            }

            // Recorded whether or not a purchase was started, as long as a matching price was
            // found.
            QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /** 倒计时监听，刷新剩余的分、秒、毫秒显示 */
    class CountdownListener(
        private val endTime: Long,
        private val minutesView: TextView,
        private val secondView: TextView,
        private val millisecondView: TextView
    ) : CountDownHelper.Listener {

        /**
         * Ignores the tick argument and recomputes the remaining time from the wall clock against
         * endTime. An endTime 90,500 ms ahead gives remains 90500, and 90 seconds are passed to
         * the formatter.
         */
        override fun onTick(time: Long) {
            val remains = endTime - System.currentTimeMillis()
            if (remains > 0) {
                // Shadows the endTime field with the formatted result, so only the formatter's
                // fields are used below.
                val endTime = TimeFormatter.format(remains / 1000)
                minutesView.text = endTime.minutes
                secondView.text = endTime.second
                millisecondView.text = endTime.millisecond
            } else {
                // Once the deadline has passed, all three views are set to fixed decoded texts
                // instead of formatted values.
                minutesView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                secondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                millisecondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        /**
         * Completion needs no action, because every tick already redraws the views from the
         * current time.
         */
        override fun onComplete(adPosition: String) {}
    }
}
