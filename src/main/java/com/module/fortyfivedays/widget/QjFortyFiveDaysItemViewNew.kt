/*
 * Shows a header with one day's daytime and nighttime weather above a pager of up to four calendar
 * pages of 14 cells each, plus a page indicator. The constructor inflates the layout, sets up the
 * pager and the indicator, then calls refreshData. refreshData locates today, trims the list to
 * start at today's week, fills the header, splits the days into pages and sizes the indicator to
 * the page count. The four page fragments are created once and refreshed in place on later
 * rebuilds, so the adapter keeps receiving the same instances. A QjCalendarSelectEvent delivered
 * through the EventBus rewrites the header and records the selected page and cell in
 * calendarBeanTs.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapterNew
import com.zhpan.indicator.IndicatorView
import com.taldalin.tianqi.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils2
import unnamed.DisplayUtils
import unnamed.IndicatorOptions
import unnamed.Insets
import unnamed.StringDecoder
import unnamed.WeatherResources
import unnamed.XtCalendarDataHelper

/**
 * The context passed in must be a FragmentActivity, because initCalendar casts it to build the
 * pager adapter. The binding's layoutIndicator must hand out RelativeLayout.LayoutParams, because
 * initIndicatorGravity casts to them.
 */
class QjFortyFiveDaysItemViewNew : ConstraintLayout {

    /**
     * Inflated and attached to this view in initData; every other method reads it, so nothing may
     * touch it before initData has run.
     */
    private lateinit var bindingView: QjItemFortyfiveDaysNewBinding
    /**
     * One fragment per calendar page, pages 0 to 3. Each is created by newInstance on the first
     * build that reaches its page and afterwards only refreshed with refreshData, so the same
     * instance goes to the adapter on every rebuild.
     */
    var fragment1: XtCalendarSelectFragmentNew? = null
    var fragment2: XtCalendarSelectFragmentNew? = null
    var fragment3: XtCalendarSelectFragmentNew? = null
    var fragment4: XtCalendarSelectFragmentNew? = null
    var mContext: Context
    /**
     * Holds the list the pages were built from together with the selected page and cell.
     * refreshData replaces it with a new bean on every call, and getSelectEvent writes the latest
     * selection into it.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    /**
     * The list the pages are built from. resetData may replace it with a tail that starts at
     * today's week, so positions in it can differ from positions in the list given to refreshData.
     */
    private var data: List<D45WeatherX>
    private var calendarPagerAdapter: QjCalendarPagerAdapterNew? = null
    /**
     * Created in initIndicator, which initData runs before refreshData, because the last step of
     * refreshData configures this view.
     */
    lateinit var mIndicatorView: IndicatorView
    /**
     * The weekIndex of today's entry, set by resetData; page 0 selects this cell when no explicit
     * selection is given.
     */
    private var today_week_index = 0
    /**
     * Position of the first entry whose isToday() is true in the list last passed to refreshData,
     * counted before any trimming.
     */
    private var today_index = 0
    /**
     * The pages currently handed to the adapter. Its size is the page count given to the indicator
     * options, so it must be reassigned before the indicator is rebuilt.
     */
    var assembleCalendar: ArrayList<XtCalendarSelectFragmentNew> = ArrayList()

    constructor(mContext: Context, data: List<D45WeatherX>) : super(mContext) {
        this.mContext = mContext
        this.data = data
        initData(mContext)
        // Registration comes after initData, so events are received only once the first build has
        // finished.
        EventBus.getDefault().register(this)
        today_week_index = -1
        today_index = -1
        assembleCalendar = ArrayList()
    }

