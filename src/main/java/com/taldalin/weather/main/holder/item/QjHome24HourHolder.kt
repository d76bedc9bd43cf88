/*
 * Binds the home-page hourly forecast card: a today/tomorrow summary, a horizontal list of the
 * hours after the current one, and either a red-packet entry or an operation-slot ad in a slot of
 * fixed proportions. bindData drives everything in a fixed order: it sizes the slots, picks red
 * packet or ad, builds the adapter, sets the button state, fills the two days and the hours, then
 * attaches click listeners. Until AdCountdownDialog.shouldShowAd() reports true or a rewarded ad
 * closes, the hour list shows only a short slice. Scroll positions recorded by the scroll listener
 * are shared with the arrow buttons and the ad callbacks, which move three items at a time.
 */
package com.taldalin.weather.main.holder.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHotStartEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayout
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.service.redpacket.QjRedPacketService
import com.service.user.QjUserService
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.databinding.QjLayoutItemHome24Binding
import com.taldalin.weather.main.adapter.QJJHome24HourAdapter
import com.taldalin.weather.main.adapter.QjHomeRedpacketAdapter
import com.taldalin.weather.main.bean.QjHourBean
import com.taldalin.weather.main.bean.item.QjHours72ItemBean
import com.taldalin.weather.main.event.QjHour24VideoFinishEvent
import com.taldalin.weather.main.event.QjShow24HourEvent
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownDialog
import unnamed.AdListener
import unnamed.AdOperationRouter
import unnamed.AppContextProvider
import unnamed.ClickFilter
import unnamed.ClickGuard2
import unnamed.CodecUtil
import unnamed.DateUtils3
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.FragmentCallback
import unnamed.HourClickCallback
import unnamed.Logger3
import unnamed.RedPacketRequester
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.TimeUtil
import unnamed.WeatherResources

/**
 * Registers on the default EventBus at construction, so it receives hot-start and video-finish
 * events. When red packets are enabled it also observes the fragment lifecycle, which is the only
 * path to onResume.
 */
