/*
 * Shows a 45-day weather calendar as a pager of two-week grids, with a detail panel for one day
 * and a page indicator below. bindData stores the bean and splits its day list into up to four
 * pages of 14 cells. It hands those pages to a QjCalendarPagerAdapter, fills the panel from the
 * first day, and finally rebuilds the indicator, whose page count comes from the pages just built.
 * The holder registers itself with the EventBus when it is constructed. Each QjCalendarSelectEvent
 * writes the chosen page and cell back into the stored bean and redraws the panel, so a later
 * bindData reopens the same selection.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Pressure
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapter
import com.zhpan.indicator.IndicatorView
import com.taldalin.tianqi.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DisplayUtils
import unnamed.IndicatorOptions
import unnamed.Insets
import unnamed.StringDecoder
import unnamed.CurrentWeatherInfo
import unnamed.WeatherIconMapper
import unnamed.WeatherManager

/**
 * Binds one calendar list item through calendarBinding. The inherited mContext must be a
 * FragmentActivity, because the pager adapter is built from a cast to it.
 */
class QjWeatherCalendarHolder(private val calendarBinding: QjFortyfiveHolderItemCalendarBinding) : CommItemHolder<TsWeatherHolderCalendarBean>(calendarBinding.root) {

    /**
     * Replaced by a new IndicatorView on each initIndicator call. The margin and gravity helpers
     * below read its layout params, so they need it to have been added to layoutIndicator first.
     */
    var mIndicatorView: IndicatorView? = null
    /**
     * Holds the bean from the last non-null bindData, and getSelectEvent changes its selected page
     * and index. It is null until the first bind, and until then events only refresh the panel.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    /**
     * Holds the pages from the latest assembly. getOptions and initIndicator read its size as the
     * indicator page count, so it must be rebuilt before they run.
     */
    var assembleCalendar: ArrayList<CalendarSelectFragment> = ArrayList()

    init {
        // From construction on, getSelectEvent receives every QjCalendarSelectEvent posted on the
        // default bus.
        EventBus.getDefault().register(this)
    }