    /**
     * Pads a page to 14 cells with empty entries and leaves lists of 14 or more as they are.
     * Example: 9 day entries get 14 - 9 = 5 empty entries appended.
     */
    private fun addEmptyDataInList(list: ArrayList<MultiItemEntity>) {
        if (list.size < 14) {
            for (i in 1..14 - list.size) {
                list.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    /**
     * Splits the weather list into up to four two-week pages and returns them. Page 0 starts with
     * as many blank cells as the first entry's weekIndex, so its days line up with their columns,
     * then takes entries up to 14 - weekIndex. Pages 1 and 2 take the next 14 entries each, and
     * page 3 takes everything left. Example with weekIndex 3 and 45 entries: page 0 is 3 blanks
     * plus entries 0 to 10, page 1 is entries 11 to 24, page 2 is entries 25 to 38, page 3 is
     * entries 39 to 44 plus 8 blanks.
     */
    private fun assembleCalendar(
        weather: List<D45WeatherX>?, currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<XtCalendarSelectFragmentNew> {
        // The shared helper's calendar list is emptied before every rebuild.
        XtCalendarDataHelper.instance().calendarList().clear()
        val calendarList: ArrayList<XtCalendarSelectFragmentNew> = ArrayList()
        weather?.let {
            if (it.isEmpty()) {
                // An empty list yields no pages.
                return calendarList
            }
            val calendarItem = it[0]
            //处理月历
            var dateList: ArrayList<MultiItemEntity>
            var itemList: List<D45WeatherX>
            var endIndex: Int
            //第一个月历
            run {
                dateList = ArrayList()
                //添加开始空白
                for (i in 0 until calendarItem.weekIndex) {
                    dateList.add(TsCalendarItemEmptyEntity())
                }
                //添加前2周
                endIndex = 14 - calendarItem.weekIndex
                // With weekIndex from 0 to 13, the blanks plus these entries make exactly 14 cells
                // when the list is long enough.
                itemList = getSubListItem(it, 0, endIndex)
                // When the list runs out before this page, the function returns at once with only
                // the pages built so far; since run is inline, this return leaves the whole
                // function.
                if (itemList.isEmpty()) {
                    return calendarList
                }
                dateList.addAll(itemList)
                // Only the page named by currentSelectPage gets currentSelectIndex. Page 0 falls
                // back to today_week_index when that index is negative, while the other pages pass
                // -1.
                val selectIndex: Int = if (currentSelectPage == 0) {
                    if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
                } else {
                    -1
                }
                // An existing fragment is given the new cells, selection and page number through
                // refreshData instead of being recreated.
                if (fragment1 == null) {
                    fragment1 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 0)
                } else {
                    fragment1?.refreshData(dateList, selectIndex, 0)
                }
                calendarList.add(fragment1!!)
            }
            //第二个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                // Page 1 ends at 28 - weekIndex, two weeks after page 0's end.
                endIndex = 28 - calendarItem.weekIndex
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return calendarList
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment2 == null) {
                    fragment2 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 1)
                } else {
                    fragment2?.refreshData(dateList, selectIndex, 1)
                }
                calendarList.add(fragment2!!)
            }
            //第三个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                // Page 2 covers the third two-week block, ending at 42 - weekIndex.
                endIndex = 42 - calendarItem.weekIndex
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return calendarList
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment3 == null) {
                    fragment3 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 2)
                } else {
                    fragment3?.refreshData(dateList, selectIndex, 2)
                }
                calendarList.add(fragment3!!)
            }
            //第四个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                // The last page takes every remaining entry. It is padded to 14 when short but
                // never cut, so it holds more than 14 cells when the list has more than 56 -
                // weekIndex entries.
                endIndex = it.size
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return calendarList
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment4 == null) {
                    fragment4 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 3)
                } else {
                    fragment4?.refreshData(dateList, selectIndex, 3)
                }
                calendarList.add(fragment4!!)
            }
        }

        return calendarList
    }

    /**
     * Fills the header from one entry. The daytime half shows maxTemp and skycon.day, the
     * nighttime half shows minTemp and skycon.night, and both titles are the formatted date
     * followed by the StringDecoder result. The day icon is requested with false and the night
     * icon with true. The bottom view's click listener is replaced with one bound to this entry;
     * getSelectEvent and refreshData repeat these steps inline.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        val today = DateUtils2.formatDisplayDate(weatherDayInfo.date)
        bindingView.dayTitle.text = today + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView.dayTemp.text = weatherDayInfo.maxTemp.toString()
        bindingView.dayDesc.text = WeatherResources.getWeatherText(weatherDayInfo.skycon?.day)
        bindingView.dayIcon.setImageDrawable(
            WeatherResources.getWeatherBackground(
                mContext, weatherDayInfo.skycon?.day, false
            )
        )
        bindingView.nightTitle.text = today + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView.nightTemp.text = weatherDayInfo.minTemp.toString()
        bindingView.nightDesc.text = WeatherResources.getWeatherText(weatherDayInfo.skycon?.night)
        bindingView.nightIcon.setImageDrawable(
            WeatherResources.getWeatherBackground(
                mContext, weatherDayInfo.skycon?.night, true
            )
        )
        bindingView.bottomView.setOnClickListener(
            DayClickListener(
                this, weatherDayInfo
            )
        )
    }

    /**
     * 全局配置
     */
    private val options: IndicatorOptions
        /**
         * Has no backing field, so every read builds a new IndicatorOptions, and its page count is
         * assembleCalendar's size at the moment of the read. refreshIndicator and the last step of
         * refreshData build the same settings.
         */
        private get() {
            // The corner radius is 4dp converted to pixels; slider widths and gap come from
            // dimension resources, truncated to whole pixels by toInt.
            val radius = DisplayUtils.converter.toPx(
                mContext, 4f
            )
            val normalWidth =
                mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                    .toInt()
            val selectedWidth =
                mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width)
                    .toInt()
            val space =
                mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space)
                    .toInt()
            val options = IndicatorOptions()
            options.setIndicatorStyle(4)
            options.setSliderWidth(normalWidth, selectedWidth)
            options.setSliderRadius(radius)
            options.setSliderHeight(4)
            options.setSliderColor(
                mContext.resources.getColor(R.color.app_theme_text_white_color_40),
                mContext.resources.getColor(R.color.app_theme_text_white_color)
            )
            options.setSliderGap(space)
            options.setPageSize(assembleCalendar.size)
            return options
        }

    /**
     * Returns the entries from beginIndex up to endIndex, with endIndex clamped to the list size,
     * as a subList view of the given list. A beginIndex at or past the end yields an empty list,
     * which callers treat as no more pages. Example: size 45, begin 39, end 53 returns entries 39
     * to 44.
     */
    private fun getSubListItem(list: List<D45WeatherX>, beginIndex: Int, endIndex: Int):
            List<D45WeatherX> {
        if (beginIndex >= list.size) {
            return ArrayList()
        }
        val end = if (endIndex > list.size) list.size else endIndex
        return list.subList(beginIndex, end)
    }

    private fun initCalendar() {
        // Throws ClassCastException unless the view was built with a FragmentActivity context.
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)
        bindingView.viewPager.adapter = calendarPagerAdapter
        // The limit covers every page, since a build produces at most four.
        bindingView.viewPager.offscreenPageLimit = 4
        bindingView.viewPager.registerOnPageChangeCallback(
            DayPageChangeCallback(this)
        )
    }

    /**
     * Order matters: the pager adapter and the indicator view must exist before refreshData.
     * Calling refreshData first would skip the adapter update through the safe calls and throw on
     * the uninitialized mIndicatorView.
     */
    private fun initData(mContext: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        bindingView = QjItemFortyfiveDaysNewBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )
        //初始化日历
        initCalendar()
        initIndicator()
        refreshData(data)
    }

    /**
     * Replaces whatever the indicator container holds with a new IndicatorView, then sets its
     * margins and horizontal centring.
     */
    private fun initIndicator() {
        mIndicatorView = IndicatorView(mContext)
        // A view constructed on the line above has no parent, so this branch always runs here.
        if (mIndicatorView.parent == null) {
            bindingView.layoutIndicator.removeAllViews()
            bindingView.layoutIndicator.addView(mIndicatorView)
            //设置样式
            initIndicatorSliderMargin()
            // Both style helpers read layoutParams, which the view only has after addView, so they
            // must follow it.
            initIndicatorGravity()
        }
    }

    /**
     * 设置indicator位置
     */
    private fun initIndicatorGravity() {
        (mIndicatorView.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.CENTER_HORIZONTAL
        )
    }

    /**
     * 设置Indicator边距
     */
    private fun initIndicatorSliderMargin() {
        // The cast is to a nullable type, so setMargins is skipped when no params are set. The
        // margins come from an Insets built with two zeros and two values of 8dp in pixels.
        val params = mIndicatorView.layoutParams as ViewGroup.MarginLayoutParams?
        val margin = Insets.Builder(
            0, 0, DisplayUtils.converter.toPx(
                mContext, 8f
            ), DisplayUtils.converter.toPx(
                mContext, 8f
            )
        )
        params?.setMargins(margin.left(), margin.top(), margin.right(), margin.bottom())
    }

    /**
     * Rebuilds the pages from a bean's list and selection with the same split as assembleCalendar.
     * Here an empty or short list exits only the let block, so the pages built so far, possibly
     * none, still replace assembleCalendar and go to the adapter. The pager then moves to the
     * bean's currentSelectPage. The indicator is not touched; refreshIndicator does that.
     */
    private fun refreshCalendar(calendarView: TsWeatherHolderCalendarBean) {
        val weather: List<D45WeatherX>? = calendarView.dataList
        val currentSelectIndex: Int = calendarView.currentSelectIndex
        val currentSelectPage: Int = calendarView.currentSelectPage
        XtCalendarDataHelper.instance().calendarList().clear()
        val calendarList: ArrayList<XtCalendarSelectFragmentNew> = ArrayList()
        weather?.let {
            if (it.isEmpty()) {
                // Leaves the let block only, so the adapter below is reset to an empty page list.
                return@let
            }
            val calendarItem = it[0]
            //处理月历
            var dateList: ArrayList<MultiItemEntity>
            var itemList: List<D45WeatherX>
            var endIndex: Int
            //第一个月历
            run {
                dateList = ArrayList()
                //添加开始空白
                for (i in 0 until calendarItem.weekIndex) {
                    dateList.add(TsCalendarItemEmptyEntity())
                }
                //添加前2周
                endIndex = 14 - calendarItem.weekIndex
                itemList = getSubListItem(it, 0, endIndex)
                if (itemList.isEmpty()) {
                    // Stops adding pages; the code after the let block still runs with the pages
                    // collected so far.
                    return@let
                }
                dateList.addAll(itemList)
                val selectIndex: Int = if (currentSelectPage == 0) {
                    if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
                } else {
                    -1
                }
                if (fragment1 == null) {
                    fragment1 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 0)
                } else {
                    fragment1?.refreshData(dateList, selectIndex, 0)
                }
                calendarList.add(fragment1!!)
            }
            //第二个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                endIndex = 28 - calendarItem.weekIndex
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment2 == null) {
                    fragment2 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 1)
                } else {
                    fragment2?.refreshData(dateList, selectIndex, 1)
                }
                calendarList.add(fragment2!!)
            }
            //第三个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                endIndex = 42 - calendarItem.weekIndex
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment3 == null) {
                    fragment3 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 2)
                } else {
                    fragment3?.refreshData(dateList, selectIndex, 2)
                }
                calendarList.add(fragment3!!)
            }
            //第四个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                endIndex = it.size
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment4 == null) {
                    fragment4 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 3)
                } else {
                    fragment4?.refreshData(dateList, selectIndex, 3)
                }
                calendarList.add(fragment4!!)
            }
        }
        // Assigned before any indicator rebuild, which reads its size for the page count.
        assembleCalendar = calendarList
        calendarPagerAdapter?.resetData(calendarList)
        calendarPagerAdapter?.notifyDataSetChanged()
        // Selects the page the bean last recorded, which getSelectEvent keeps up to date.
        bindingView.viewPager.currentItem = calendarView.currentSelectPage
    }

    /**
     * Applies fresh indicator settings with the current assembleCalendar size as the page count,
     * then redraws; call it only after the pages have been rebuilt.
     */
    private fun refreshIndicator() {
        val normalWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val selectedWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width)
                .toInt()
        val space =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space)
                .toInt()
        val radius = DisplayUtils.converter.toPx(
            mContext, 4f
        )
        val options = IndicatorOptions()
        options.setIndicatorStyle(4)
        options.setSliderWidth(normalWidth, selectedWidth)
        options.setSliderRadius(radius)
        options.setSliderHeight(4)
        options.setSliderColor(
            mContext.resources.getColor(R.color.app_theme_text_white_color_40),
            mContext.resources.getColor(R.color.app_theme_text_white_color)
        )
        options.setSliderGap(space)
        options.setPageSize(assembleCalendar.size)
        mIndicatorView.setIndicatorOptions(options)
        mIndicatorView.notifyDataChanged()
    }

    /**
     * Finds today and trims data to begin at today's week. Example: today at index 9 with
     * weekIndex 3 sets today_index to 9 and today_week_index to 3, and keeps data from index 6, so
     * today becomes the fourth entry of the trimmed list. When today's index is not greater than
     * its weekIndex, for example index 2 with weekIndex 4, the list is kept whole.
     */
    private fun resetData() {
        // Only the first entry marked as today counts. If no entry is, today_index keeps the value
        // it had before this call.
        for (i in 0 until data.size) {
            if (data[i].isToday()) {
                today_index = i
                break
            }
        }
        // The range check keeps a leftover or negative today_index from indexing data.
        if (today_index < data.size && today_index >= 0) {
            today_week_index = data[today_index].weekIndex
            if (today_index > today_week_index) {
                // today_index is not shifted, so it still refers to the list passed to
                // refreshData.
                data = data.subList(today_index - today_week_index, data.size)
            }
        }
    }

    /**
     * Called by the EventBus for each QjCalendarSelectEvent once the constructor has registered
     * this view. It records the event's page and position in calendarBeanTs, and records nothing
     * if no bean exists yet. It then redraws the header from the event's entry exactly as
     * assembleWeatherData does, including rebinding the bottom view's click listener.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        calendarBeanTs?.currentSelectPage = eventXt.currentPage
        calendarBeanTs?.currentSelectIndex = eventXt.selectPosition
        val weatherDayInfo: D45WeatherX = eventXt.weatherX
        val today = DateUtils2.formatDisplayDate(weatherDayInfo.date)
        bindingView.dayTitle.text = today + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView.dayTemp.text = weatherDayInfo.maxTemp.toString()
        bindingView.dayDesc.text = WeatherResources.getWeatherText(weatherDayInfo.skycon?.day)
        bindingView.dayIcon.setImageDrawable(
            WeatherResources.getWeatherBackground(
                mContext, weatherDayInfo.skycon?.day, false
            )
        )
        bindingView.nightTitle.text = today + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView.nightTemp.text = weatherDayInfo.minTemp.toString()
        bindingView.nightDesc.text = WeatherResources.getWeatherText(weatherDayInfo.skycon?.night)
        bindingView.nightIcon.setImageDrawable(
            WeatherResources.getWeatherBackground(
                mContext, weatherDayInfo.skycon?.night, true
            )
        )
        bindingView.bottomView.setOnClickListener(
            DayClickListener(
                this, weatherDayInfo
            )
        )
    }

    fun getToday_index(): Int {
        return today_index
    }

    fun getToday_week_index(): Int {
        return today_week_index
    }

    /**
     * Rebuilds everything for a new list in four steps: locate today and trim, fill the header,
     * build the pages and hand them to the pager, then rebuild the indicator. Each call starts
     * from a new TsWeatherHolderCalendarBean, so a selection that getSelectEvent recorded in the
     * previous bean is not carried over. The pager and page 0 use whatever page and index the new
     * bean holds.
     */
    fun refreshData(d45WeatherXs: List<D45WeatherX>) {
        data = d45WeatherXs
        //第一步 定位今天
        resetData()
        //第二步 重置当前位置
        val calendarItem: D45WeatherX? = d45WeatherXs.getOrNull(if (today_index == -1) 0 else today_index)
        calendarItem?.let {
            val today = DateUtils2.formatDisplayDate(it.date)
            bindingView.dayTitle.text = today + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bindingView.dayTemp.text = it.maxTemp.toString()
            bindingView.dayDesc.text = WeatherResources.getWeatherText(it.skycon?.day)
            bindingView.dayIcon.setImageDrawable(
                WeatherResources.getWeatherBackground(
                    mContext, it.skycon?.day, false
                )
            )
            bindingView.nightTitle.text = today + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bindingView.nightTemp.text = it.minTemp.toString()
            bindingView.nightDesc.text = WeatherResources.getWeatherText(it.skycon?.night)
            bindingView.nightIcon.setImageDrawable(
                WeatherResources.getWeatherBackground(
                    mContext, it.skycon?.night, true
                )
            )
            bindingView.bottomView.setOnClickListener(
                DayClickListener(
                    this, it
                )
            )
        }
        //第三步  开始装载
        calendarBeanTs = TsWeatherHolderCalendarBean(data)
        val weather: List<D45WeatherX>? = calendarBeanTs?.dataList
        // The Elvis defaults of 0 apply only if the bean reads as null. Right after the assignment
        // above it does not, so both values come from the new bean.
        val currentSelectIndex: Int = calendarBeanTs?.currentSelectIndex ?: 0
        val currentSelectPage: Int = calendarBeanTs?.currentSelectPage ?: 0
        XtCalendarDataHelper.instance().calendarList().clear()
        val calendarList: ArrayList<XtCalendarSelectFragmentNew> = ArrayList()
        // The page split below matches assembleCalendar, but exiting the let block still lets the
        // adapter and the indicator update with the pages collected so far.
        weather?.let {
            if (it.isEmpty()) {
                return@let
            }
            val calendarItem = it[0]
            //处理月历
            var dateList: ArrayList<MultiItemEntity>
            var itemList: List<D45WeatherX>
            var endIndex: Int
            //第一个月历
            run {
                dateList = ArrayList()
                //添加开始空白
                for (i in 0 until calendarItem.weekIndex) {
                    dateList.add(TsCalendarItemEmptyEntity())
                }
                //添加前2周
                endIndex = 14 - calendarItem.weekIndex
                itemList = getSubListItem(it, 0, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                // Page 0 takes today's weekIndex as its selected cell when the bean's
                // currentSelectIndex is negative.
                val selectIndex: Int = if (currentSelectPage == 0) {
                    if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
                } else {
                    -1
                }
                if (fragment1 == null) {
                    fragment1 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 0)
                } else {
                    fragment1?.refreshData(dateList, selectIndex, 0)
                }
                calendarList.add(fragment1!!)
            }
            //第二个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                endIndex = 28 - calendarItem.weekIndex
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment2 == null) {
                    fragment2 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 1)
                } else {
                    fragment2?.refreshData(dateList, selectIndex, 1)
                }
                calendarList.add(fragment2!!)
            }
            //第三个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                endIndex = 42 - calendarItem.weekIndex
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment3 == null) {
                    fragment3 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 2)
                } else {
                    fragment3?.refreshData(dateList, selectIndex, 2)
                }
                calendarList.add(fragment3!!)
            }
            //第四个月历
            run {
                dateList = ArrayList()
                //添加2周中间的
                val startIndex = endIndex
                endIndex = it.size
                itemList = getSubListItem(it, startIndex, endIndex)
                if (itemList.isEmpty()) {
                    return@let
                }
                dateList.addAll(itemList)
                //添加结束空白
                addEmptyDataInList(dateList)
                val selectIndex = if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                    currentSelectIndex
                } else {
                    -1
                }
                if (fragment4 == null) {
                    fragment4 = XtCalendarSelectFragmentNew.newInstance(dateList, selectIndex, 3)
                } else {
                    fragment4?.refreshData(dateList, selectIndex, 3)
                }
                calendarList.add(fragment4!!)
            }
        }
        // Set before step four, which sizes the indicator from it.
        assembleCalendar = calendarList
        calendarPagerAdapter?.resetData(calendarList)
        calendarPagerAdapter?.notifyDataSetChanged()
        // Moves the pager to the bean's page, falling back to the first page.
        bindingView.viewPager.currentItem = calendarBeanTs?.currentSelectPage ?: 0
        //第四步 重置指示器
        val normalWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width).toInt()
        val selectedWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width).toInt()
        val space =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val radius = DisplayUtils.converter.toPx(
            mContext, 4f
        )
        val options = IndicatorOptions()
        options.setIndicatorStyle(4)
        options.setSliderWidth(normalWidth, selectedWidth)
        options.setSliderRadius(radius)
        options.setSliderHeight(4)
        options.setSliderColor(
            mContext.resources.getColor(R.color.app_theme_text_white_color_40),
            mContext.resources.getColor(R.color.app_theme_text_white_color)
        )
        options.setSliderGap(space)
        // The page count equals the number of pages just built, from zero to four.
        options.setPageSize(assembleCalendar.size)
        mIndicatorView.setIndicatorOptions(options)
        mIndicatorView.notifyDataChanged()
    }

    /**
     * resetData keeps this value when a later list has no entry for today, so whatever is set here
     * can become the index used for the header and the trimming.
     */
    fun setToday_index(today_index: Int) {
        this.today_index = today_index
    }

    fun setToday_week_index(today_week_index: Int) {
        this.today_week_index = today_week_index
    }
}
