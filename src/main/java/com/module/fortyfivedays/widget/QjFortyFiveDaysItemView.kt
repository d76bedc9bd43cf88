/*
 * Shows one home-screen card for the forty-five-day forecast: a left figure, a high/low
 * temperature line, a detail button and a voice button. Construction inflates the binding, picks
 * an ad position from A/B config, sets the detail icon and wires the click handlers. Clicks on the
 * card go through goToDetail, which either opens the forty-five-day page at once or first requests
 * a rewarded video or interstitial ad. The isRequestAd flag blocks new requests while one is in
 * flight, and a time stored in AdRuntime decides through isNextTime whether an ad is due again.
 * The view registers with EventBus and refreshes its detail icon when a HomeDay45AdClickEvent
 * arrives.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysBinding
import com.service.fortyfive.FortyFiveDaysService
import com.taldalin.tianqi.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdEventDefaults
import unnamed.AdInteractionDialog
import unnamed.AdListener
import unnamed.AdRuntime
import unnamed.AppInfoUtils
import unnamed.CalendarDateHelper
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.FeatureFlags
import unnamed.ServiceLocator
import unnamed.TemperatureItem
import unnamed.tx1

/**
 * The only constructor takes five arguments, so every val below is set before initData runs.
 */
class QjFortyFiveDaysItemView : ConstraintLayout {
    private lateinit var bindingView: QjItemFortyfiveDaysBinding
    private val topWeatherBean: TemperatureItem
    private val videoAdPosition: String
    /**
     * Internal so the anonymous AdListener can compare the requested position against it in
     * onAdSuccess.
     */
    internal val interactionAdPosition: String
    private val source: String

    /**
     * Called by turnToNextPage after every navigation attempt, even when the forty-five-day
     * service is missing.
     */
    private var mClickListener: (() -> Unit)? = null

    /**
     * 插屏广告弹窗
     */
    private var interactionDialogXt: AdInteractionDialog? = null

    //广告是否请求中
    private var isRequestAd = false

    /**
     * Resolved on first use, so the service lookup happens at the first click that needs an ad;
     * stays null if no OsAdLibService is registered.
     */
    private val adLibService: OsAdLibService? by lazy {
        if (ServiceLocator.getInstance().getService(OsAdLibService::class.java) != null) {
            ServiceLocator.getInstance().getService(OsAdLibService::class.java)
        } else {
            null
        }
    }

    constructor(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ) : super(context) {
        this.topWeatherBean = topWeatherBean
        this.videoAdPosition = videoAdPosition
        this.interactionAdPosition = interactionAdPosition
        this.source = source
        // initData runs before register, so bindingView exists before any event can reach
        // updateDay45Ad.
        initData(context)
        EventBus.getDefault().register(this)
    }


    private fun initData(context: Context) {
        val inflate = LayoutInflater.from(context)
        bindingView = QjItemFortyfiveDaysBinding.inflate(inflate, this, true)

        val adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService::class.java)
        // A missing config service gives -1, so neither ad type matches 0 and no ad is used.
        val videoAb = adConfigService?.getAbType(videoAdPosition)
            ?: -1

        //视频广告
        val isVideoAd = videoAb == 0
        val isInteractionAb = adConfigService?.getAbType(interactionAdPosition)
            ?: -1
        //插屏广告
        val isInteractionAd = isInteractionAb == 0
        // Video wins when both A/B values are 0; for example, video 1 and interaction 0 picks
        // interactionAdPosition, and neither 0 leaves it empty so clicks navigate straight away.
        var ad_position = ""
        if (isVideoAd) {
            ad_position = videoAdPosition
        } else if (isInteractionAd) {
            ad_position = interactionAdPosition
        }
        // The video icon shows only when a position exists and the refresh interval has passed
        // since the stored time.
        val isAdClose = ad_position.isNullOrEmpty() || !isNextTime()
        updateDay45Ad(isAdClose)

        // The left and right halves skip the fast-click guard and go directly to goToDetail.
        bindingView.vLeft.setOnClickListener {
            Tracker.onClick(it)
            goToDetail(context, ad_position)
            QjStatisticHelper.day15Click(tx1.a(byteArrayOf(), byteArrayOf()), "")
        }
        bindingView.vRight.setOnClickListener {
            Tracker.onClick(it)
            goToDetail(context, ad_position)
            QjStatisticHelper.day15Click(tx1.a(byteArrayOf(), byteArrayOf()), "")
        }

