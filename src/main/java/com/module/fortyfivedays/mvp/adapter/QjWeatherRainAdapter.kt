/*
 * Lays out a horizontal strip of rain-day cells, one per D45RainDayInfo, which BaseQuickAdapter
 * binds through convert. Each cell's width is derived from the screen width. The cell shows the
 * formatted date, weather icon, description and temperature range, and the last cell's divider is
 * handled apart from the rest. A tap finishes the hosting activity when the context is one, then
 * asks WeatherManager to report the weather page for that day. Only the first cell gets a left
 * margin.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.Skycon
import com.taldalin.tianqi.R

import java.util.Date

import unnamed.ClickGuard2
import unnamed.DisplayUtils
import unnamed.AppContextHolder4
import unnamed.DateUtils3
import unnamed.StringDecoder
import unnamed.WeatherManager

/**
 * toMutableList copies the incoming list, so the adapter keeps its own list separate from the
 * caller's.
 */
class QjWeatherRainAdapter(data: List<D45RainDayInfo>) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_item_list_rain_horizontal, data.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: D45RainDayInfo) {
        if (item == null) return
        val dpValue = 25f
        val densityConverter = DisplayUtils.converter
        // Converts the fixed 25 value through the display helper; the result is taken off the
        // screen width before dividing.
        val fromScreenDimens = densityConverter.fromScreenDimens(
            AppContextHolder4.Companion.getContext(),
            dpValue
        )
        // 5.5 items fit across the screen width
        val imageWidth = (densityConverter.screenWidth(AppContextHolder4.Companion.getContext()) - fromScreenDimens) / 5.5f
        val layoutContainer = helper?.getView<RelativeLayout>(R.id.layout_container)
        // Worked example: with a screen width of 1080 and a converted value of 75, the width is
        // (1080 - 75) / 5.5, about 182.7, truncated to 182 px; the height wraps its content.
        val layoutParams = RecyclerView.LayoutParams(imageWidth.toInt(), RecyclerView.LayoutParams.WRAP_CONTENT)
        layoutContainer?.layoutParams = layoutParams
        helper?.setText(R.id.text_date, DateUtils3.formatter.format(Date(item.date)))
        // Falls back to the static_unknow drawable when skycon is null or getSkycon returns null.
        helper?.setImageDrawable(R.id.image_icon_weather, item.skycon?.getSkycon(context)  ?: context.getDrawable(R.mipmap.static_unknow))
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        helper?.setText(R.id.text_temperature, item.tempScope)
        // Compares the bound position with the last index of data, so only the final cell takes
        // the first divider branch.
        if (helper?.getBindingAdapterPosition() == data.size - 1) {
            helper?.setGone(R.id.view_divider, false)
        } else {
            helper?.setVisible(R.id.view_divider, true)
        }
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // Taps that come too quickly after a previous one are dropped before the activity is
            // finished or the page is reported.
            if (ClickGuard2.isFastClick()) {
                return@setOnClickListener
            }
            // The activity is finished before reportWeatherPage runs, and that same context is
            // still passed to the call.
            if (context is Activity) {
                (context as Activity).finish()
            }
            val w = WeatherManager.getInstance()
            // The date is turned into a string by concatenating it with an empty string, so its
            // full numeric value is passed on as text.
            w.reportWeatherPage(
                context,
                "" + item.date,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        // This cast holds because the container's params were replaced with
        // RecyclerView.LayoutParams a few lines above.
        val buttonParams: ViewGroup.MarginLayoutParams =
            layoutContainer?.layoutParams as RecyclerView.LayoutParams
        // The else branch resets the margin to 0 because a recycled cell may still carry the
        // margin it got at position 0.
        if (helper?.getBindingAdapterPosition() == 0) {
            buttonParams.leftMargin = densityConverter.dpToPxValue(layoutContainer.context, 5f)
        } else {
            buttonParams.leftMargin = 0
        }
        // Reassigning layoutParams makes the view request a new layout, so the changed margin
        // takes effect.
        layoutContainer.layoutParams = buttonParams
    }
}
