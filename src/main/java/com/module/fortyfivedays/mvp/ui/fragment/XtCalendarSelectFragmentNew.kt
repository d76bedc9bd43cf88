/*
 * Shows one page of a calendar as a seven-column grid and keeps one selected weather day shared
 * across several such pages. initData reads the arguments packed by newInstance, builds the
 * adapter and restores the preselected position. A tap clears all flags, marks the tapped
 * D45WeatherX and posts a QjCalendarSelectEvent carrying the item, its position and this page's
 * number. Every registered instance receives that event, and an instance that is not resumed drops
 * its stored selection, so only the resumed page keeps a highlighted day. Registration follows the
 * view: onViewCreated registers before initData, and onDestroyView unregisters.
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
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.CalendarDateHelper
import unnamed.StringDecoder

class XtCalendarSelectFragmentNew : Fragment() {

    var list: ArrayList<MultiItemEntity> = ArrayList()
    var calendarAdapter: XtCalendarAdapterNew? = null

    /**
     * Adapter index of the selected item, or -1 when none; getSelectEvent clears only this one
     * position, so it has to match the flag actually set.
     */
    private var currentSelectPosition = -1
    /**
     * Page number copied into each posted event.
     */
    private var currentPage = 0
    /**
     * Set true in onResume and false in onPause.
     */
    private var isPageVisible = false //页面是否可见

    companion object {
        /**
         * Packs the list, preselected index and page number into the arguments; initData reads
         * them back under the same keys.
         */
        fun newInstance(
            list: ArrayList<MultiItemEntity>,
            index: Int,
            currentPage: Int
        ) = XtCalendarSelectFragmentNew().apply {
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            arguments = bundle
        }
    }

    /**
     * 跨页面选中状态的处理
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // Only paused pages react, including to events posted by another page; the resumed page
        // that posted the event keeps its selection.
        if (!isPageVisible && currentSelectPosition >= 0) { //页面不展示了，就要重置项目的选中状态
            val tempData = list[currentSelectPosition]
            if (tempData is D45WeatherX) {
                tempData.isSelected = false
                currentSelectPosition = -1

                calendarAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun initData(view: View) {
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        // A missing arguments bundle gives -1, meaning no preselection.
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1

        // Without a list argument the grid cannot be built, so this throws rather than showing an
        // empty page.
        val tempList = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: throw (NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        list = tempList as ArrayList<MultiItemEntity>

        val recyclerView = view.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        // Seven columns make each row one week; position 9, for example, falls in row 1, column 2,
        // counting from 0.
        recyclerView?.layoutManager = GridLayoutManager(context, 7)
        recyclerView?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter = XtCalendarAdapterNew(list)
        recyclerView?.adapter = calendarAdapter

        if (currentSelectPosition >= 0) {
            val tempData = list[currentSelectPosition]
            // Only items of type 1 are cast to D45WeatherX and marked; other types are left
            // untouched.
            if (tempData.itemType == 1) {
                (tempData as D45WeatherX).isSelected = true
            }
        }

        // Flags are cleared on every tap, even on a non-day item or an unselectable date.
        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //取消之前选中的效果
            resetStatus()

            if (list[position] is D45WeatherX) {
                // Such dates stop here, without updating currentSelectPosition or posting an
                // event.
                if (CalendarDateHelper.isUnselectableDate((list[position] as D45WeatherX).date))
                    return@setOnItemClickListener

                currentSelectPosition = position
                val item = list[currentSelectPosition] as D45WeatherX
                item.isSelected = true
                adapter.notifyDataSetChanged() //刷新状态
                // Posted after the flag is set and the adapter refreshed, so paused pages then
                // clear their own selection.
                EventBus.getDefault().post(QjCalendarSelectEvent(item, currentSelectPosition, currentPage))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = QjItemFortyFiveDaysCalendarNewBinding.inflate(inflater)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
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
        // Registered before initData, so the subscriber is already live once a tap can post an
        // event.
        EventBus.getDefault().register(this)
        initData(view)
    }

    /**
     * index 小于 0 时不选中任何项
     */
    fun refreshData(list: ArrayList<MultiItemEntity>, index: Int = -1, currentPage: Int) {
        // A negative index, the default, marks nothing.
        currentSelectPosition = index
        if (currentSelectPosition >= 0) {
            val tempData = list[index]
            if (tempData.itemType == 1) {
                (tempData as D45WeatherX).isSelected = true
            }
        }
        this.currentPage = currentPage
        // Hands the passed list to the adapter, which redraws it with the flag set above.
        this.calendarAdapter?.replaceData(list)
    }

    /**
     * Clears the flag on every day item in list without notifying the adapter, so callers refresh
     * afterwards.
     */
    fun resetStatus() {
        list.let {
            for (index in list.indices) {
                val tempData = it[index]
                if (tempData is D45WeatherX) {
                    tempData.isSelected = false
                }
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
}
