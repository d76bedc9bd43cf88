/*
 * Binds a home-screen card with an hourly forecast strip, a focus banner and a like area, all
 * built from a QjHome24HourBean. A full bind reports a show statistic, fills the focus banner,
 * builds the hourly list and toggles the like area, while a partial bind only walks its payloads.
 * show24Hour picks today's and tomorrow's daily entries from day2List and keeps the hours from the
 * current one through tomorrow. It inserts sunrise and sunset points between neighbouring hours,
 * then hands the list, the per-day temperature extremes and the index of tomorrow's first point to
 * QjHome24HourAdapter. The holder registers with EventBus when built, so updateDianZanView
 * receives like-update events on the main thread.
 */
package com.taldalin.weather.main.holder.item

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.horizontalLinearLayout
import com.component.statistic.helper.QjStatisticHelper
import com.service.graphic.QjWeatherGraphicService
import com.taldalin.tianqi.R
import com.taldalin.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.taldalin.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.taldalin.weather.databinding.ItemHome24HourWarnBinding
import com.taldalin.weather.databinding.QjLayoutItemHome24HourBinding
import com.taldalin.weather.entitys.QjSunRiseSet
import com.taldalin.weather.main.adapter.QjHome24HourAdapter
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter
import com.taldalin.weather.main.bean.QjHours72Bean
import com.taldalin.weather.main.bean.item.QjHome24HourBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DateUtils3
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.FragmentCallback
import unnamed.ImageLoader
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.TimeUtil
import unnamed.TimeUtils
import unnamed.setOnClickListenerDebounced

/**
 * The fragment and the root view go to CommItemHolder, which supplies the mContext used
 * throughout.
 */
