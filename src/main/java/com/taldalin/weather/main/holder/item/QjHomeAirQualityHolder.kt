/*
 * Binds the home screen's air quality card. A full bind records a show statistic, fills the AQI
 * icon, number, description and detail, and builds a three-column grid of six pollutant entries.
 * It then shows or hides the like area depending on a feature switch and a config value. Tapping
 * the card or any grid entry opens the air quality activity. The holder registers with the default
 * EventBus when it is built, so it gets UpdateZanViewEvent on the main thread.
 */
package com.taldalin.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayout
import com.component.statistic.helper.QjStatisticHelper
import com.service.fortyfive.FortyFiveDaysService
import com.taldalin.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity
import com.taldalin.weather.databinding.QjLayoutItemHomeAirQualityBinding
import com.taldalin.weather.main.adapter.QjHomeAirQualityAdapter
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter.PayloadType
import com.taldalin.weather.main.bean.item.QjHomeAirQualityBean
import com.taldalin.weather.main.bean.item.QjHomeAirQualityListBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.FragmentCallback
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.WeatherResources
import unnamed.setOnClickListenerDebounced

/**
 * 首页 - 空气质量
 */
class QjHomeAirQualityHolder(
    val binding: QjLayoutItemHomeAirQualityBinding,
    val fragment: Fragment,
    val callback: FragmentCallback
) : CommItemHolder<QjHomeAirQualityBean>(binding.root, fragment) {

    /**
     * Registration lets updateDianZanView receive like-update events posted by other holders.
     */
    init {
        EventBus.getDefault().register(this)
    }

    private fun setDianZanView() {
    }

    private fun clock() {
    }

    /**
     * A null bean does nothing, so clock() is skipped as well. A null or empty payload list means
     * a full rebind; otherwise only the listed partial updates are handled.
     */
    override fun bindData(bean: QjHomeAirQualityBean?, payloads: List<Any?>?) {
        bean?.let {
            if (payloads == null || payloads.isEmpty()) {
                QjStatisticHelper.airqualityShowShow(null)
                showAirQuality(bean)
                // 点赞
                showZanView()
            } else {
                try {
                    for (payload in payloads) {
                        // A payload that is not a PayloadType throws a ClassCastException here.
                        // The catch below handles it, and the remaining payloads are not
                        // processed.
                        when (payload as PayloadType) {
                            PayloadType.PAYLOAD_ZAN_VIEW -> {
                                // 点赞
                            }
                            else -> {
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            clock()
        }
    }

    /**
     * 空气质量
     */
    private fun showAirQuality(bean: QjHomeAirQualityBean) {
        val envData = bean.realAqiBean
        // With no realAqiBean only the grid is hidden. The leaf, texts and card click listener
        // keep whatever an earlier bind set on this recycled holder.
        if (envData == null) {
            binding.rvAirQuality.visibility = View.GONE
        } else {
            binding.rvAirQuality.visibility = View.VISIBLE
            // The listener is debounced and covers the whole card, not only the grid.
            binding.root.setOnClickListenerDebounced {
                QjStatisticHelper.airQualityClick(null)
                toDetailActivity()
            }
            // The leaf icon is picked from the raw AQI value before it is truncated for display.
            binding.ivLeaf.setImageResource(WeatherResources.getLeafIcon(envData.getAirAqi()))
            // toInt truncates toward zero, so an AQI of 57.8 shows as "57".
            binding.tvAirAqi.text = "" + envData.getAirAqi().toInt()
            binding.tvAirAqiDesc.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + envData.getAirAqiDesc()
            binding.tvAirAqiDetail.text = envData.getAirAqiDetail()
            // Entries follow the getter order PM2.5, PM10, O3, CO, SO2, NO2. The grid fills row by
            // row, so PM2.5, PM10 and O3 form the first row.
            val list = java.util.ArrayList<QjHomeAirQualityListBean>()
            list.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    "" + envData.getAirPm25().toInt()
                )
            )
            list.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    "" + envData.getAirPm10().toInt()
                )
            )
            list.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "" + envData.getAirO3().toInt()
                )
            )
            // Unlike the other entries, CO is appended without toInt, so a fractional reading such
            // as 0.6 keeps its decimals.
            list.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    "" + envData.getAirCo()
                )
            )
            list.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "" + envData.getAirSo2().toInt()
                )
            )
            list.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "" + envData.getAirNo2().toInt()
                )
            )
            // Three columns with six entries give two full rows. A new adapter is made on every
            // full bind, and its item click also opens the detail activity.
            binding.rvAirQuality.gridLayout(3)
            val adapter = QjHomeAirQualityAdapter(list) {
                toDetailActivity()
            }
            binding.rvAirQuality.adapter = adapter
        }
    }

    /**
     * 点赞模块
     */
    private fun showZanView() {
        // This assumes the grid's parent supplies margin layout params; any other kind makes the
        // cast throw.
        val params = binding.rvAirQuality.layoutParams as ViewGroup.MarginLayoutParams

        // The like area appears only when the switch is on and ConfigHolder has both an instance
        // and a non-null value.
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.instance?.value != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            // The margin is 0 when the like area sits below the grid and 10dp when it is hidden.
            params.bottomMargin = DisplayUtils.dp2px(mContext, 0f)
            // Assigning the params back is what makes the changed margin take effect in layout.
            binding.rvAirQuality.layoutParams = params
            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            params.bottomMargin = DisplayUtils.dp2px(mContext, 10f)
            binding.rvAirQuality.layoutParams = params
        }

    }

    private fun toDetailActivity() {
        QjAirQualityActivity.launch(context)
    }

    /**
     * 打开45日天气
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        val forty = ServiceLocator2.getInstance()
            .getService(FortyFiveDaysService::class.java)
        if (forty != null) {
            forty.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // The event carries the sender's hash code as a string. The holder that posted it skips
        // the refresh, and every other registered holder refreshes its like view.
        if (TextUtils.equals("" + hashCode(), event.getHashCode())) {
            return
        }
        setDianZanView()
    }
}
