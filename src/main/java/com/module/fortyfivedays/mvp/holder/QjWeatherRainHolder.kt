/*
 * Binds a 45-day rain item, where one list of days both fills a RecyclerView and produces two
 * summary texts. bindData casts the generic item. Only when payloads are present and the day list
 * is non-empty does setWeatherRainData run. That method calls setAdapter, which picks a vertical
 * or horizontal list by size, and then calculateRainDay. calculateRainDay uses dateIsAfter to find
 * where the counted tail of the list begins, and differentDaysByMillisecond to turn the tail's
 * first date into a day offset from today. Both date helpers compare DateUtils3 date strings
 * rather than raw timestamps.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import java.text.ParseException
import java.util.Date
import unnamed.DateUtils3
import unnamed.DisplayUtils
import unnamed.StringDecoder

class QjWeatherRainHolder(itemRainBinding: QjFortyfiveHolderItemRainBinding) :
    CommItemHolder<Any?>(itemRainBinding.root) {
    private val bindingView: QjFortyfiveHolderItemRainBinding = itemRainBinding

    override fun bindData(t: Any?, partialChanges: MutableList<Any?>?) {
        // The casts are unchecked, so a non-null item of another type throws ClassCastException
        // here.
        bindData(t as TsWeatherHolderRainBean?, partialChanges as List<Any?>?)
    }

    fun bindData(beanTs: TsWeatherHolderRainBean?, payloads: List<Any?>?) {
        // A null payload list skips binding entirely, even when the bean holds data; an empty
        // payload list still binds.
        if (payloads != null) {
            if (beanTs != null) {
                val dayInfoList = beanTs!!.dataBean
                if (dayInfoList != null && !dayInfoList.isEmpty()) {

                    setWeatherRainData(dayInfoList)
                }
            }
        }
    }

    private fun setWeatherRainData(dayInfoList: List<D45RainDayInfo>) {
        setAdapter(dayInfoList)
        calculateRainDay(dayInfoList)
    }

    @Throws(ParseException::class)
    private fun calculateRainDay(dayInfoList: List<D45RainDayInfo>) {
        // Stays 0 when no date qualifies, so the whole list is counted.
        var startIndex = 0
        for (info in dayInfoList) {
            if (dateIsAfter(info.date)) {
                startIndex = dayInfoList.indexOf(info)
                break
            }
        }
        // The tail's size becomes the rain-day count; for example, 10 entries with the first match
        // at index 3 give 7.
        val afterCurrentDateList =
            dayInfoList.subList(startIndex, dayInfoList.size)

        var stringLatestList = StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
        var stringRainList = StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
        if(afterCurrentDateList.isNotEmpty()) {
            stringRainList = afterCurrentDateList.size.toString()
            (afterCurrentDateList[0].date).apply {
                differentDaysByMillisecond(this).let {
                    // An offset of 0 means the first counted day is today, so it gets its own text
                    // instead of a number.
                    stringLatestList = if(it == 0){
                        StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
                    }else {
                        it.toString() + StringDecoder.getStringList(byteArrayOf(), byteArrayOf())
                    }
                }
            }
        }

        bindingView.textContentRainDays
            .text = stringRainList

        bindingView.textContentRainLatest
            .text = stringLatestList
    }

    /**
     * Today's date string always qualifies through the equality check; any other date qualifies
     * only when compare(toDate, current) is negative.
     */
    fun dateIsAfter(giveDate :Long):Boolean {
        val current = DateUtils3.today
        val toDate = DateUtils3.getDate(Date(giveDate))
        if(TextUtils.equals(current, toDate)){
            return true
        }
        val result = DateUtils3.compare(
            toDate,
            current
        )
        return result < 0
    }

    // Whole days from today to the given date
    @Throws(ParseException::class)
    fun differentDaysByMillisecond(date: Long): Int {
        val today =
            DateUtils3.dateFormat.parse(DateUtils3.getDate(Date()))
        val result = DateUtils3.dateFormat.parse(
            DateUtils3.getDate(Date(date))
        )
        // Both sides are reparsed from date strings, so only the dates count. The millisecond gap
        // is divided by one day and truncated toward zero: two days ahead gives 172800000 /
        // 86400000 = 2, and past dates give negative values.
        return ((result.time - today.time) / DateUtils.DAY_IN_MILLIS).toInt()
    }

    fun setAdapter(dayInfo : List<D45RainDayInfo>){
        var rainAdapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>
        var layoutManager: LinearLayoutManager
        var margin: ViewGroup.MarginLayoutParams = bindingView.recyclerViewRain.getLayoutParams() as ViewGroup.MarginLayoutParams

        // Fewer than six days, such as 5, list vertically with 8/3 dp margins. Six or more scroll
        // horizontally with 20/15 dp margins.
        if (dayInfo.size < 6) {
            // The vertical adapter receives a mutable copy, while the horizontal adapter receives
            // the list itself.
            rainAdapter = QjWeatherRainVerticalAdapter(dayInfo.toMutableList())
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            margin.topMargin = DisplayUtils.dpToPx(mContext, 8f)
            margin.bottomMargin = DisplayUtils.dpToPx(mContext, 3f)
        } else {
            rainAdapter = QjWeatherRainAdapter(dayInfo)
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            margin.topMargin = DisplayUtils.dpToPx(mContext, 20f)
            margin.bottomMargin = DisplayUtils.dpToPx(mContext, 15f)
        }
        bindingView.recyclerViewRain.setLayoutManager(layoutManager)
        // The edited params are set back on the view so the new margins apply.
        bindingView.recyclerViewRain.setLayoutParams(margin)
        bindingView.recyclerViewRain.setAdapter(rainAdapter)
    }
}
