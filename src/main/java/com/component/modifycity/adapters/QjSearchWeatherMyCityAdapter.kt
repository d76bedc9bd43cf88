/*
 * Binds the user's followed cities into a list whose rows show the name, max and min temperature,
 * day and night weather text and icons, a description and a colored label chip. A row's weather
 * block is shown only when the item's weatherInfoYYYYMMDD equals currentDateYYYYMMDD. That date is
 * refreshed on every setNewData call, so a full reset re-checks which cached forecasts are still
 * for today. editState switches rows between browse mode (detail button) and edit mode (delete
 * button) by rebinding the whole list through setNewData. updateItemData patches one city in place
 * and redraws only that row.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import unnamed.MultiTypeQuickAdapter as BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.AttentionCityEntity.LabelType
import com.taldalin.tianqi.R
import unnamed.ColorUtils
import unnamed.DateUtils3
import unnamed.StringDecoder
import unnamed.WeatherResources
import unnamed.setPadding

class QjSearchWeatherMyCityAdapter(dataList: MutableList<AttentionCityEntity>?) : BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_item_search_weather_my_city, dataList) {
    //编辑我的城市状态
    var editState = 0//0浏览 1编辑
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The field is assigned before the rebind because convert reads editState for each
            // row. Passing the current data back through setNewData also refreshes the date.
            field = value
            setNewData(data)
        }

    //当前天气查询的日期
    var currentDateYYYYMMDD: String = DateUtils3.getYYYYMMDD()

    /**
     * Each full reset recomputes today's date before super.setNewData binds the rows. For example,
     * data set after midnight hides weather stored with the previous day's date.
     */
    override fun setNewData(data: MutableList<AttentionCityEntity>?) {
        //天气查询的日期
        currentDateYYYYMMDD = DateUtils3.getYYYYMMDD()
        super.setNewData(data)
    }

    /**
     * 更新数据
     */
    fun updateItemData(currentCityData: AttentionCityEntity) {
        // Finds the row by areaCode, skipping null entries, and copies only lowestTemperature,
        // highestTemperature and skyCondition. Other fields of the stored entity, including
        // weatherInfoYYYYMMDD, keep their values. If no areaCode matches, nothing is redrawn.
        if (mData == null) return
        var position = -1
        for (i in mData.indices) {
            val dbData = mData[i] ?: continue
            if (currentCityData.areaCode == dbData.areaCode) {
                position = i
                mData[position].skyCondition = currentCityData.skyCondition
                break
            }
        }
        if (position >= 0) {
            if (position < mData.size) {
                mData[position]?.apply {
                    lowestTemperature = currentCityData.lowestTemperature
                    highestTemperature = currentCityData.highestTemperature
                    skyCondition = currentCityData.skyCondition
                }
            }
            // Only the matching row is rebound, so its date check in convert uses the existing
            // currentDateYYYYMMDD rather than a refreshed one.
            notifyItemChanged(position)
        }
    }

    /**
     * tvDetail, tvDelete and tvLabel are registered as child clicks, so the adapter's item-child
     * click listener receives them with the row position.
     */
    public override fun convert(holder: BaseViewHolder, item: AttentionCityEntity) {
        val position = holder.layoutPosition
        val isEdit = editState == 1
        // setGone(id, true) makes a view visible. tvDetail shows in browse mode (0) and tvDelete
        // in edit mode (1).
        holder.setText(R.id.tvAttentionCityName, item.getShowName())
            .setText(R.id.tvTempMax, item.highestTemperature + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setText(R.id.tvTempMin, item.lowestTemperature + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setText(R.id.tvWeatherDay, WeatherResources.getWeatherText(item.skyDay))
            .setText(R.id.tvWeatherNight, WeatherResources.getWeatherText(item.skyNight))
            .setImageDrawable(R.id.ivWeatherDay, WeatherResources.getWeatherBackground(mContext, item.skyDay, false))
            .setImageDrawable(R.id.ivWeatherNight, WeatherResources.getWeatherBackground(mContext, item.skyNight, true))
            .setText(R.id.tvDesc, item.desc)
            .addOnClickListener(R.id.tvDetail)
            .setGone(R.id.tvDetail, !isEdit)
            .addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.tvLabel)
            .setGone(R.id.tvDelete, isEdit)
            //如果天气查询日期是今天，则显示天气
            .setGone(R.id.rlWeather, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD)

        //标签类型判断
        val tvLabelType = holder.getView<TextView>(R.id.tvLabel)
        // labelType holds the id of a LabelType. Each of the four known ids gets its own decoded
        // label text and a background parsed from a decoded color string. Any other id falls back
        // to a white background.
        if (item.labelType == LabelType.HOME.id) {
            tvLabelType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvLabelType.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else if (item.labelType == LabelType.COMPANY.id) {
            tvLabelType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvLabelType.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else if (item.labelType == LabelType.FAMILY.id) {
            tvLabelType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvLabelType.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else if (item.labelType == LabelType.TRIP.id) {
            tvLabelType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvLabelType.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else {
            tvLabelType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvLabelType.setBackgroundColor(ColorUtils.getColor(mContext, R.color.white))
        }
        // Only NOT_FILLED switches the trailing arrow and the text color to the dark variants.
        // Every other label uses the white arrow and white text.
        val isNotFilled = item.labelType == LabelType.NOT_FILLED.id
        tvLabelType.setCompoundDrawablesWithIntrinsicBounds(null, null, ColorUtils.getDrawable(mContext, if (isNotFilled) R.mipmap.icon_search_weather_my_city_arrows_black else R.mipmap.icon_search_weather_my_city_arrows), null)
        tvLabelType.setTextColor(ColorUtils.getColor(mContext, if (isNotFilled) R.color.app_theme_text_first_level else R.color.white))
        //rlRoot
        val view = holder.getView<View>(R.id.rlRoot)
        // Applies dp_12, converted to pixels, through the setPadding extension on every bind.
        view.setPadding(mContext.resources.getDimensionPixelSize(R.dimen.dp_12))
    }
}
