/*
 * Hosts one page of the 45-day calendar: a seven-column grid of CalendarAdapter cells, built from
 * a serialized list passed in the arguments together with a selected position and a page index. A
 * tap clears every day's selected flag, marks the tapped day, redraws, and posts a
 * QjCalendarSelectEvent through EventBus with the day, position and page. Every registered page
 * also receives that event, and a page that is not resumed drops its own highlight, so only the
 * page in front keeps a selected day. Registration happens in onViewCreated, before initData, and
 * is undone in onDestroyView.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import com.taldalin.tianqi.R
import java.util.ArrayList
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils3
import unnamed.StringDecoder

class CalendarSelectFragment : Fragment() {
    /**
     * Page index from the arguments, sent back in every posted event.
     */
    private var currentPage = 0
    /**
     * True only between onResume and onPause, and it decides whether an incoming select event
     * clears this page.
     */
    private var isPageVisible = false
    var calendarAdapter: CalendarAdapter? = null
    /**
     * A value of -1 means no day on this page is selected.
     */
    private var currentSelectPosition = -1
    /**
     * Replaced in initData by the list from the arguments, and the adapter wraps that same list,
     * so flag changes made here show on the next redraw.
     */
    var list: ArrayList<MultiItemEntity> = ArrayList()

    /**
     * 日历点击刷新
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // The page that posted the event is resumed and ignores it. Pages that are not resumed
        // clear their flag, reset the position to -1 and redraw.
        if (!isPageVisible) {
            if (currentSelectPosition >= 0) {
                val multiItemEntity = list[currentSelectPosition]
                if (multiItemEntity is D45WeatherX) {
                    multiItemEntity.selected = false
                    currentSelectPosition = -1
                    if (calendarAdapter != null) {
                        calendarAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun initData(view: View) {
        // The keys must match those written in newInstance. Missing arguments give page 0 and
        // position -1.
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        list = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ArrayList<MultiItemEntity>
        val calendarRecyclerView = view.findViewById<RecyclerView?>(R.id.calendar_recycler_view)
        if (calendarRecyclerView != null) {
            // Seven columns, one per weekday; for example, position 9 lands in row 1, column 2.
            calendarRecyclerView.setLayoutManager(GridLayoutManager(context, 7))
        }
        if (calendarRecyclerView != null) {
            calendarRecyclerView.addItemDecoration(QjSpaceItemDecoration(7))
        }
        calendarAdapter = CalendarAdapter(list)
        if (calendarRecyclerView != null) {
            calendarRecyclerView.setAdapter(calendarAdapter)
        }
        // Restores the highlight passed to newInstance before the first bind. Only type 1 cells
        // can carry the flag.
        if (currentSelectPosition >= 0) {
            val multiItemEntity = list[currentSelectPosition]
            if (multiItemEntity.itemType == 1) {
                (multiItemEntity as D45WeatherX).selected = true
            }
        }
        // The old selection is cleared first, so at most one day stays flagged. Tapping a cell
        // that is not a day posts no event.
        calendarAdapter?.setOnItemClickListener { adapter, _, position ->
            resetStatus()
            val multiItemEntity = list[position]
            if (multiItemEntity is D45WeatherX) {
                currentSelectPosition = position
                val dayWeather = list[currentSelectPosition] as D45WeatherX
                dayWeather.selected = true
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(QjCalendarSelectEvent(dayWeather, currentSelectPosition, currentPage))
                // Logs the tapped position and the day's formatted date time for statistics.
                QjStatisticHelper.dateClick("" + position, DateUtils3.getDateTime(Date(dayWeather.date)))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return QjItemFortyFiveDaysCalendarBinding.inflate(inflater).getRoot()
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isPageVisible = false
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isPageVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initData(view)
    }

    /**
     * Only clears the flags; callers must call notifyDataSetChanged to redraw.
     */
    fun resetStatus() {
        for (multiItemEntity in list) {
            if (multiItemEntity is D45WeatherX) {
                multiItemEntity.selected = false
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * Packs the list, the selected position and the page index into the arguments, which
         * initData reads back once the view is created.
         */
        fun newInstance(multiItemEntityArrayList: ArrayList<MultiItemEntity>,
                        currentSelectedPosition: Int, currentPage: Int): CalendarSelectFragment {
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), multiItemEntityArrayList)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentSelectedPosition)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            val calendarSelectFragment = CalendarSelectFragment()
            calendarSelectFragment.setArguments(bundle)
            return calendarSelectFragment
        }
    }
}
