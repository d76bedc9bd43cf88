/*
 * Binds the weather video card. A full bind makes the root visible, sets its bottom margin from
 * the feature switch, loads a fixed forecast background into the thumbnail and attaches a click
 * listener. Binds carrying payloads only make the root visible.
 */
package com.taldalin.weather.main.holder.item

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean
import com.taldalin.weather.databinding.QjLayoutItemWeatherVideoBinding
import com.taldalin.weather.main.bean.item.QjWeatherVideoItemBean
import unnamed.ClickFilter
import unnamed.DisplayUtils
import unnamed.FeatureSwitch

// 天气视频 ItemHolder
internal class QjWeatherVideoItemHolder(private val mBinding: QjLayoutItemWeatherVideoBinding) :
    CommItemHolder<Any>(mBinding.root) {

    private val requestOptions: RequestOptions

    /**
     * Built once per holder and reused on every load: center-crop, then 4 dp rounded corners
     * converted to pixels for this context. The same color is shown while loading, for a null
     * model and on error.
     */
    init {
        val context = itemView.context
        val options1: BaseRequestOptions<RequestOptions> = RequestOptions()
        //设置圆角
        requestOptions =
            options1.transforms(CenterCrop(), RoundedCorners(
                DisplayUtils.dp2px(context, 4F)))
                .placeholder(com.taldalin.tianqi.R.color.ddColor)
                .fallback(com.taldalin.tianqi.R.color.ddColor).error(com.taldalin.tianqi.R.color.ddColor)
    }

    override fun bindData(data: Any?, payloads: MutableList<Any>?) {
        // Both casts are unchecked here, so item data of another type throws ClassCastException.
        bindData(data as QjWeatherVideoItemBean?, payloads as List<*>?)
    }

    fun bindData(
        data: QjWeatherVideoItemBean?,
        payloads: List<*>?,
    ) {
        @Suppress("UNCHECKED_CAST")
        super.bindData(data, payloads as MutableList<Any>?)
        if (data == null) return

        mBinding.homeItemWeatherVideoRoot.visibility = View.VISIBLE
        // Updates carrying payloads skip the image load and listener setup, leaving what the last
        // full bind set.
        if (payloads.isNullOrEmpty()) {
            // 展示短期天气预测
            showWeatherForecast(data.weatherForecastResponseEntity, data.isChina)
        }
    }

    private fun showWeatherForecast(
        data: QjWeatherVideoBean?,
        isChina: Boolean
    ) {
        if(FeatureSwitch.isEnabled()){
            setNormalBottomMargin(mBinding.homeItemWeatherVideoRoot)
        }else {
            setTabBottomMargin(mBinding.homeItemWeatherVideoRoot)
        }

        Glide.with(mBinding.homeItemWeatherVideoThumb.context)
            .load(R.mipmap.qj_weather_forecast_bg)
            .apply(requestOptions)
            .into(mBinding.homeItemWeatherVideoThumb)

        // Tracker.onClick sees every tap, while the statistic is recorded only when ClickFilter
        // does not report a fast repeat click.
        mBinding.homeItemWeatherVideoThumb.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickFilter.isFastClick()) return@setOnClickListener

            // 统计
            QjStatisticHelper.weatherVideoClick()
        }
    }
}
