/*
 * Binds one D45RainDayInfo per row of a vertical list, showing formatted date, weather icon,
 * description and temperature range. When skycon is null the icon falls back to the static_unknow
 * mipmap and the description is set to null. A tap is ignored if ClickGuard2 reports a fast click;
 * otherwise the hosting screen is finished when the context is an Activity, and WeatherManager is
 * asked to report the weather page for that item's date.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.Skycon
import com.taldalin.tianqi.R
import java.util.Date
import unnamed.ClickGuard2
import unnamed.DateUtils3
import unnamed.StringDecoder
import unnamed.WeatherManager

class QjWeatherRainVerticalAdapter(data: MutableList<D45RainDayInfo>?) :
    BaseQuickAdapter<D45RainDayInfo,BaseViewHolder>(R.layout.qj_item_list_rain_vertical, data){
    public override fun convert(
        holder: BaseViewHolder,
        item: D45RainDayInfo
    ) {
        if(item == null){
            return
        }
        holder?.setText(R.id.text_date,DateUtils3.formatDate(Date(item.date)))

        holder?.setImageDrawable(R.id.image_icon_weather,item?.skycon?.getSkycon(context) ?:context.getDrawable(R.mipmap.static_unknow))

        holder?.setText(R.id.text_weather_status,item?.skycon?.getWeatherDesc())

        holder?.setText(R.id.text_temperature,item.tempScope)

        val view = holder?.getView<View>(R.id.view_divider)

        // The last row has no divider
        if(holder?.layoutPosition == data.size -1){
            view?.visibility = View.GONE
        }else{
            // Both branches set visibility because holders are reused: a divider hidden while
            // bound to the last row would otherwise stay gone when that holder is rebound to
            // another position.
            view?.visibility = View.VISIBLE
        }
        holder?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard2.isFastClick()) {
                return@setOnClickListener
            }
            if(context is Activity){
                (context as Activity).finish()
            }
            WeatherManager.getInstance().reportWeatherPage(context,
                item.date.toString(),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

}
