/*
 * Binds the hourly rows of the home screen's 24-hour strip, with one HoursEntity per row. The
 * caller passes the hour list together with today's and tomorrow's lowest and highest temperatures
 * and tomorrowIndex, the row where tomorrow begins, and these values must match the list. In
 * convert, the row's position picks which pair of extremes its temperature is checked against, and
 * a row that hits one shows a badge instead of the plain number. Each row reports taps with its
 * time label.
 */
package com.taldalin.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.main.bean.QjHours72Bean

import unnamed.StringDecoder
import unnamed.WeatherIconHelper
import unnamed.setOnClickListenerDebounced

/**
 * 24小时adapter
 */
class QjHome24HourAdapter(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var todayMin: Int = 0,
    var todayMax: Int = 0,
    var tomorrowMin: Int = 0,
    var tomorrowMax: Int = 0,
    var tomorrowIndex: Int = 0
) : BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder>(R.layout.item_home_24_hour, hour24Data) {

    override fun convert(helper: BaseViewHolder, item: QjHours72Bean.HoursEntity) {
        // The adapter position decides three things below: the first-row label, the divider and
        // tomorrow marker flags, and the today/tomorrow split.
        val position = helper.layoutPosition
        // The divider's flag is true for every row except the first row and the tomorrowIndex row,
        // while the tomorrow marker's flag is true only on the tomorrowIndex row.
        helper.setGone(R.id.vLine, position != 0 && position != tomorrowIndex)
            .setGone(R.id.llTomorrow, position == tomorrowIndex)
            .setText(R.id.tvWind, item.windSpeedDirect)
            .setText(R.id.tvWindPower, item.windSpeed)
            .setText(R.id.tvWeather, item.skyConDesc)
            .setImageDrawable(R.id.ivWeather, item.getSkyconDrawable())
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // The first row gets a bold decoded label instead of its hour. Both branches set the
        // typeface, because a recycled holder would otherwise keep the bold style from an earlier
        // bind.
        if (position == 0) {
            tvTime.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tvTime.text = item.time
            tvTime.setTypeface(Typeface.DEFAULT)
        }
        val tvTemp = helper.getView<TextView>(R.id.tvTemp)
        val tvTempMm = helper.getView<TextView>(R.id.tvTempMm)
        val temper = item.temperValue
        // Rows before tomorrowIndex belong to today. With tomorrowIndex 5, rows 0 to 4 are checked
        // against todayMin/todayMax and rows from 5 on against the tomorrow values. If a
        // temperature equals both the minimum and the maximum, it gets the min badge, because that
        // branch is tested first.
        if (position < tomorrowIndex) {
            if (temper == todayMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
            } else if (temper == todayMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        } else {
            if (temper == tomorrowMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
            } else if (temper == tomorrowMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        }
        // Both views get their text on every bind, so whichever one is visible shows the current
        // value.
        tvTemp.text = temper.toString()
        tvTempMm.text = temper.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val lottieView = helper.getView<LottieAnimationView>(R.id.lottieBg)
        WeatherIconHelper.playWeatherAnimation(lottieView, item.skycon)
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        rlRoot.setOnClickListenerDebounced {
            Tracker.onClick(it)
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                tvTime.text.toString(),
                null
            )
        }
    }
}