    /**
     * 添加空数据，确保有 7x2 个数据，内容为空
     * */
    private fun addEmptyDataInList(adapterList: ArrayList<MultiItemEntity>) {
        // Pads a page to 14 cells. A last page of 6 days gets 8 empty entries, and a list of 14 or
        // more is left unchanged.
        if (adapterList.size < 2 * 7) {
            for (i in 1..(2 * 7 - adapterList.size)) {
                adapterList.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    /**
     * Places the first day in its weekday column and lays the rest out week by week. Only page 0
     * is shifted: it gets weekIndex blanks and 14 - weekIndex days, and each later page starts 14
     * days after the one before. With weekIndex 3 and 45 days, page 0 holds 3 blanks plus days
     * 0-10, page 1 days 11-24, page 2 days 25-38, and page 3 days 39-44 padded with 8 blanks.
     */
    private fun assembleCalendar(
        dataList: List<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<CalendarSelectFragment> {
        val calendarList = ArrayList<CalendarSelectFragment>()
        // Null or empty data yields no pages, so the pager gets an empty list and the indicator a
        // page count of 0.
        if (dataList == null || dataList.isEmpty()) return calendarList

        val firstWeatherData = dataList[0]
        // 按第一天的星期位置在第一页前面补空数据
        val weekIndex = firstWeatherData.weekIndex

        val adapterList1 = ArrayList<MultiItemEntity>()

        if (weekIndex > 0) {
            for (i in 0 until weekIndex) {
                adapterList1.add(TsCalendarItemEmptyEntity())
            }
        }
        // 截取第一页数据
        var startIndex = 0
        // Leaves room for the leading blanks, so page 0 totals 14 cells when weekIndex is from 0
        // to 6.
        var endIndex = 2 * 7  - weekIndex
        var firstPageData = getSubListItem(dataList, startIndex, endIndex)
        // When data runs out, fewer pages are returned, down to none.
        if (firstPageData.isEmpty()) return calendarList

        adapterList1.addAll(firstPageData)

        // On the selected page, a negative currentSelectIndex falls back to weekIndex, which is
        // the cell of the first real day. All other pages get -1.
        val selectPage1: Int = if (currentSelectPage == 0) {
            if (currentSelectIndex >= 0) {
                currentSelectIndex
            } else {
                weekIndex
            }
        } else {
            -1
        }

        calendarList.add(CalendarSelectFragment.newInstance(adapterList1, selectPage1, 0))

        val adapterList2 = ArrayList<MultiItemEntity>()
        // 截取第二页数据
        startIndex =  endIndex
        // Later page ends stay offset by weekIndex, because page 0 took that many fewer days.
        endIndex = 4 * 7 - weekIndex
        val secondPage = getSubListItem(dataList, startIndex, endIndex)
        if (secondPage.isEmpty()) return calendarList

        adapterList2.addAll(secondPage)

        addEmptyDataInList(adapterList2)
        // Only the page matching currentSelectPage receives a cell index. From page 1 onward there
        // is no default cell when the index is negative.
        val selectPage2: Int = if (currentSelectPage == 1 && currentSelectIndex >= 0) {
            currentSelectIndex
        } else {
            -1
        }
        calendarList.add(CalendarSelectFragment.newInstance(adapterList2, selectPage2, 1))

        val adapterList3 = ArrayList<MultiItemEntity>()
        // 截取第三页数据
        startIndex = endIndex
        endIndex = (2 * 7 * 3) - weekIndex
        val thirdPage = getSubListItem(dataList, startIndex, endIndex)
        if (thirdPage.isEmpty()) return calendarList

        adapterList3.addAll(thirdPage)
        addEmptyDataInList(adapterList3)

        val selectPage3: Int = if (currentSelectPage == 2 && currentSelectIndex >= 0) {
            currentSelectIndex
        } else {
            -1
        }
        calendarList.add(CalendarSelectFragment.newInstance(adapterList3, selectPage3, 2))

        val adapterList4 = ArrayList<MultiItemEntity>()
        // 截取剩余数据
        startIndex = endIndex
        // All remaining days go on the last page. With 45 days that is 3 + weekIndex days, for
        // example 9 when weekIndex is 6.
        endIndex = dataList.size

        val fourthPage = getSubListItem(dataList, startIndex, endIndex)
        if (fourthPage.isEmpty()) return calendarList

        adapterList4.addAll(fourthPage)
        addEmptyDataInList(adapterList4)

        val selectPage4: Int = if (currentSelectPage == 3 && currentSelectIndex >= 0) {
            currentSelectIndex
        } else {
            -1
        }
        calendarList.add(CalendarSelectFragment.newInstance(adapterList4, selectPage4, 3))

        return calendarList
    }

    /**
     * Fills the detail panel from one day: date text, max and min temperature, day and night sky
     * text and icons, wind, humidity and pressure. It then rebinds the detail link to that day.
     * bindData and getSelectEvent run the same steps inline.
     */
    private fun assembleWeatherData(calendarWeather: D45WeatherX) {
        calendarBinding.ivLeftTips.text = calendarWeather.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        calendarBinding.tvTempMax.text = "${calendarWeather.maxTemp}"
        calendarBinding.tvTempMin.text = "${calendarWeather.minTemp}"
        calendarBinding.tvWeatherDay.text = calendarWeather.daySkyStatusDesc
        calendarBinding.ivRightTips.text = calendarWeather.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        calendarBinding.tvWeatherNight.text = calendarWeather.nightSkyStatusDesc
        calendarBinding.ivWeatherDay.setImageDrawable(calendarWeather.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(calendarWeather.getNightSkycon(mContext))

        calendarBinding.textTopWindLevel.text = calendarWeather.windValue
        calendarBinding.textDirectionWind.text = calendarWeather.windDirection
        calendarBinding.textTopHumidity.text = calendarWeather.humidityValue
        val pressureData: Pressure? = calendarWeather.pressure
        // Without pressure data, the pressure text and unit keep whatever the previously shown day
        // set.
        if (pressureData != null) {
            calendarBinding.textTopPressure.text = pressureData.pressure
            // Compares the displayed pressure text, not pressureData itself, with the string from
            // StringDecoder.decode. On a match the unit is hidden, otherwise it is shown.
            if (TextUtils.equals(
                    calendarBinding.textTopPressure.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                calendarBinding.textPressureUnit.visibility = View.GONE

            } else {
                calendarBinding.textPressureUnit.visibility = View.VISIBLE
            }
        }

        // A new listener is set on each refresh, so the link always refers to the day currently
        // shown.
        calendarBinding.textGoToDetail.setOnClickListener(
            CalendarItemClickListener(
                calendarWeather,
                this@QjWeatherCalendarHolder
            )
        )

    }

    /**
     * Builds indicator options the same way initIndicator does. pageSize comes from
     * assembleCalendar, so calling this before assembly gives the old count.
     */
    private fun getOptions(): IndicatorOptions {
        val normalWidth: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val selectedWidth: Int = mContext.resources.getDimension(
            R.dimen.xt_forty_five_banner_selected_indicator_width
        ).toInt()
        val space: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        return IndicatorOptions().apply {
            this.indicatorStyle = 4
            this.setSliderWidth(normalWidth, selectedWidth)
            this.setSliderRadius(DisplayUtils.toPx(mContext, 4f))
            this.setSlideMode(4)
            this.setSliderColor(
                mContext.resources.getColor(R.color.whitle_30),
                mContext.resources.getColor(R.color.white)
            )
            this.sliderGap = space
            this.pageSize = assembleCalendar.size
        }
    }

    private fun getSubListItem(
        list: List<D45WeatherX>,
        startIndex: Int,
        endIndex: Int
    ): List<D45WeatherX> {
        // A start past the end yields an empty list, which makes assembleCalendar stop adding
        // pages. An end past the end is clamped to list.size.
        if (startIndex >= list.size) return ArrayList()

        return list.subList(
            startIndex,
            if (endIndex > list.size) list.size else endIndex
        )
    }

    /**
     * Repeats the pager setup from the start of bindData, without storing the bean or touching the
     * panel.
     */
    private fun initCalendar(calendarBean: TsWeatherHolderCalendarBean) {
        val adapter = QjCalendarPagerAdapter(mContext as FragmentActivity)
        assembleCalendar = assembleCalendar(
            calendarBean.dataList,
            calendarBean.currentSelectIndex,
            calendarBean.currentSelectPage
        )
        adapter.setList(assembleCalendar)
        calendarBinding.calendarSelectPager.adapter = adapter
        // 4 equals the most pages assembleCalendar can build.
        calendarBinding.calendarSelectPager.offscreenPageLimit = 4
        // Adds a CalendarPageChangeCallback bound to this holder on each call.
        calendarBinding.calendarSelectPager.registerOnPageChangeCallback(
            CalendarPageChangeCallback(
                this@QjWeatherCalendarHolder
            )
        )
        // Runs after the adapter is set, so the stored page is the one that opens.
        calendarBinding.calendarSelectPager.setCurrentItem(calendarBean.currentSelectPage)
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        // A fresh view has no parent, so the branch below always runs, and the old indicator is
        // first removed from layoutIndicator.
        mIndicatorView = IndicatorView(mContext)
        if (mIndicatorView!!.parent == null) {


            calendarBinding.layoutIndicator.removeAllViews()

            calendarBinding.layoutIndicator.addView(mIndicatorView)

            // The params exist only after addView, filled in by layoutIndicator. The
            // RelativeLayout cast below requires that container to be a RelativeLayout.
            val indicatorLayoutParams: ViewGroup.MarginLayoutParams? =
                mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?

            val indicatorMargin = Insets.Builder(
                0,
                0,
                DisplayUtils.toPx(mContext, 8f),
                DisplayUtils.toPx(mContext, 8f),
            )

            // Sets right and bottom margins of DisplayUtils.toPx(mContext, 8f), while left and top
            // stay 0.
            indicatorLayoutParams?.setMargins(
                indicatorMargin.left,
                indicatorMargin.top,
                indicatorMargin.right,
                indicatorMargin.bottom
            )
            (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams)
                .addRule(RelativeLayout.CENTER_HORIZONTAL)

        }

        val indicatorView: IndicatorView = mIndicatorView!!
        val normalWidth: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val selectedWidth: Int = mContext.resources.getDimension(
            R.dimen.xt_forty_five_banner_selected_indicator_width
        ).toInt()
        val space: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val indicatorOptions: IndicatorOptions = IndicatorOptions().apply {
            this.indicatorStyle = 4
            this.setSliderWidth(normalWidth, selectedWidth)
            this.setSliderRadius(DisplayUtils.toPx(mContext, 4f))
            this.setSlideMode(4)
            this.setSliderColor(
                mContext.resources.getColor(R.color.whitle_30),
                mContext.resources.getColor(R.color.white)
            )
            this.sliderGap = space
            // Takes the page count from the pages built in bindData, which is why bindData calls
            // initIndicator last.
            this.pageSize = assembleCalendar.size
        }

        indicatorView.setIndicatorOptions(indicatorOptions)
        // Applies the new options to the view.
        mIndicatorView!!.notifyDataChanged()
    }

    /**
     * Repeats the centering done in initIndicator, and needs mIndicatorView attached to a
     * RelativeLayout container.
     */
    private fun initIndicatorGravity() {
        (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams)
            .addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    /**
     * Applies the same 8f right and bottom margins as initIndicator. When mIndicatorView is null,
     * the ?. call leaves the margins untouched.
     */
    private fun initIndicatorSliderMargin() {
        val indicatorLayoutParams: ViewGroup.MarginLayoutParams? =
            mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?

        val indicatorMargin = Insets.Builder(
            0,
            0,
            DisplayUtils.toPx(mContext, 8f),
            DisplayUtils.toPx(mContext, 8f),
        )

        indicatorLayoutParams?.setMargins(
            indicatorMargin.left,
            indicatorMargin.top,
            indicatorMargin.right,
            indicatorMargin.bottom
        )
    }


    /**
     * 绑定日历及天气数据
     */
    override fun bindData(calendarBean: TsWeatherHolderCalendarBean?, payloads: List<Any>?) {
        // The pager is rebuilt first, from the bean's stored selection. When calendarBean is null,
        // the pager and panel keep their old content.
        calendarBean?.let {
            // 最先加载日历数据
            calendarBeanTs = calendarBean
            assembleCalendar = assembleCalendar(
                calendarBean.dataList,
                calendarBean.currentSelectIndex,
                calendarBean.currentSelectPage
            )
            val adapter = QjCalendarPagerAdapter(mContext as FragmentActivity)
            adapter.setList(assembleCalendar)
            calendarBinding.calendarSelectPager.adapter = adapter
            calendarBinding.calendarSelectPager.offscreenPageLimit = 4
            calendarBinding.calendarSelectPager.registerOnPageChangeCallback(
                CalendarPageChangeCallback(
                    this@QjWeatherCalendarHolder
                )
            )
            calendarBinding.calendarSelectPager.setCurrentItem(calendarBean.currentSelectPage)
        }

        val dataList: List<D45WeatherX>? = calendarBean?.dataList

        dataList?.let {
            if (it.isNotEmpty()) {
                // The panel always starts with the first day of dataList, whatever
                // currentSelectIndex points at. The selected cell changes the panel only through
                // getSelectEvent.
                val weatherItemData: D45WeatherX? = it[0]
                weatherItemData?.let {
                    calendarBinding.ivLeftTips.text = it.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    calendarBinding.tvTempMax.text = "${it.maxTemp}"
                    calendarBinding.tvTempMin.text = "${it.minTemp}"
                    calendarBinding.tvWeatherDay.text = it.daySkyStatusDesc
                    calendarBinding.ivRightTips.text = it.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    calendarBinding.tvWeatherNight.text = it.nightSkyStatusDesc
                    calendarBinding.ivWeatherDay.setImageDrawable(it.getSkycon(mContext))
                    calendarBinding.ivWeatherNight.setImageDrawable(it.getNightSkycon(mContext))

                    calendarBinding.textTopWindLevel.text = it.windValue
                    calendarBinding.textDirectionWind.text = it.windDirection
                    calendarBinding.textTopHumidity.text = it.humidityValue
                    val pressureData: Pressure? = it.pressure
                    if (pressureData != null) {
                        calendarBinding.textTopPressure.text = pressureData.pressure
                        if (TextUtils.equals(
                                calendarBinding.textTopPressure.text.toString(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        ) {
                            calendarBinding.textPressureUnit.visibility = View.GONE

                        } else {
                            calendarBinding.textPressureUnit.visibility = View.VISIBLE
                        }
                    }

                    calendarBinding.textGoToDetail.setOnClickListener(
                        CalendarItemClickListener(
                            it,
                            this@QjWeatherCalendarHolder
                        )
                    )

                }
            }

        }



        // Runs even for a null bean, and then uses the pages left from the previous bind.
        initIndicator()
    }


    /**
     * 选择日历事件回调
     * */
    @Subscriber
    fun getSelectEvent(event: QjCalendarSelectEvent) {
        // Saved into the stored bean, so the next bindData passes this page and cell to
        // assembleCalendar and setCurrentItem.
        calendarBeanTs?.currentSelectPage = event.currentPage
        calendarBeanTs?.currentSelectIndex = event.selectPosition
        val calendarWeather = event.weatherX
        // Does the same panel refresh as assembleWeatherData, for the day carried by the event.
        calendarWeather.let {
            calendarBinding.ivLeftTips.text = it.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            calendarBinding.tvTempMax.text = "${it.maxTemp}"
            calendarBinding.tvTempMin.text = "${it.minTemp}"
            calendarBinding.tvWeatherDay.text = it.daySkyStatusDesc
            calendarBinding.ivRightTips.text = it.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            calendarBinding.tvWeatherNight.text = it.nightSkyStatusDesc
            calendarBinding.ivWeatherDay.setImageDrawable(it.getSkycon(mContext))
            calendarBinding.ivWeatherNight.setImageDrawable(it.getNightSkycon(mContext))

            calendarBinding.textTopWindLevel.text = it.windValue
            calendarBinding.textDirectionWind.text = it.windDirection
            calendarBinding.textTopHumidity.text = it.humidityValue
            val pressureData: Pressure? = it.pressure
            if (pressureData != null) {
                calendarBinding.textTopPressure.text = pressureData.pressure
                if (TextUtils.equals(
                        calendarBinding.textTopPressure.text.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    calendarBinding.textPressureUnit.visibility = View.GONE

                } else {
                    calendarBinding.textPressureUnit.visibility = View.VISIBLE
                }
            }

            calendarBinding.textGoToDetail.setOnClickListener(
                CalendarItemClickListener(
                    it,
                    this@QjWeatherCalendarHolder
                )
            )
        }

    }


    /**
     * Chooses the root background from WeatherIconMapper. For today, live info from WeatherManager
     * wins, using its skycon and night flag. Without it, the day's own day skycon and isNight()
     * are used. Any other day always uses the daytime skycon, with night set to false.
     */
    fun setBackground(realTimeWeather: D45WeatherX) {
        if (realTimeWeather.isToday()) {
            var isCurrentRealData = false
            val user: CurrentWeatherInfo? = WeatherManager.getInstance().getUser()
            if (user != null) {
                // The flag only records that user info existed, so the fallback below is skipped.
                isCurrentRealData = true
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    WeatherIconMapper.getWeatherIcon(
                        user.skycon,
                        user.isNight
                    )
                )
            }
            if (!isCurrentRealData) {
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    WeatherIconMapper.getWeatherIcon(
                        realTimeWeather.skycon?.day,
                        realTimeWeather.isNight()
                    )
                )

            }
        } else {

            calendarBinding.calendarSelectRoot.setBackgroundResource(
                WeatherIconMapper.getWeatherIcon(
                    realTimeWeather.skycon?.day,
                    false
                )
            )

        }

    }

}
