/*
 * Hosts a chart fragment inside a list item. bindData stores the bean and adjusts the container's
 * visibility and margins. onAttachedToWindow asks a located graphic service for a fragment built
 * from the bean's chart entities, and puts it into the container through the parent fragment's
 * child fragment manager, guarded by isAdd. Taps inside the chart hand over an action, which is
 * wrapped in ChartClickAction and passed to the rain dialog as its callback. Attachment state is
 * tracked so that a full rebind or a REFRESH payload rebuilds the chart only while the item is on
 * screen.
 */
package com.taldalin.weather.main.holder.item

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.event.QjMeteorologyItem
import com.component.statistic.helper.QjStatisticHelper
import com.service.graphic.QjWeatherGraphicService
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjLayoutItemWeatherChartBinding
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter
import com.taldalin.weather.main.bean.item.QjWeatherChartHolderBean
import unnamed.FeatureSwitch
import unnamed.PermissionDialogHelper2
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 天气图表 容器View
 */
internal class QjWeatherChartItemHolder constructor(val binding: QjLayoutItemWeatherChartBinding, val  innerFragment: Fragment) : CommItemHolder<Any?>(binding.root,innerFragment) {

    /**
     * Latest fragment from the graphic service. The click lambda reads it at tap time, so it
     * refers to whichever fragment was built last.
     */
    private var weatherFragment: Fragment? = null

    /**
     * True once a fragment has been committed into the container. It is set back to false only
     * when attaching throws, so later attaches skip the transaction.
     */
    private var isAdd: Boolean = false

    /**
     * Bean from the last bind. onAttachedToWindow does nothing while it is null, so an attach
     * before the first bind is ignored.
     */
    private var mTopHolderBean: QjWeatherChartHolderBean? = null

    /**
     * Returns null when dataBean or its minutesEntity is null, or when no service was found. A
     * missing description becomes an empty string and a missing click handler becomes a no-op.
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: ((() -> Unit) -> Unit)?
    ): Fragment? {
        if (dataBean == null) return null

        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc
        )

        // The holder's hash code, as a string, is the first argument, so each holder instance
        // passes its own value.
        return weatherChartService?.createGraphicFragment(
            "${this@QjWeatherChartItemHolder.hashCode()}",
            dataBean.minutesEntity ?: return null,
            dataBean.tempEntity,
            dataBean.windEntity,
            dataBean.humidityEntity,
            weatherDesc ?: "",
            onItemClick ?: {}
        )
    }

    /**
     * Looked up from the service locator on first use and reused for the holder's lifetime.
     */
    private val weatherChartService: QjWeatherGraphicService? by lazy {
        ServiceLocator.getInstance().getService(QjWeatherGraphicService::class.java) as QjWeatherGraphicService
    }

    override fun bindData(data: Any?, payloads: MutableList<Any>?) {
        // Item data of any other type makes this cast throw ClassCastException.
        bindData(data as QjWeatherChartHolderBean?, payloads)
    }

    fun bindData(topHolderBean: QjWeatherChartHolderBean?, payloads: MutableList<Any>?) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) return

        if(topHolderBean.dataBean == null){
            setHomeViewGone(binding.itemChartFragmentContainer)
        }else {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }

        // This runs after the dataBean check, so its margin call is the one applied last. With the
        // switch off, the container is forced visible even when dataBean is null.
        if(FeatureSwitch.isEnabled()){
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }else {
            binding.itemChartFragmentContainer.visibility = View.VISIBLE
            setTabBottomMargin(binding.itemChartFragmentContainer)
        }

        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topHolderBean.weatherDesc
        )

        mTopHolderBean = topHolderBean

        // A full bind rebuilds the chart only if the item is already attached; otherwise the next
        // onAttachedToWindow does it.
        if (payloads.isNullOrEmpty()) {
            if(isAttachToWindow) onAttachedToWindow()
        } else {
            try {
                for (index in 0..payloads.size - 1) {
                    // A null payload ends the loop early, and a payload of another type raises
                    // ClassCastException, which is caught below.
                    val payload = payloads[index] as QjMultiTypeAdapter.PayloadType? ?: break
                    when (payload) {
                        QjMultiTypeAdapter.PayloadType.REFRESH -> {
                            if (isAttachToWindow) onAttachedToWindow()
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var isAttachToWindow = false

    override fun onAttachedToWindow() {
        if (mTopHolderBean == null) return
        try {
            isAttachToWindow = true

            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean
            )
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean!!.weatherDesc
            )

            // If no fragment can be built, the method returns here and weatherFragment keeps its
            // previous value.
            weatherFragment = provideWeatherChartView(
                mTopHolderBean!!.dataBean,
                mTopHolderBean!!.weatherDesc,
                onItemClick = { action ->
                    weatherFragment?.let {
                        PermissionDialogHelper2.getInstance()
                            .showRainDialogForFragment(mContext as FragmentActivity,
                                it,
                                ChartClickAction(action))
                    }
                }) ?: return
            // 统计项
            QjStatisticHelper.meteorologyShow(QjMeteorologyItem.CHART)

            // A new fragment is built on every attach, but only the first one is placed into the
            // container, because isAdd then stays true.
            if (weatherFragment != null && !isAdd) {
                val transaction = mFragment.childFragmentManager.beginTransaction()
                transaction.replace(R.id.item_chart_fragment_container, weatherFragment!!)
                // isAdd is set before committing so that a failing commit is undone by the catch.
                // commitNowAllowingStateLoss runs the replace synchronously and does not throw
                // when the host state is already saved.
                isAdd = true

                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()

        // Cleared so that binds made while detached do not build the chart.
        isAttachToWindow = false

    }
}
