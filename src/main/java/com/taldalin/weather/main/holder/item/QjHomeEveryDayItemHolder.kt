/*
 * Binds a home-screen card that shows forecast days either as a short list or as a chart, with a
 * button to the longer forecast page and an optional video ad slot. bindData trims the bound day
 * list so it starts at today, then initView fills the list, wires the list/chart switch and loads
 * the ad, and initListener wires the header buttons. nowDays16Entity and isListChecked are shared
 * by bindData, the switch listener and the EventBus subscriber onAdCloseListener, and together
 * they decide which layout is visible and what the chart draws.
 */
package com.taldalin.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.service.fortyfive.FortyFiveDaysService
import com.service.video.QjVideoService
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjItemHome45dayWeatherBinding
import com.taldalin.weather.main.adapter.QjVideo45DayAdapter
import com.taldalin.weather.main.bean.QjDayBean
import com.taldalin.weather.main.bean.item.QjDays45ItemBean
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdDialogController2
import unnamed.AdListener
import unnamed.AdManager4
import unnamed.AdOperationRouter
import unnamed.ClickGuard2
import unnamed.CommBean
import unnamed.DateUtils3
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.JsonConverter2
import unnamed.Logger3
import unnamed.NetworkUtil
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.setTopMargin

class QjHomeEveryDayItemHolder(
    binding: QjItemHome45dayWeatherBinding,
    fragment: Fragment
) : CommItemHolder<QjDays45ItemBean>(binding.root, fragment) {

    private var areaCode: String? = null
    private var cityName: String? = null
    internal val itemBinding: QjItemHome45dayWeatherBinding = binding
    private var adapter: QjVideo45DayAdapter? = null
    var tsDayBeans: MutableList<QjDayBean> = ArrayList()
    /**
     * Days from today onward, as returned by resetData; null when the bound list was null or
     * empty. The chart reads it again each time it is redrawn.
     */
    internal var nowDays16Entity: List<D45WeatherX>? = null
    /**
     * True means the list layout is visible and false means the chart is. It is only changed by
     * the switch, so a rebind or an ad event restores the user's last choice.
     */
    private var isListChecked = true

    /**
     * Registers at construction so that onAdCloseListener receives HomeDay45AdClickEvent posts.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Rebuilds tsDayBeans from nowDays16Entity and gives a fresh adapter to the RecyclerView on
     * every full bind, so earlier day beans never stay in the list.
     */
    private fun initRecyclerView() {
        if (nowDays16Entity.isNullOrEmpty()) {
            return
        }
        tsDayBeans.clear()
        for (days16Entity in nowDays16Entity!!) {
            val qjDayBean = QjDayBean(days16Entity)
            tsDayBeans.add(qjDayBean)
        }
        adapter = QjVideo45DayAdapter(mFragment.lifecycle, true)
        itemBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        itemBinding.recyclerView.adapter = adapter
        // The list shows at most five rows. With 12 days the first 5 are shown, with 4 days all 4
        // are shown, and with fewer than 3 no data is set, though initView has already hidden the
        // card in that case.
        if (tsDayBeans.size > 5) {
            adapter!!.setData(tsDayBeans.subList(0, 5))
        } else if (tsDayBeans.size >= 3) {
            adapter!!.setData(tsDayBeans)
        }
    }

    override fun bindData(data: QjDays45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(data, payloads)
        // Only a full refresh bind without payloads rebuilds the card and reports the show event.
        // Partial updates that carry payloads leave the current views untouched.
        if (data != null && data.refresh && payloads.isNullOrEmpty()) {
            areaCode = data.areaCode
            cityName = data.cityName
            nowDays16Entity = resetData(data.day45List)
            initView()
            val qjEventBean = QjEventBean()
            qjEventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            QjStatistic.onShow(qjEventBean)
            initListener()
        }
    }

    /**
     * 截取从当天开始的数据
     */
    private fun resetData(list: List<D45WeatherX>?): List<D45WeatherX>? {
        if (list == null || list.isEmpty()) return null
        // Scans for the first item whose date, read as epoch milliseconds, falls on the current
        // day. For 45 items starting yesterday, todayIndex becomes 1 and a 44-item subList view of
        // the same list is returned. If no item matches, the whole list comes back unchanged.
        var todayIndex = -1
        for ((index, item) in list.withIndex()) {
            if (DateUtils3.isSameDay(Date(item.date), Date())) {
                todayIndex = index
                break
            }
        }
        if (todayIndex == -1 || todayIndex >= list.size) return list
        return list.subList(todayIndex, list.size)
    }

    /**
     * 获取对应的天数
     */
    private fun getDayEntity(day: Int, list: List<D45WeatherX>?): List<D45WeatherX>? {
        // As called with day = 15, a 20-item list yields its first 15 items and a list of 15 or
        // fewer is returned whole.
        if (list == null || list.isEmpty()) return null

        return if (list.size > day) list.subList(0, 15) else list
    }

    private fun initView() {
        // Fewer than three usable days hides the whole card root, and nothing else in initView
        // runs.
        if (nowDays16Entity.isNullOrEmpty() || nowDays16Entity!!.size < 3) {
            setViewGone(itemBinding.llHomeFifteenRoot)
            return
        }
        // The arrow icon reflects the current ad decision. onAdCloseListener refreshes it the same
        // way.
        if (isShowAd()) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
        initRecyclerView()

        setNormalBottomMargin(itemBinding.llHomeFifteenRoot)
        itemBinding.llHomeFifteenRoot.setTopMargin(DisplayUtils.dp2px(mContext, 40f))

        // Switch position 0 selects the list and any other value selects the chart. Only the chart
        // branch pushes data into the chart, and it does so on every switch.
        itemBinding.switchView.setOnChangeListener {
            if (it == 0) {
                isListChecked = true
                itemBinding.layoutWeatherList.visibility = View.VISIBLE
                itemBinding.layoutChart.visibility = View.GONE

                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            } else {
                isListChecked = false
                itemBinding.layoutWeatherList.visibility = View.GONE
                itemBinding.layoutChart.visibility = View.VISIBLE
                itemBinding.layoutChart.updateForecast(!isShowAd(), getDayEntity(15, nowDays16Entity))

                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            }
        }
        // Applies the saved layout choice right away on bind, because the switch listener only
        // fires on user changes.
        if (isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.updateForecast(!isShowAd(), getDayEntity(15, nowDays16Entity))
        }
        // The fast-click guard drops repeated taps before the statistic or the dialog fires.
        itemBinding.layoutChart.setOnLookAdOsAdListener {
            if (ClickGuard2.isFastClick()) return@setOnLookAdOsAdListener
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            // mContext is cast to Activity, so this path requires the holder to be built with an
            // Activity context.
            val currentContext = mContext
            AdDialogController2.launch(
                currentContext as Activity,
                ShowChartAction(this@QjHomeEveryDayItemHolder),
                ShowChartAlways(this@QjHomeEveryDayItemHolder)
            )
        }

        // When the feature is off, the ad container is hidden and no ad request is made.
        if (FeatureSwitch.isVideoAdEnabled()) {
            loadVideoAd()
        } else {
            itemBinding.videoAdRlyt.visibility = View.GONE
        }
    }

    private fun initListener() {
        itemBinding.tv24hourMoreRlyt.setOnClickListener {
            //点击事件假防护拦截
            if (ClickGuard2.isFastClick()) return@setOnClickListener  //未展示广告时
            // When no ad is to be shown, the button logs its own click event and opens the
            // forecast page directly.
            if (!isShowAd()) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                turnToFortyFiveDaysPage(mContext)
                return@setOnClickListener
            }
            //广告展示的情况下
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // When an ad is to be shown, the dialog decides which callback runs. The first
            // callback switches the card back to the list before opening the page, and the second
            // only opens the page.
            AdDialogController2.launch(mContext as Activity, {
                itemBinding.layoutWeatherList.visibility = View.VISIBLE
                itemBinding.layoutChart.visibility = View.GONE
                turnToFortyFiveDaysPage(mContext)
            }, {
                turnToFortyFiveDaysPage(mContext)
            })
        }
        itemBinding.tv24hourVoiceRlyt.setOnClickListener {
            // Posts a tab-switch event to the voice tab, which is handled by whichever component
            // subscribes to TsHomeTabEvent.
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 81, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * 返回是否展示广告
     */
    internal fun isShowAd(): Boolean {
        return AdDialogController2.shouldShowAd()
    }

    /**
     * 跳转到45天预报页面
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        ServiceLocator2.getInstance().getService(FortyFiveDaysService::class.java)
            ?.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun loadVideoAd() {
        // Ad loading needs an Activity, so for any other context the slot keeps its current
        // visibility.
        if (mContext !is Activity) return

        val osAdRequestParams = OsAdRequestParams()
        val currentContext = mContext
        osAdRequestParams.setActivity(currentContext as Activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().loadAd(osAdRequestParams, object : AdListener {
            // Closing the ad hides the slot and is recorded as a video-entry click.
            override fun onAdClose(model: OsAdCommModel<*>) {
                itemBinding.videoAdRlyt.visibility = View.GONE
                QjStatisticHelper.videoEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdExposed(model: OsAdCommModel<*>) {
            }

            override fun onAdClicked(model: OsAdCommModel<*>) {
            }

            // The slot becomes visible only when the model carries a view. A null model or a null
            // view leaves the slot as it is.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.let {
                    val adView = it.getAdView()
                    adView?.let { view ->
                        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        itemBinding.videoAdRlyt.visibility = View.VISIBLE
                        itemBinding.videoAdRlyt.removeAllViews()
                        itemBinding.videoAdRlyt.addView(adView)

                        // The clickable element is taken to be the second child of the ad view's
                        // first child. If that nesting is not present, no extra click handler is
                        // attached.
                        if (view is ViewGroup && view.childCount > 0) {
                            val child = view.getChildAt(0)
                            if (child is ViewGroup && child.childCount > 1) {
                                val closeView = child.getChildAt(1)
                                closeView.setOnClickListener { clickListener ->
                                    onAdItemClick(it, this@QjHomeEveryDayItemHolder, clickListener)
                                }
                            }
                        }
                    }
                }
            }

            override fun onAdError(model: OsAdCommModel<*>, code: Int, msg: String) {
                itemBinding.videoAdRlyt.visibility = View.GONE
            }
        })
    }

    private fun onAdItemClick(
        osAdCommModel: OsAdCommModel<*>,
        holder: QjHomeEveryDayItemHolder,
        view: View?
    ) {
        Tracker.onClick(view)
        // Only the first entry of the list is used. A null or empty list makes the click do
        // nothing beyond tracking.
        val yywBeans = osAdCommModel.getYywList() as List<CommBean>?
        if (yywBeans.isNullOrEmpty()) return
        val result = JsonConverter2().toJson(yywBeans[0])
        val jsonObject = JSONObject(result)
        val adPosition = osAdCommModel.getAdPosition()
        var urlWebView = ""
        var urlApp = ""
        // A missing key throws before the remaining assignments, leaving the empty defaults. An
        // empty web URL then sends the click to the video page below.
        try {
            urlWebView = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            urlApp = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A blank web URL falls back to the in-app video page. Otherwise both URLs and the ad
        // position go to AdOperationRouter.
        if (urlWebView.isBlank()) {
            QjStatisticHelper.videoEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            holder.gotoDetailPage()
        } else {
            AdOperationRouter.open(urlWebView, urlApp, adPosition)
            QjStatisticHelper.operationIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun gotoDetailPage() {
        Logger3.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Without a network, only a toast is shown, and neither the video nor the guide event
        // starts.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.show(R.string.toast_string_tips_no_net)
            return
        }
        ServiceLocator2.getInstance().getService(QjVideoService::class.java)?.playVideo(mContext!!, "", "", true)
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
    }

    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        // The event's close flag is passed to the chart as its first argument when the chart is
        // visible. The icon, however, is re-derived from isShowAd.
        val adState = event.isAdClose()
        if (isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.updateForecast(adState, getDayEntity(15, nowDays16Entity))
        }
        if (isShowAd()) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }
}
