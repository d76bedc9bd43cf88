/*
 * Binds the home-screen card that compares nearby days, showing yesterday and tomorrow texts above
 * a three-column list of days. bindData drives it. A full bind logs a contrast show statistic,
 * then sets the comparison texts, rebuilds the day grid and sizes the container for the bottom
 * section, in that order. The holder subscribes to the default EventBus when it is built, so
 * updateDianZanView receives UpdateZanViewEvent on the main thread.
 */
package com.taldalin.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayout
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.weather.databinding.QjLayoutItemHome3DayBinding
import com.taldalin.weather.main.adapter.QjHome3DayAdapter
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter
import com.taldalin.weather.main.bean.item.QjHome3DayBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.FragmentCallback
import unnamed.StringDecoder
import unnamed.setOnClickListenerDebounced

class QjHome3DayHolder(
    val binding: QjLayoutItemHome3DayBinding,
    val fragment: Fragment,
    val callback: FragmentCallback
) : CommItemHolder<QjHome3DayBean>(binding.root, fragment){

    init {
        EventBus.getDefault().register(this)
    }

    private fun show3Hour(bean: QjHome3DayBean){
        val day3List = bean.day3List
        // A null or empty list hides rl3Day, the same container whose height showZanView sets
        // next.
        if (day3List == null || day3List.isEmpty()){
            binding.rl3Day.visibility = View.GONE
        }else{
            binding.rl3Day.visibility = View.VISIBLE
            val mutableList = arrayListOf<D45WeatherX>()

            // Days are copied through cloneOrNull and null copies are dropped, so the adapter
            // never holds the bean's own objects. Three days with one failed copy yield two cells.
            day3List.forEachIndexed { index, w ->
                w.cloneOrNull()?.let { w ->
                    mutableList.add(w)
                }
            }
            // gridLayout(3) is applied before a new adapter is attached, on each full bind.
            binding.rv3Day.gridLayout(3)
            val adapter = QjHome3DayAdapter(mutableList)
            binding.rv3Day.adapter = adapter
        }
    }

    private fun showWeatherTrend(bean: QjHome3DayBean){
        val day3Compare = bean.day3Compare
        // A null day3Compare sets both texts to null, which a TextView shows as empty.
        binding.tvTextLeft.text = day3Compare?.yesterday
        binding.tvTextRight.text = day3Compare?.tomorrow
        // The click only records the contrast statistic and does not navigate. The listener is
        // replaced on each full bind.
        binding.clTop.setOnClickListenerDebounced { view ->
            Tracker.onClick(view)
            QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 显示是否显示点赞
     */
    private fun showZanView() {
        val layoutParams = binding.rl3Day.layoutParams
        // The cast requires rl3Day's params to be MarginLayoutParams, although only the height is
        // changed here.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // With the bottom section enabled the container wraps its content; otherwise its height is
        // fixed at 552dp converted to pixels.
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.sharedInstance?.value != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rl3Day.layoutParams = marginLayoutParams
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            marginLayoutParams.height = DisplayUtils.converter.dpToPx(mContext, 552f)
            binding.rl3Day.layoutParams = marginLayoutParams
        }
    }

    private fun setDianZanView(){
    }

    private fun clock(){

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(updateZanViewEvent: UpdateZanViewEvent) {
        // Events whose hashCode field equals this holder's own hashCode string are ignored. Any
        // other value triggers setDianZanView.
        if(!TextUtils.equals(hashCode().toString()+"",updateZanViewEvent.hashCode)){
            setDianZanView()
        }
    }

    override fun bindData(bean: QjHome3DayBean?, payloads: List<Any>?) {
        if (bean == null){
            return
        }
        // Null or empty payloads trigger the full bind and log contrastShow each time. Non-empty
        // payloads go through the PayloadType loop instead, so none of the show methods run.
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.contrastShow()
            showWeatherTrend(bean)
            show3Hour(bean)
            showZanView()
        } else {
            try {
                for (index in payloads.indices) {
                    // A payload that is not a PayloadType throws here, is caught below, and ends
                    // the loop.
                    val payloadType = payloads[index] as QjMultiTypeAdapter.PayloadType
                    when (payloadType) {
                        QjMultiTypeAdapter.PayloadType.SWITCH_CITY -> {
                        }
                        else -> {
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // clock() runs after both full and payload binds, but not for a null bean.
        clock()
    }
}
