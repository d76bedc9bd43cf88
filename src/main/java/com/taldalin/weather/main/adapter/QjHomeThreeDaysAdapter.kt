/*
 * Lays out and binds a three-column row of daily forecast cards, one card per D45WeatherX, sized
 * so that three cards fill the screen width. The card width is computed once when the adapter is
 * built and then applied to every bound card. Each bind fills in the date, weather icon, status,
 * temperature range and an air-quality chip, and wires a click callback that reports the item and
 * its position.
 */
package com.taldalin.weather.main.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.widget.radius.QjRadiusTextView

import unnamed.AdSwitchConfig
import unnamed.AirQualityUtils2
import unnamed.DisplayUtils
import unnamed.StringDecoder

class QjHomeThreeDaysAdapter(val onItemClick: (D45WeatherX, Int) -> Unit) : BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.qj_item_home_3days_view) {

    /**
     * Read once when the adapter is built, so a later change to the big-font switch reaches only a
     * new adapter instance.
     */
    private var isBigFont = AdSwitchConfig.getInstance().isBigFontEnabled()

    private var widthPer = 0

    /**
     * Example: a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px per card, truncated to
     * an Int.
     */
    init {
        // 三列等分屏幕宽度（扣除 30dp 边距）
        widthPer =
            ((DisplayUtils.getScreenWidth(QjMainApp.getContext()) - DisplayUtils.dp2px(QjMainApp.getContext(), 30f)) / 3f).toInt()
    }

    /**
     * Only enlarges the text and never restores default sizes, which is enough because the flag
     * cannot change for the adapter's lifetime.
     */
    private fun initBigFont(helper: BaseViewHolder) {
        if (isBigFont) {
            helper.getView<TextView>(R.id.item_hours_desc).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            helper.getView<TextView>(R.id.item_hours_tempe).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
        }
    }

    public override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        val itemViewRoot = helper.getView<FrameLayout>(R.id.itemViewRoot)
        val layoutParams = itemViewRoot.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = widthPer
        itemViewRoot.layoutParams = layoutParams
        initBigFont(helper)
        helper.setText(
            R.id.item_hours_time,
            item.getDateDesc(3)
        )

        helper.getView<ImageView>(R.id.item_hours_icon).setImageDrawable(item.getSkycon(context))
        val viewDivider = helper.getView<View>(R.id.viewDivider)
        // The last card hides its divider; since itemCount is read at bind time, a card that stops
        // being last keeps its hidden divider until it is bound again.
        if (helper.layoutPosition == (itemCount - 1)) {
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }
        helper.setText(R.id.item_hours_desc, item.getWeatherStatus())
        helper.setText(R.id.item_hours_tempe, item.getTempScopeValue())
        val textAirQuality = helper.getView<QjRadiusTextView>(R.id.textAirQuality)
        // The chip colour comes from aqiValue even when the value is zero or negative.
        textAirQuality.delegate.setFillColor(helper.itemView.context.resources.getColor(AirQualityUtils2.getAirBackgroundColor(item.aqiValue)))

        if (item.aqiValue <= 0) {
            textAirQuality.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Example: an aqiValue of 35 shows the description followed by a space and "35".
            textAirQuality.text = item.aqiDesc + " " + item.aqiValue.toString()
        }

        // The listener is replaced on every bind, and the position is read when the click happens,
        // not when the card was bound.
        helper.itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            onItemClick(item, helper.layoutPosition)
        }
    }
}