        bindingView.layoutItemDetail.setOnClickListener {
            Tracker.onClick(it)
            // Drops rapid repeat taps before any statistic is sent.
            if (ClickGuard.isFastClick()) return@setOnClickListener

            // Only chooses which statistic is reported; goToDetail re-checks the same conditions
            // before requesting an ad.
            val isShowAd = if (ad_position.isNullOrEmpty()) false else isNextTime()
            //是否展示激励视频
            if (isShowAd) {
                QjStatisticHelper.clickEvent(
                    tx1.a(byteArrayOf(), byteArrayOf()),
                    "",
                    tx1.a(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.clickEvent(
                    tx1.a(byteArrayOf(), byteArrayOf()),
                    "",
                    tx1.a(byteArrayOf(), byteArrayOf())
                )
            }

            // A request already in flight swallows the tap after the statistic has been sent.
            if (isRequestAd) return@setOnClickListener
            goToDetail(context, ad_position)
        }

        //语音
        bindingView.layoutItemSignVoice.setOnClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.clickEvent(
                tx1.a(byteArrayOf(), byteArrayOf()),
                "",
                tx1.a(byteArrayOf(), byteArrayOf())
            )
            // The voice button does not navigate here; it posts a tab-switch event for other
            // subscribers.
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 81))
        }

        // A null leftDesc counts as 0, so null, zero and negative values all take the fallback
        // text.
        if (topWeatherBean.leftDesc ?: 0 > 0) {
            bindingView.textLeftContent.setText(topWeatherBean.leftDesc.toString() + tx1.a(byteArrayOf(), byteArrayOf()))
        } else {
            bindingView.textLeftContent.setText(tx1.a(byteArrayOf(), byteArrayOf()))
        }

        // Built as label, high temperature, label, low temperature in that order.
        bindingView.textRightContent.setText(
            "${tx1.a(byteArrayOf(), byteArrayOf())}${topWeatherBean.getHighTemp()}${tx1.a(byteArrayOf(), byteArrayOf())}${topWeatherBean.getLowTemp()}"
        )
        initStyle(context,bindingView, topWeatherBean)
    }


    private fun initStyle(context: Context,parentView: QjItemFortyfiveDaysBinding, data: TemperatureItem) {
        // Only position 1 gets these colors and the button background; other positions keep the
        // layout defaults.
        if (data.position == 1) {
            parentView.textLeftTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.whitle_60,
                )
            )
            parentView.textRightTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.whitle_60,
                )
            )
            parentView.textLeftContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff,
                )
            )
            parentView.textRightContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff,
                )
            )
            parentView.layoutItemDetail.setBackgroundResource(R.drawable.qj_bg_home_forty_button)
            parentView.textSignContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_theme_blue_color,
                )
            )
            parentView.viewDivider.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_black_a10

                )
            )
        }
    }

    /**
     * 今日是否已领取
     */
    private fun isTodayPlay(): Boolean {
        // An empty default stands in when nothing has been stored yet.
        val todayValue: String =
            AdRuntime.instance.getString(tx1.a(byteArrayOf(), byteArrayOf()), "") ?: ""
        return AppInfoUtils.isToday(todayValue)
    }

    /**
     * 保存本次领取时间
     */
    internal fun saveSuccessTime() {
        // In this file it is called only from onAdClose after a video has played to the end.
        AdRuntime.instance
            .putString(tx1.a(byteArrayOf(), byteArrayOf()), AppInfoUtils.getCurrentDateTime()
            )
    }

    internal fun turnToNextPage() {
        val day15Service = ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        // Without the service nothing opens, but the detail listener below still runs.
        if (day15Service != null) {
            day15Service.openFortyFiveDays(context, source)
        }
        mClickListener?.invoke()
    }

    /**
     * 更新45天 片尾广告
     */
    private fun updateDay45Ad(isAdClose: Boolean) {
        // Closed shows the "more" icon; open shows the video icon to signal that an ad plays
        // first.
        if (isAdClose) {
            bindingView.apply {
                iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
                textSignContent.setText(tx1.a(byteArrayOf(), byteArrayOf()))
            }
        } else {
            bindingView.apply {
                iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
                textSignContent.setText(tx1.a(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * 是否到了再次展示广告的时间
     */
    fun isNextTime(): Boolean {

        val todayValue = AdRuntime.instance.getString(
            tx1.a(byteArrayOf(), byteArrayOf()), ""
        )

        // 首次播放 需要播放
        if (TextUtils.isEmpty(todayValue)) return true

        val calendar = CalendarDateHelper
        val currentTimeMillis = System.currentTimeMillis()

        // The stored text is parsed to a time, turned into a millisecond string and then a Long,
        // and compared with now against the configured refresh interval.
        val shouldRefresh = DateUtils2.shouldRefresh(
            currentTimeMillis,
            calendar.toMillisString(calendar.parseTime(todayValue)).toLong(),
            FeatureFlags.getAdRefreshInterval()
        )
        return shouldRefresh
    }

    private fun goToDetail(context: Context, ad_position: String?) {

        //拦截无效点击
        if (isRequestAd) return

        // No ad position or an interval that has not passed means the page opens without an ad.
        if (TextUtils.isEmpty(ad_position) || !isNextTime()) {
            turnToNextPage()
            return
        }

        val requestParams = OsAdRequestParams()
        // The view must be created with an Activity context; any other non-null context makes this
        // cast throw.
        requestParams.activity = context as Activity?
        requestParams.setAdPosition(ad_position!!)

        // Set before the request so that taps during loading are ignored; onAdError and
        // onAdSuccess clear it again.
        isRequestAd = true
        // When the ad library is absent, the elvis branch opens the page directly.
        adLibService?.let {
            adLibService!!.requestAd(requestParams, object : AdListener {
                //是否是激励视频成功
                var isVideoSuccess = false

                // Navigation and the stored time happen only if onAdVideoComplete fired first;
                // closing an interstitial or an unfinished video only dismisses the dialog. The
                // posted event switches every registered card to the closed icon.
                override fun onAdClose(p0: OsAdCommModel<*>?) {
                    interactionDialogXt?.dismiss()
                    if (isVideoSuccess) {
                        saveSuccessTime()
                        turnToNextPage()
                        //通知刷新广告入口
                        EventBus.getDefault()
                            .post(HomeDay45AdClickEvent(true))
                    }
                }

                // A failed ad still opens the page, so the tap is not lost.
                override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                    interactionDialogXt?.dismiss()
                    isRequestAd = false
                    turnToNextPage()
                }

                override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                    //广告展示
                    if (TextUtils.equals(ad_position, interactionAdPosition)) {

                        val adView = p0?.getAdView()
                        // Any earlier dialog is dismissed before a new one replaces the reference.
                        interactionDialogXt?.dismiss()
                        if (adView != null) {
                            interactionDialogXt = AdInteractionDialog(
                                context as Activity, adView, p0
                            )
                            interactionDialogXt!!.show()
                        }
                    }
                    // Cleared once the ad has loaded, so later taps can start another request.
                    isRequestAd = false
                }

                // Read by onAdClose to decide whether the reward path runs.
                override fun onAdVideoComplete(p0: OsAdCommModel<*>?) {
                    //视频广告播放结束
                    isVideoSuccess = true
                }

                // The remaining callbacks pass this listener and the model to AdEventDefaults;
                // onAdClicked and onAdExposed do nothing.
                override fun onAdAnimShowNext(p0: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, p0)
                }

                override fun onAdClicked(p0: OsAdCommModel<*>?) {}
                override fun onAdExposed(p0: OsAdCommModel<*>?) {}

                override fun onAdNext(p0: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, p0)
                }

                override fun onImageLoadEnd(p0: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, p0)
                }

                override fun onStartActivity(
                    p0: OsAdCommModel<*>?,
                    p1: String?,
                    p2: String?,
                    p3: String?
                ) {
                    AdEventDefaults.onAdError(this, p0, p1, p2, p3)

                }
            })
        } ?: turnToNextPage()
    }

    /**
     * EventBus calls this for each HomeDay45AdClickEvent, including the one this view posts from
     * onAdClose.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {

        updateDay45Ad(event.isAdClose())
    }

    /**
     * 详情事件
     *
     * @param mListener
     */
    fun setOnDetailClickListener(mListener: () -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.mClickListener = mListener
    }


}
