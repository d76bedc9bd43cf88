/*
 * Home-screen list item that sums up a 45-day outlook and sends taps to the forty-five-day page.
 * bindData fills the two summary texts and the ad icon from the bean, then attaches the click
 * listeners. Every tap goes through goto45DayPage, which logs a click and then either opens the
 * page directly or first runs AdDialogController2 when isShowAd is true. The page itself is opened
 * by the FortyFiveDaysService that ServiceLocator2 returns. The holder registers on the default
 * EventBus in init, so HomeDay45AdClickEvent posts refresh the icon between binds.
 */
package com.taldalin.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.service.fortyfive.FortyFiveDaysService
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjItemHome45dayWeather2Binding
import com.taldalin.weather.main.bean.item.QjHomeDay45ItemBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdDialogController2
import unnamed.ClickGuard2
import unnamed.ServiceLocator2
import unnamed.StringDecoder

class QjHomeDay45ItemHolder(binding: QjItemHome45dayWeather2Binding, fragment: Fragment) : CommItemHolder<QjHomeDay45ItemBean?>(binding.root, fragment) {
    /**
     * Declared without an initializer; the init block at the end of the class assigns it from the
     * constructor's binding.
     */
    private val itemBinding: QjItemHome45dayWeather2Binding

    //点击时，跳转45日天气页
    private fun goto45DayPage(clickSource: String) {
        // The click is logged before the ad check, so it counts whether or not the ad runs. When
        // isShowAd is true, mContext must be an Activity, or the cast below throws
        // ClassCastException.
        QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", clickSource)
        if (!isShowAd) {
            turnToFortyFiveDaysPage(mContext)
            return
        }
        // Both callbacks open the page; the second also logs the click a second time with the same
        // clickSource.
        AdDialogController2.launch(mContext as Activity, object : Function0<Unit> {
            override fun invoke() {
                turnToFortyFiveDaysPage(mContext)
            }
        }, object : Function0<Unit> {
            override fun invoke() {
                turnToFortyFiveDaysPage(mContext)
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", clickSource)
            }
        })
    }

    private fun initListener() {
        itemBinding.vLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // ClickGuard2 drops rapid repeat taps before any logging or navigation happens.
                if (ClickGuard2.isFastClick()) return
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
        itemBinding.vRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                if (ClickGuard2.isFastClick()) return
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
        //点击底部区域
        itemBinding.bottomView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                if (ClickGuard2.isFastClick()) return
                if (!isShowAd) { //未展示广告
                    goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else { //展开广告
                    goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    private val isShowAd: Boolean
        /**
         * Not cached: each read asks AdDialogController2 again, so the answer at tap time can
         * differ from the one at bind time.
         */
        private get() = AdDialogController2.shouldShowAd()

    private fun turnToFortyFiveDaysPage(context: Context) {
        // If no FortyFiveDaysService is registered, the tap ends quietly and nothing opens.
        val service: FortyFiveDaysService? = ServiceLocator2.getInstance().getService(FortyFiveDaysService::class.java)
        if (service != null) {
            service.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Only the arrival of the event matters; its content is not read, and the icon is re-chosen
     * from the current isShowAd.
     */
    @Subscriber
    fun onAdCloseListener(adClickEvent: HomeDay45AdClickEvent) {
        if (isShowAd) {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }

    //region 方法
    override fun bindData(bean: QjHomeDay45ItemBean?, payloads: MutableList<Any?>) {
        super.bindData(bean, payloads)
        // Nothing is set unless both the rain-trend day list and the temperature trend are
        // present, so a half-filled bean leaves the views' earlier texts in place.
        if (bean?.day45RainTrend?.dayInfos == null || (
                        if (bean != null) bean.day45TempTrend else null) == null) return
        run {
            val eventBean = QjEventBean()
            eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The show event is recorded only for beans that pass the check above.
            QjStatistic.onShow(eventBean)
            // The left text is the count of rain-trend day entries plus a suffix; for example, 12
            // entries give "12" followed by the decoded suffix.
            itemBinding.textLeftContent.setText(bean!!.day45RainTrend!!.dayInfos!!.size.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The right text joins heatDays and coolDays with a separator and adds a suffix; for
            // example, 8 and 5 give 8, the separator, 5, then the suffix.
            itemBinding.textRightContent.setText((bean.day45TempTrend!!.heatDays.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.day45TempTrend!!.coolDays) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (isShowAd) {
                itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
            } else {
                itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
            }
            // This runs on every bind, but setOnClickListener replaces the earlier listener, so
            // rebinding does not stack handlers.
            initListener()
        }
    } //endregion

    init {
        // Registration happens once per holder and lets onAdCloseListener receive
        // HomeDay45AdClickEvent posts.
        EventBus.getDefault().register(this)
        itemBinding = binding
    }
}
