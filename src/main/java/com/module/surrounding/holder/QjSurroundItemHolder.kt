/*
 * Binds one surrounding-area weather entry into a list row. bindData fills the area name, the day
 * and night icons and descriptions, and whole-number temperatures from the bean's entity. It then
 * hands the combined sky code to setSelectSnowOrRainAnim, which either shows a Lottie overlay or
 * hides it. showLottieAnimation sets up a new LottieUtils wrapper around the same view each time
 * it is called. The row's click listener makes tracker and periphery statistic calls.
 */
package com.module.surrounding.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.module.surrounding.bean.QjSurroundingItemBean
import com.module.surrounding.databinding.QjSurroundingItemViewBinding
import unnamed.StringDecoder
import unnamed.WeatherResources
import unnamed.LottieUtils

class QjSurroundItemHolder(private val mBinding: QjSurroundingItemViewBinding) : CommItemHolder<QjSurroundingItemBean>(mBinding.root) {

    override fun bindData(bean: QjSurroundingItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // The listener is set on every bind, before the null check, so clicks are tracked even
        // when the bean or entity is null.
        mBinding.rootView.setOnClickListener { Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick() //点击周边统计
        }
        // With a null bean or entity nothing below runs, so a recycled row keeps the texts, icons
        // and animation state of its previous item.
        if (bean != null && bean.entity != null) {
            val weather = bean.entity

            mBinding.areaName.text = weather.areaName
            mBinding.dayIcon.setImageDrawable(WeatherResources.getWeatherBackground(mContext,
                weather.daySkyCon, false))
            mBinding.dayDesc.text = WeatherResources.getWeatherText(weather.daySkyCon)

            // Converting to Float and then truncating toward zero with toInt gives whole degrees,
            // so 23.7 shows as 23 and -0.5 as 0. When the value is null the old text stays.
            if (weather.maxTemperature != null) {
                mBinding.maxTemp.text = weather.maxTemperature.toFloat().toInt().toString() + ""
            }

            mBinding.nightIcon.setImageDrawable(WeatherResources.getWeatherBackground(mContext,
                weather.nightSkyCon, true))
            mBinding.nightDesc.text = WeatherResources.getWeatherText(weather.nightSkyCon)

            if (weather.minTemperature != null) {
                mBinding.minTemp.text = weather.minTemperature.toFloat().toInt().toString() + ""
            }
            // allSkyCon, not the day or night code, decides the overlay.
            setSelectSnowOrRainAnim(weather.allSkyCon)
        }
    }

    /**
     * Precipitation is checked before severe weather, so a code matching both takes the first
     * branch. Any other code sets GONE, which also frees the view's layout space.
     */
    private fun setSelectSnowOrRainAnim(skycon: String) {
        // The scale type is reset on every call, so a recycled row always crops the animation to
        // fill its bounds.
        mBinding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (WeatherResources.isPrecipitationType(skycon)) {
            mBinding.lottieView.visibility = View.VISIBLE
            // Both branches pass a decoded image folder and a decoded asset name to
            // showLottieAnimation.
            showLottieAnimation(
                mContext,
                mBinding.lottieView,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (WeatherResources.isSevereWeather(skycon)) {
            mBinding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext,
                mBinding.lottieView,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            mBinding.lottieView.visibility = View.GONE
        }
    }

    /**
     * The state values 0 and 8 equal View.VISIBLE and View.GONE. The image folder is configured
     * before playAssetAnimation is invoked with the asset name.
     */
    private fun showLottieAnimation(context: Context, lottieAnimationView: LottieAnimationView, imageHolder: String, assetName: String) {
        val lottieUtils = LottieUtils(lottieAnimationView)
        lottieUtils.setVisibleState(0)
        lottieUtils.setHiddenState(8)
        lottieUtils.setImageAssetsFolder(imageHolder)
        lottieUtils.playAssetAnimation(context, null, assetName, true)
    }

}
