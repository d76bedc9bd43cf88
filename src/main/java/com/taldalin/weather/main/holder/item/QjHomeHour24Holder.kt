/*
 * Fills one cell of a 24-hour forecast strip on the home screen, making each cell a fifth of the
 * screen width less 50dp. bindData sets the hour-range label, the selection background, and the
 * sky, temperature and wind fields. It also installs a click listener that logs a statistic and
 * then passes the holder's index to the callback. The owner assigns index and the callback;
 * setLastView hides the separator line for the final cell.
 */
package com.taldalin.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjViewItemHomeHour24Binding
import com.taldalin.weather.main.bean.QjHourBean
import unnamed.DateUtils3
import unnamed.DisplayUtils
import unnamed.HourClickCallback
import unnamed.StringDecoder
import unnamed.TimeUtils

class QjHomeHour24Holder(private val itemBinding: QjViewItemHomeHour24Binding) :
    CommItemHolder<QjHourBean>(itemBinding.root) {
    var mCallback: HourClickCallback? = null
    /**
     * This is the position handed to the callback on click, and it stays -1 unless the owner
     * assigns it.
     */
    var index = -1
    fun setCallback(callback: HourClickCallback?) {
        mCallback = callback
    }

    fun setLastView() {
        itemBinding.lineView.visibility = View.GONE
    }

    override fun bindData(viewBeanUI: QjHourBean, payloads: MutableList<Any>?) {
        super.bindData(viewBeanUI, payloads)
        val layoutParams = itemBinding.rootView.layoutParams
        // For example, on a 1080px screen at density 3, 50dp is 150px, so each cell is (1080 -
        // 150) / 5 = 186px wide.
        layoutParams.width =
            (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 50.0f)) / 5
        val hoursEntity = viewBeanUI.hoursEntity
        // Times shorter than two characters have no two-character hour prefix, so a fixed decoded
        // label is shown, and the background is left as it was.
        if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length < 2) {
            itemBinding.textDate.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // When the time equals a decoded marker, the hour prefix is taken from the formatted
            // entry date instead; the !! throws if formatting returns null.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hoursEntity.time) {
                val dateUtils = DateUtils3.instance
                val `date` = dateUtils.formatDate(dateUtils.parseDate(hoursEntity.date ?: ""))
                itemBinding.textDate.text = dealTimeArea(`date`!!.substring(0, 2))
            } else {
                itemBinding.textDate.text = dealTimeArea(hoursEntity.time.substring(0, 2))
            }
            if (viewBeanUI.isSelect) {
                itemBinding.rootView.setBackgroundResource(R.drawable.qj_bg_home_hours)
            } else {
                itemBinding.rootView.setBackgroundColor(context.resources.getColor(R.color.transparent))
            }
        }
        itemBinding.textWeatherStatus.text = hoursEntity.skyConDesc
        itemBinding.textTemperature.text = hoursEntity.temperValue.toString() + ""
        itemBinding.textWind.text = hoursEntity.windSpeedDirect
        itemBinding.textWindLevel.text = hoursEntity.windSpeed
        itemBinding.rootView.setOnClickListener {
            Tracker.onClick(it)
            // Failures from the statistic call or the callback are caught and printed rather than
            // propagated.
            try {
                QjStatisticHelper.hour24Click(
                    QjPageId.getInstance().pageId,
                    itemBinding.textDate.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (mCallback != null) {
                    mCallback!!.onHourClick(index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Appends the following hour (wrapping to 0 after 23) to the given hour text
    fun dealTimeArea(currentTime: String): String {
        // If getHour yields 23, the next hour is 24, which wraps to 0.
        var timeInt = TimeUtils.getHour(currentTime) + 1
        if (timeInt >= 24) {
            timeInt = 0
        }
        // Labels starting with a decoded prefix get a decoded separator, except that next hour 10
        // uses a plain hyphen; otherwise next hour 0 takes a decoded suffix instead of "-0".
        return if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (timeInt == 10) {
                currentTime + "-" + timeInt + ""
            } else currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeInt + ""
        } else {
            if (timeInt == 0) {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                currentTime + "-" + timeInt + ""
            }
        }
    }
}