class QjHome24HourHolder2(val binding: QjLayoutItemHome24HourBinding, val fragment: Fragment, val callback: FragmentCallback) :
    CommItemHolder<QjHome24HourBean>(binding.root,fragment) {



    /**
     * Runs once per holder, not per bind, so each constructed holder becomes a subscriber and gets
     * exactly one scroll listener.
     */
    init {
        EventBus.getDefault().register(this)
        binding.rv24Hour.addOnScrollListener(QjHome24HourHolder2Closure())
    }

    /**
     * A null bean leaves the views as they were. Non-empty payloads take the partial path, and
     * null or empty payloads redraw everything; clock() runs after either path.
     */
    override fun bindData(bean: QjHome24HourBean?, payloads: MutableList<Any>?) {
        if (bean == null) return
        //局部刷新
        if (payloads != null && payloads.isNotEmpty()) {
            try {
                for (payload in payloads) {
                    // An as-cast: a payload that is not a PayloadType throws ClassCastException,
                    // which the catch below absorbs, so the payloads after it in the list are
                    // skipped.
                    val payloadType = payload as QjMultiTypeAdapter.PayloadType
                    when(payloadType) {
                        QjMultiTypeAdapter.PayloadType.ZAN_UPDATE -> {
                        }
                        else -> {
                        }
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        } else {
            QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            showHourFocus(bean)
            show24Hour(bean)
            showZanView()
        }

        clock()
    }

    /**
     * 展示24小时预报
     */
    private fun show24Hour(bean: QjHome24HourBean) {

        val hour24 = bean.hour24Data
        val day45 = bean.day2List

        // Both sources must exist and hour24 must be non-empty; otherwise the strip is hidden.
        if (hour24 != null && hour24.isNotEmpty() && day45 != null) {
            binding.rv24Hour.setVisibility(View.VISIBLE)
            //今天的45日预报
            var todayDay45: D45WeatherX? = null
            //明天的45日预报
            var tomorrowDay45: D45WeatherX? = null
            // Each daily entry's date is parsed and tested; if two entries fall on the same day,
            // the later one wins.
            for (d45 in day45) {
                val todayXX = DateUtils3.parse(d45.date.toString())
                if (TimeUtil.isToday(todayXX)) {
                    todayDay45 = d45
                } else if (TimeUtil.isTomorrow(todayXX)) {
                    tomorrowDay45 = d45
                }
            }
            // Returning here leaves the strip visible with whatever adapter it already had.
            if (todayDay45 == null) return
            if (tomorrowDay45 == null) return

            //获得今天明天的日出日落
            val todaySunRise = QjSunRiseSet(
                todayDay45!!.sunriseLong,
                todayDay45!!.sunsetLong
            )
            val tomorrowSunRise = QjSunRiseSet(
                tomorrowDay45!!.sunriseLong,
                tomorrowDay45!!.sunsetLong
            )

            // The daily min and max only seed the extremes; the loop over the built list widens
            // them with hourly values.
            var todayMinTemper: Int = todayDay45!!.minTemp
            var todayMaxTemper: Int = todayDay45!!.maxTemp
            var tomorrowMinTemper: Int = tomorrowDay45!!.minTemp
            var tomorrowMaxTemper: Int = tomorrowDay45!!.maxTemp

            val temperatureList24 = arrayListOf<QjHours72Bean.HoursEntity>()
            val hourIter = hour24.listIterator()
            for (index in hourIter.withIndex()) {

                //本次遍历对象
                val hourData = index.value
                //下一个对象
                val hourDataNext = hour24.getOrNull(index.index + 1)


                val currentTime = DateUtils3.parse(hourData.date ?: "")
                val date = TimeUtil.isToday(currentTime)
                // Keeps an hour while its start plus one hour is still ahead of now and it is
                // dated today or tomorrow. At 14:20 the 14:00 entry (ending 15:00) is kept and the
                // 13:00 entry is dropped. An unparseable date compares as 0 plus one hour and is
                // dropped.
                val b =
                    System.currentTimeMillis() < (currentTime?.time ?: 0L) + (60 * 60 * 1000) && (date || TimeUtil.isTomorrow(currentTime))
                if (b) {
                    val astro =
                        (if (date) todayDay45 else tomorrowDay45).astro
                    val todaySunRiseSet =
                        if (date) todaySunRise else tomorrowSunRise
                    hourData.mSunRiseSet = todaySunRiseSet

                    //日出日落插入集合中
                    if (temperatureList24.isNotEmpty()) {

                        // The last hour has no neighbour, so no marker can follow it.
                        if (hourDataNext != null && astro != null) {
                            val sunrise = DateUtils3.parse(astro.rise.toString())
                            val sunset = DateUtils3.parse(astro.sunset.toString())
                            val c = DateUtils3.parse(hourData.date ?: "")
                            val nextC =
                                DateUtils3.parse(hourDataNext.date ?: "")
                            if (sunrise != null && sunset != null && c != null && nextC != null) {

                                // The test uses the half-open span [c, nextC). A sunrise at 06:12
                                // with hours at 06:00 and 07:00 is added while handling 06:00,
                                // just before that hour's own entry.
                                if (c.time <= sunrise.time && sunrise.time < nextC.time) {
                                    // The copy keeps the hour's date and temperature; if
                                    // cloneOrNull yields null, the marker is skipped.
                                    val temperData24Rise = hourData.cloneOrNull()
                                    temperData24Rise?.setSunRise()
                                    temperData24Rise?.time = "${
                                        DateUtils3.formatTime(sunrise)
                                    }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                                    temperData24Rise?.let { temperatureList24.add(it) }
                                }
                                if (c.time <= sunset.time && sunset.time < nextC.time) {
                                    val temperData24Set = hourData.cloneOrNull()
                                    temperData24Set?.setSunSet()
                                    temperData24Set?.time = "${
                                        DateUtils3.formatTime(sunset)
                                    }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                                    temperData24Set?.let { temperatureList24.add(it) }
                                }
                            }
                        }

                    }

                    //其他点插入集合中
                    val temperData24 = hourData.clone()

                    // The first two characters of the formatted date become the hour text for
                    // dealTimeArea. A null from format fails the !!, and text shorter than two
                    // characters fails substring.
                    temperData24.time =
                        dealTimeArea(DateUtils3.format(DateUtils3.parse(temperData24.date ?: ""))!!.substring(0, 2))
                    temperatureList24.add(temperData24)
                }
            }
            //明天第一个点的位置
            val maxMinIter = temperatureList24.listIterator()
            // Stays -1 when no kept point is dated tomorrow. Markers carry the date of the hour
            // they were cloned from, so a marker can be tomorrow's first point.
            var tomorrowSize = -1
            for (index in maxMinIter.withIndex()) {
                val temperData72 = index.value
                val parse = DateUtils3.parse(temperData72.date ?: "")
                val tomorrow = TimeUtil.isTomorrow(parse)
                if (tomorrow) {
                    tomorrowSize = index.index
                    break
                }
            }
            //获得极值
            //今天和明天的最低极值最高极值
            for (temperData in temperatureList24) {
                val currentTime = DateUtils3.parse(temperData.date ?: "")
                if (TimeUtil.isToday(currentTime)) {
                    if (todayMinTemper > temperData.temperValue) {
                        //替换
                        todayMinTemper = temperData.temperValue
                    } else {
                        if (todayMaxTemper < temperData.temperValue) {
                            //替换
                            todayMaxTemper = temperData.temperValue
                        }
                    }
                } else if (TimeUtil.isTomorrow(currentTime)) {
                    if (tomorrowMinTemper > temperData.temperValue) {
                        //替换
                        tomorrowMinTemper = temperData.temperValue
                    } else {
                        if (tomorrowMaxTemper < temperData.temperValue) {
                            //替换
                            tomorrowMaxTemper = temperData.temperValue
                        }
                    }
                }
            }
            // Each full bind sets the layout manager again and builds a fresh adapter over the new
            // list.
            binding.rv24Hour.horizontalLinearLayout()
            val adapter = QjHome24HourAdapter(
                temperatureList24,
                todayMinTemper,
                todayMaxTemper,
                tomorrowMinTemper,
                tomorrowMaxTemper,
                tomorrowSize
            )
            binding.rv24Hour.setAdapter(adapter)
        } else {
            binding.rv24Hour.setVisibility(View.GONE)
        }
    }


    private fun clock() {
    }

    /**
     * 展示小时焦点
     */
    private fun showHourFocus(bean: QjHome24HourBean) {

        val hourFocus = bean.hourFocus
        if (hourFocus == null) {
            binding.rlTop.setVisibility(View.GONE)
        } else {
            binding.rlTop.setVisibility(View.VISIBLE)
            // haveRainSnow == 1 selects the second icon view, and in that case the click also
            // opens the graphic page.
            if (hourFocus.haveRainSnow == 1) {
                ImageLoader.loadImage(mContext, binding.ivHourFocus2, hourFocus.icon)
                binding.ivHourFocus.setVisibility(View.GONE)
                binding.ivHourFocus2.setVisibility(View.VISIBLE)
            } else {
                ImageLoader.loadImage(mContext, binding.ivHourFocus, hourFocus.icon)
                binding.ivHourFocus.setVisibility(View.VISIBLE)
                binding.ivHourFocus2.setVisibility(View.GONE)
            }
            binding.tvHourFocus.setText(hourFocus.focus)
            // The listener is reassigned on every bind, so it captures the current hourFocus.
            binding.llHourFocus.setOnClickListenerDebounced { view ->
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null
                )
                QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (hourFocus.haveRainSnow == 1) {
                    // The ?. skips opening the page when ServiceLocator2 has no
                    // QjWeatherGraphicService.
                    ServiceLocator2.getInstance().getService(QjWeatherGraphicService::class.java)?.openGraphicPage(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * 展示预警和台风入口
     */
    private fun showWarn(bean: QjHome24HourBean) {
        val warnList = bean.warnList
        val typhoonEnabled = FeatureSwitch.isTyphoonEnabled()
        // The typhoon entry needs non-empty typhoonJson and the feature switch turned on.
        val showTyphoon = !bean.typhoonJson.isNullOrEmpty() && typhoonEnabled
        if (warnList.isNullOrEmpty() && !showTyphoon) {
            binding.homeItemViewFlipper.setVisibility(View.GONE)
        } else {
            binding.homeItemViewFlipper.setVisibility(View.VISIBLE)
            // Clearing first keeps repeated calls from stacking old entries in the flipper.
            binding.homeItemViewFlipper.removeAllViews()
            if (warnList != null) {
                // inflate with attachToRoot true adds each row straight into the flipper; a click
                // opens the alert detail at that row's index within the full list.
                warnList.forEachIndexed { index, entity ->
                    val warnBinding = ItemHome24HourWarnBinding.inflate(
                        LayoutInflater.from(mContext),
                        binding.homeItemViewFlipper,
                        true
                    )
                    ImageLoader.loadImage(mContext, warnBinding.ivIcon, entity.iconSlicesUrlV2)
                    warnBinding.ivIcon.setOnClickListenerDebounced { view ->
                        QjAlertWarnDetailActivity.launch(mContext, index, warnList, entity.areaCode)
                        QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
            if (showTyphoon) {
                val typhoonBinding = ItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(mContext),
                    binding.homeItemViewFlipper,
                    true
                )
                ImageLoader.loadImage(mContext, typhoonBinding.ivIcon, R.mipmap.icon_home_24_hour_typhoon)
                typhoonBinding.ivIcon.setOnClickListenerDebounced { view ->
                    mContext.startActivity(Intent(mContext, QjTyphoonDetailActivity::class.java))
                    QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            //多于一条时轮播
            if (binding.homeItemViewFlipper.childCount > 1) {
                binding.homeItemViewFlipper.startFlipping()
            } else {
                binding.homeItemViewFlipper.stopFlipping()
            }
        }
    }

    /**
     * 展示点赞View
     * 显示时列表底部不留间距，隐藏时底部留出间距
     */
    private fun showZanView() {

        // The existing params are changed in place and set back so the new bottom margin takes
        // effect.
        val layoutParams = binding.rv24Hour.layoutParams as ViewGroup.MarginLayoutParams
        // The like area needs both the feature switch and a non-null shared config value.
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.sharedInstance?.value != null) {
            binding.zanContainer.setVisibility(View.VISIBLE)
            binding.bottom.setVisibility(View.VISIBLE)
            layoutParams.bottomMargin = DisplayUtils.dpToPx(mContext, 0f)
            binding.rv24Hour.setLayoutParams(layoutParams)
            setDianZanView()
        } else {
            binding.zanContainer.setVisibility(View.GONE)
            binding.bottom.setVisibility(View.GONE)
            layoutParams.bottomMargin = DisplayUtils.dpToPx(mContext, 10f)
            binding.rv24Hour.setLayoutParams(layoutParams)
        }
    }

    private fun setDianZanView() {
    }

    /**
     * 收到点赞更新事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // The event carries the sender's hashCode as a decimal string; a match means this holder
        // sent it, so it does not redraw.
        if (TextUtils.equals("" + hashCode(), event.hashCode)) {
            //自己发的广播不接收
        } else {
            setDianZanView()
        }
    }

    /**
     * 24小时展示的时候
     * 处理时间段
     */
    fun dealTimeArea(currentTime: String): String {
        // Turns the hour text into a range label. The next hour wraps 23 to 0. When the text lacks
        // the decoded prefix, "15" gives "15-16", and "23" gets the decoded suffix instead of
        // "-0". With the prefix, a next hour of 10 uses a plain hyphen and any other uses the
        // decoded separator.
        var currentTimeStr = currentTime
        var currentTimeNum = TimeUtils.getHour(currentTimeStr)
        if (currentTimeNum + 1 < 24) {
            currentTimeNum += 1
        } else {
            currentTimeNum = 0
        }

        return if (currentTimeStr.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (currentTimeNum == 10) {
                "${currentTimeStr}-${currentTimeNum}"
            } else {
                "${currentTimeStr}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${currentTimeNum}"
            }
        } else {
            if (currentTimeNum == 0) {
                "${currentTimeStr}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            } else {
                "${currentTimeStr}-${currentTimeNum}"
            }
        }
    }

}
