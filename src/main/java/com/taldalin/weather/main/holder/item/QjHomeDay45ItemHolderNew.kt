/*
 * Home-screen list item that embeds a 45-day daily list view supplied by FortyFiveDaysService and
 * shows a weather animation for the highlighted day. bindData rebuilds the container, switches the
 * zan area and its spacing, then picks the animation from today's entry. Later
 * QjCalendarSelectEvent posts swap in the animation for the selected day. The holder registers on
 * the default EventBus in init. Its hashCode string is handed to the list view and is also used to
 * ignore UpdateZanViewEvent posts that carry that same string.
 */
package com.taldalin.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.service.fortyfive.FortyFiveDaysService
import com.taldalin.weather.databinding.QjItemHome45dayWeatherNewBinding
import com.taldalin.weather.main.bean.item.QjHomeDay45ItemBeanNew
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.LottieHelper
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.WeatherResources

class QjHomeDay45ItemHolderNew(private var binding: QjItemHome45dayWeatherNewBinding, fragment: Fragment) : CommItemHolder<QjHomeDay45ItemBeanNew?>(binding.root, fragment) {

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Runs when a day is picked in the calendar; a null skycon passes null on to the checks below.
     */
    @Subscriber
    private fun setSnowOrRainAnim(event: QjCalendarSelectEvent) {
        val skycon = event.weatherX.skycon
        setSelectSnowOrRainAnim(skycon?.all)
    }

    private fun setSelectSnowOrRainAnim(skyType: String?) {
        // Precipitation is tested first, so a sky type that matches both checks gets the
        // precipitation animation; any other type hides the view with GONE.
        binding.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        if (WeatherResources.isPrecipitationType(skyType)) {
            binding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (WeatherResources.isSevereWeather(skyType)) {
            binding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            binding.lottieView.setVisibility(View.GONE)
        }
    }

    private fun showLottieAnimation(context: Context, lottieView: LottieAnimationView, folderPath: String, filePath: String) {
        // A new LottieHelper is built on each call and limited to frames 0 through 8; the image
        // folder is set before loadAnimation is called.
        val helper = LottieHelper(lottieView)
        helper.setStartFrame(0)
        helper.setEndFrame(8)
        helper.setImageHolder(folderPath)
        helper.loadAnimation(context, null, filePath, true)
    }

    private fun showZanView() {
        // The params object is changed in place and then set back on the container, so the new
        // bottom margin takes effect.
        val params = binding.container.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The zan area shows only when the switch is on and ConfigHolder has a value; otherwise
        // both zan views are hidden and the container gets a 25 dp bottom margin instead of 10 dp.
        if (FeatureSwitch.isZanEnabled()) {
            val value = ConfigHolder.sharedInstance?.value
            if (value != null) {
                binding.bottom.setVisibility(View.VISIBLE)
                binding.zanContainer.setVisibility(View.VISIBLE)
                params.bottomMargin = DisplayUtils.densityConverter.dpToPx(mContext, 10f)
                binding.container.setLayoutParams(params)
                setDianZanView()
                return
            }
        }
        binding.zanContainer.setVisibility(View.GONE)
        binding.bottom.setVisibility(View.GONE)
        params.bottomMargin = DisplayUtils.densityConverter.dpToPx(mContext, 25f)
        binding.container.setLayoutParams(params)
    }

    fun setTodayAnim(dataList: List<D45WeatherX>) {
        // -1 means no entry is flagged as today; the loop stops at the first match.
        var position = -1
        for (i in dataList.indices) {
            if (dataList[i].isToday()) {
                position = i
                break
            }
        }
        if (position != -1) {
            val toDayWeather45: D45WeatherX = dataList[position]
            setSelectSnowOrRainAnim(toDayWeather45.skycon?.all)
        } else {
            // Falls back to the first entry; an empty list sends null.
            setSelectSnowOrRainAnim(dataList.firstOrNull()?.skycon?.all)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // bindData passes this same string to createDailyListView; an event carrying it is
        // skipped, and any other event refreshes the view on the main thread.
        if (!TextUtils.equals("" + hashCode(), event.getHashCode())) { // 忽略自身发出的事件
            setDianZanView()
        }
    }

    //region 方法
    override fun bindData(bean: QjHomeDay45ItemBeanNew?, payloads: MutableList<Any?>) {
        super.bindData(bean, payloads)
        // The show statistic is sent before the null check, so it is recorded even when the bean
        // has no list.
        QjStatisticHelper.day45Show()
        if (bean?.day45List == null) return
        //防止重复添加相同的列表视图
        binding.container.removeAllViews()

        // 拿到服务获取新的list视图
        val service: FortyFiveDaysService? = ServiceLocator2.getInstance().getService(FortyFiveDaysService::class.java)
        // removeAllViews above keeps a recycled holder from stacking list views on rebind; if the
        // service or its view is missing, the container stays empty.
        val fortyFiveDailyView: ViewGroup? = service?.createDailyListView(getContext(), "" + hashCode(), bean.day45List!!)
        //将新的list视图添加到容器中
        if (fortyFiveDailyView != null) {
            binding.container.addView(fortyFiveDailyView)
        }
        //赞赏View
        showZanView()
        //动画
        setTodayAnim(bean.day45List!!)
        clock()
    }

    private fun clock() {}

    private fun setDianZanView() {}
}