class QjHome24HourHolder(binding: QjLayoutItemHome24Binding, fragment: Fragment, callback: FragmentCallback) :
    CommItemHolder<QjHours72ItemBean>(binding.root, fragment),
    LifecycleObserver {

    private val itemBinding: QjLayoutItemHome24Binding

    /**
     * Shared with the scroll listener, which reads the visible positions from it; null until
     * initRecyclerView runs.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Replaced on every initRecyclerView call. initHours and the ad callbacks reach it through
     * safe calls, so before it exists they do nothing.
     */
    private var adapter: QJJHome24HourAdapter? = null

    private val mFragmentCallback: FragmentCallback

    val fragment: Fragment

    /**
     * Set from AdCountdownDialog.shouldShowAd() in initButton and forced to true by onVideoFinish.
     * The more-button click reads it to choose between opening the detail page and showing an ad.
     */
    var isUnmock = false

    //看完广告后是否向右滚动
    private var isNeedScrollRight = false

    /**
     * Every hour after the current one across today and tomorrow. It is shown once unlocked and
     * bounds the right-arrow visibility check.
     */
    var allList: List<QjHourBean>? = null
    /**
     * At most five hours right after the current one, shown while locked.
     */
    var partList: List<QjHourBean>? = null
    /**
     * Refreshed on every scroll from the layout manager. The arrow buttons and ad callbacks scroll
     * three positions beyond these values.
     */
    var firstPosition = 0
    var lastPosition = 0

    //明天第一个时间位置索引
    var indexOfTomorrowFirstHour: Int = -1

    //冷/热启动标记，热启动事件时重置为 true，点击红包后置为 false
    var isColdOrHot: Boolean = false

    /**
     * isColdOrHot starts true, so the first red-packet click after construction takes the
     * account-safety branch unless the packet is already paid.
     */
    init {
        EventBus.getDefault().register(this)
        itemBinding = binding
        this.fragment = fragment
        this.mFragmentCallback = callback
        indexOfTomorrowFirstHour = -1
        isColdOrHot = true
    }

    override fun bindData(bean: QjHours72ItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)

        // Both the day summary and the hourly data are required. If either is missing or empty,
        // the bind stops and the views keep whatever they showed before.
        if (bean == null || bean.day2List == null || bean.day2List.isEmpty()) {
            return
        }
        if (bean.hour72Data == null || bean.hour72Data.isEmpty()) {
            return
        }
        // Width minus a 29dp margin, scaled by 98/346 with integer division. For example, a 1080px
        // screen at density 3 gives (1080 - 87) * 98 / 346 = 281px.
        val px320 =
            (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 29f)) * 98 / 346
        itemBinding.home24hourAdContainer.layoutParams.height = px320
        itemBinding.homeRedPacket.layoutParams.height = px320

        // The red packet and the operation slot share the same height, and only one of them is
        // filled in each bind.
        if (FeatureSwitch.isRedPacketEnabled()) {
            fragment.lifecycle.addObserver(this)
            QjRedPacketStatisticHelper.redPacketIconShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            itemBinding.homeRedPacket.visibility = View.GONE
            //加载运营位
            loadYyw()
        }
        // initRecyclerView must run before initHours, because initHours hands its lists to the
        // adapter through a safe call and would show nothing if the adapter were not yet created.
        initRecyclerView()
        initButton()
        initTwoDays(bean)
        initHours(bean)
        initListener()
    }

    private fun initTwoDays(bean: QjHours72ItemBean) {
        try {
            // Needs today at index 0 and tomorrow at index 1. Any exception while filling the
            // views is caught and printed, so binding goes on with the hours.
            if (bean.day2List.size < 2) {
                return
            }
            val dayPojo1 = bean.day2List[0]
            if (dayPojo1 != null) {
                itemBinding.homeHourTodayTemp.text = dayPojo1.getTempScopeValue()
                itemBinding.homeHourTodayDayDesc.text =
                    WeatherResources.getWeatherText(dayPojo1.skycon?.day)
                itemBinding.homeHourTodayNightDesc.text =
                    WeatherResources.getWeatherText(dayPojo1.skycon?.night)
                itemBinding.homeHourTodayDayIcon.setImageDrawable(
                    WeatherResources.getWeatherBackground(
                        mContext,
                        dayPojo1.skycon?.day,
                        false
                    )
                )
                itemBinding.homeHourTodayNightIcon.setImageDrawable(
                    WeatherResources.getWeatherBackground(
                        mContext,
                        dayPojo1.skycon?.night,
                        true
                    )
                )
            }

            val dayPojo2 = bean.day2List[1]
            if (dayPojo2 != null) {
                itemBinding.homeHourTomorrowTemp.text = dayPojo2.getTempScopeValue()
                itemBinding.homeHourTomorrowDayDesc.text =
                    WeatherResources.getWeatherText(dayPojo2.skycon?.day)
                itemBinding.homeHourTomorrowNightDesc.text =
                    WeatherResources.getWeatherText(dayPojo2.skycon?.night)
                itemBinding.homeHourTomorrowDayIcon.setImageDrawable(
                    WeatherResources.getWeatherBackground(
                        mContext,
                        dayPojo2.skycon?.day,
                        false
                    )
                )
                itemBinding.homeHourTomorrowNightIcon.setImageDrawable(
                    WeatherResources.getWeatherBackground(
                        mContext,
                        dayPojo2.skycon?.night,
                        true
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initHours(bean: QjHours72ItemBean) {
        try {
            // Any exception here, including one thrown while parsing dates in getTwoDayHourData,
            // is caught at the end, leaving the list as it was.
            val datas = getTwoDayHourData(bean)
            if (datas.isEmpty()) {
                itemBinding.hoursLayout.visibility = View.GONE
                itemBinding.bottomLayout.visibility = View.VISIBLE
                return
            }
            itemBinding.hoursLayout.visibility = View.VISIBLE
            itemBinding.bottomLayout.visibility = View.GONE
            var currentPositon = -1;
            // The first hour whose time equals the decoded string is marked selected and taken as
            // the current hour; the loop stops at that match.
            for ((index, bean3) in datas.withIndex()) {
                val hoursEntity = bean3.getHoursEntity()
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hoursEntity.time) {
                    bean3.setSelect(true)
                    currentPositon = index
                    break
                }
            }
            // With no match, index 0 is treated as current, so in either case the list starts at
            // the entry after it.
            if (currentPositon >= datas.size || currentPositon < 0) {
                currentPositon = 0
            }

            // Example: with 30 hours and current index 4, partList holds indices 5 to 9 and
            // allList holds 5 to 29. With current index 27, both lists hold only indices 28 and
            // 29.
            partList = if (currentPositon + 6 <= datas.size) {
                datas.subList(currentPositon + 1, currentPositon + 6)
            } else {
                datas.subList(currentPositon + 1, datas.size)
            }

            allList = datas.subList(
                currentPositon + 1,
                datas.size
            )
            // While locked the adapter shows partList; once unlocked it shows allList.
            if (AdCountdownDialog.shouldShowAd()) {
                adapter?.setData(allList!!)
            } else {
                adapter?.setData(partList!!)
            }

            if (allList.isNullOrEmpty()) return
            // Records the index within allList of the first hour dated tomorrow. If none is found,
            // the field keeps its earlier value (-1 on a fresh holder).
            for ((index, bean) in allList!!.withIndex()) {
                val dateHelper = DateUtils3.dateHelper
                val ret = bean.getHoursEntity().date
                val date: Date = dateHelper.parse(ret ?: "")
                if (TimeUtil.isTomorrow(date)) {
                    //明天的位置
                    indexOfTomorrowFirstHour = index
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies entries from the start of hour72Data while they fall on today or tomorrow and stops
     * at the first one that does not. Only that leading run is kept, so an entry at the head dated
     * outside these two days yields an empty list.
     */
    private fun getTwoDayHourData(bean: QjHours72ItemBean): MutableList<QjHourBean> {
        val rvList = mutableListOf<QjHourBean>()
        for (item in bean.hour72Data) {
            val dateHelper = DateUtils3.dateHelper
            val ret = item.date
            val date: Date = dateHelper.parse(ret ?: "")
            if (TimeUtil.isToday(date) || TimeUtil.isTomorrow(date)) {
                val bean = QjHourBean()
                bean.setHoursEntity(item)
                rvList.add(bean)
            } else {
                //超过2天，直接无需后面的数据集合
                break
            }
        }
        return rvList
    }

    private fun initRecyclerView() {
        adapter = QJJHome24HourAdapter(lifecycle)
        // Only the item at the tapped position stays selected, and every other QjHourBean is
        // cleared. The whole list is then redrawn so the old highlight disappears.
        adapter!!.setCallback(object : HourClickCallback {
            override fun onHourSelected(position: Int) {
                adapter!!.getData().forEachIndexed { index, item ->
                    if (index == position && item is QjHourBean) {
                        item.setSelect(true)
                    } else {
                        if (item is QjHourBean) {
                            (item as QjHourBean).setSelect(false)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        })
        linearLayoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        itemBinding.homeHourRecyclerview.adapter = adapter
        itemBinding.homeHourRecyclerview.layoutManager = linearLayoutManager
        itemBinding.homeHourRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                linearLayoutManager?.run {
                    //获取第一个可见view的位置
                    firstPosition = findFirstVisibleItemPosition()
                    //获取最后一个可见view的位置
                    lastPosition = linearLayoutManager!!.findLastVisibleItemPosition()

                    // Example: the left arrow is hidden while firstPosition is 0 to 2. With
                    // allList of 25 items, the right arrow shows at lastPosition 21 (24 < 25) and
                    // hides at lastPosition 22.
                    if (firstPosition < 3) {
                        itemBinding.homeHourGotoLeft.visibility = View.GONE
                    } else {
                        itemBinding.homeHourGotoLeft.visibility = View.VISIBLE
                    }

                    if (allList != null) {
                        if (lastPosition + 3 < allList!!.size) {
                            itemBinding.homeHourGotoRight.visibility = View.VISIBLE
                        } else {
                            itemBinding.homeHourGotoRight.visibility = View.GONE
                        }
                    }

                    // With indexOfTomorrowFirstHour at 10, the first header image is used while
                    // firstPosition is below 8, and the second one from 8 on. While the index is
                    // -1, the condition never holds, so the second image is always shown.
                    if (firstPosition < indexOfTomorrowFirstHour - 2) {
                        itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top)
                    } else {
                        itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top1)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A drag while locked opens the ad dialog and marks that the close should scroll
                // right instead of opening the detail page. The early return on
                // ClickGuard2.isFastClick() keeps a quick series of drags from opening it
                // repeatedly.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动滑动过程
                    if (!AdCountdownDialog.shouldShowAd()) {
                        if (ClickGuard2.isFastClick()) return
                        toLoadAd()
                        isNeedScrollRight = true
                    }
                }
            }
        })
        AdCountdownDialog.shouldShowAd()
    }

    private fun initButton() {
        //是否解锁
        isUnmock = AdCountdownDialog.shouldShowAd()
        setButtonView(isUnmock)
    }

    private fun initListener() {
        // Unlocked clicks go straight to the detail page; locked clicks show the ad, whose close
        // callback then opens the detail page unless isNeedScrollRight is set.
        itemBinding.homeHourMoreLayout.setOnClickListener {
            if (ClickGuard2.isFastClick()) return@setOnClickListener
            if (isUnmock) {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            } else {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                toLoadAd()
            }
        }

        itemBinding.homeHourVoiceLayout.setOnClickListener {
            if (ClickGuard2.isFastClick()) return@setOnClickListener
            // Passes the current city id and a decoded string to the fragment callback, then
            // records the click.
            mFragmentCallback?.onCitySelected(
                AppContextProvider.getCityInfo().cityId,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // Example: with firstPosition 9, the list scrolls so that position 6 comes into view.
        itemBinding.homeHourGotoLeft.setOnClickListener{
            //每次向左移动三个位置
            itemBinding.homeHourRecyclerview.smoothScrollToPosition(firstPosition - 3)
        }

        // Locked, it shows the ad and marks the close to scroll right. Unlocked, it scrolls so
        // that the position three past the last visible one comes into view.
        itemBinding.homeHourGotoRight.setOnClickListener {
            if (!AdCountdownDialog.shouldShowAd()) {
                toLoadAd()
                isNeedScrollRight = true
            } else {
                itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
            }
        }

        // Today and tomorrow open the same router with the current city, differing only in the
        // page type from CodecUtil.
        itemBinding.homeHourTodayLayout.setOnClickListener {
            AdOperationRouter.openPage(
                getContext(),
                AppContextProvider.getCityInfo().cityId,
                AppContextProvider.getCityInfo().cityName,
                CodecUtil.getTodayPageType()
            )
            QjStatisticHelper.homeClick(
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        itemBinding.homeHourTomorrowLayout.setOnClickListener {
            AdOperationRouter.openPage(
                getContext(),
                AppContextProvider.getCityInfo().cityId,
                AppContextProvider.getCityInfo().cityName,
                CodecUtil.getTomorrowPageType()
            )
            QjStatisticHelper.homeClick(
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    private fun toLoadAd() {
        // Every path through this dialog ends in one of two callbacks: close or error. Both check
        // isNeedScrollRight to decide between scrolling and opening the detail page.
        AdCountdownDialog.getInstance().show(mFragment.activity, object : AdListener {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                // Widens the list to all hours and posts QjHour24VideoFinishEvent. Through the
                // bus, that event reaches onVideoFinish, which flips the button to its unlocked
                // look.
                adapter?.setData(allList!!)
                EventBus.getDefault()
                    .post(QjHour24VideoFinishEvent())

                if (isNeedScrollRight) {
                    itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                } else {
                    gotoDetail24Hour()
                }
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                // On failure the scroll path still widens the list, but the detail path leaves it
                // locked. It opens the page and posts QjShow24HourEvent 1000 ms later through
                // QjMainApp.
                if (isNeedScrollRight) {
                    adapter?.setData(allList!!)
                    itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                } else {
                    gotoDetail24Hour()
                    QjMainApp.postDelayed({
                        EventBus.getDefault().post(QjShow24HourEvent())
                    }, 1000)
                }
            }
        })
    }

    private fun gotoDetail24Hour() {
        AdOperationRouter.openPage(
            getContext(),
            AppContextProvider.getCityInfo().cityId,
            AppContextProvider.getCityInfo().cityName,
            CodecUtil.getTodayPageType()
        )
    }

    /**
     * The icon and the decoded label switch together between the go-to-more and the video
     * variants.
     */
    private fun setButtonView(isUnmock: Boolean) {
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Runs on each fragment resume while this observer is attached. The red-packet row and its
     * click handler are rebuilt from the latest response, and a null response hides the whole
     * entry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        RedPacketRequester.requestRedPacket {
            it?.let { pojo ->
                itemBinding.recyclerView.gridLayout(5, 1)
                val adapter = QjHomeRedpacketAdapter()
                itemBinding.recyclerView.adapter = adapter

                adapter.setNewData(pojo.receiveInfo?.toMutableList())


                itemBinding.vHomeRedPacket.setOnClickListener {
                    if (ClickFilter.isFastClick()) return@setOnClickListener

                    // Example: after a hot start with an unpaid packet, the first click opens
                    // account safety. Because isColdOrHot is then false, the next click goes to
                    // receiveRedPacket.
                    if (!isColdOrHot || pojo.hasPaid()) {
                        ServiceLocator2.getInstance().getService(QjRedPacketService::class.java)
                            ?.receiveRedPacket(
                                getContext(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )

                    } else {
                        ServiceLocator2.getInstance().getService(QjUserService::class.java)
                            ?.openAccountSafety(getContext(), false)
                    }

                    isColdOrHot = false
                    QjRedPacketStatisticHelper.redPacketIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                itemBinding.homeRedPacket.visibility = View.VISIBLE
            } ?: run {
                itemBinding.homeRedPacket.visibility = View.GONE
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onTsHotStartEvent(tsHotStartEvent: TsHotStartEvent) {
        isColdOrHot = true
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent?) {
        isUnmock = true
        setButtonView(true)
    }

    /**
     * Requests the operation-slot ad through the OsAdLibService found by ServiceLocator2. This
     * runs only when red packets are disabled, and its callbacks fill or hide
     * home24hourAdContainer.
     */
    private fun loadYyw() {
        val adService = ServiceLocator2.getInstance().getService(OsAdLibService::class.java)
        val params = OsAdRequestParams()
        params.activity = mFragment.requireActivity()
        params.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adService.loadAd(params, object : AdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                Logger3.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                model?.run view@{
                    // Because run is inline, this return leaves onAdSuccess, so a model without a
                    // view changes nothing.
                    val adView: View = this@view.getAdView() ?: return
                    run ad@{
                        // Models of type 3 send an extra statistic before the general show event
                        // keyed by yywType.
                        if (this@view.isYywType(3)) {
                            QjStatisticHelper.threeDEntryShow(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        QjStatisticHelper.homeOperationShow(this@view.yywType.toString())
                        // Replaces any view left from an earlier load, so a rebind does not stack
                        // ads.
                        itemBinding.home24hourAdContainer.removeAllViews()
                        itemBinding.home24hourAdContainer.addView(adView)
                        itemBinding.home24hourAdContainer.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Logger3.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                Logger3.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                model?.run view@{
                    if (this@view.isYywType(3)) {
                        QjStatisticHelper.threeDBannerEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    QjStatisticHelper.homeOperationClick(
                        this@view.yywType.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                Logger3.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // INVISIBLE rather than GONE keeps the fixed height set in bindData, so the card
                // layout does not jump. The same click statistics as a tap are then sent.
                itemBinding.home24hourAdContainer.visibility = View.INVISIBLE

                model?.run view@{
                    if (this@view.isYywType(3)) {
                        QjStatisticHelper.threeDBannerEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    QjStatisticHelper.homeOperationClick(
                        this@view.yywType.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                Logger3.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg)
                // A failed load also hides the slot while keeping its space.
                itemBinding.home24hourAdContainer.visibility = View.INVISIBLE
            }
        })
    }
}
