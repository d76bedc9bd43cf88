/*
 * Shows a weather video item in the home list. On each bind it stores the item's video bean, and
 * if the holder is already attached it asks the video service from ServiceLocator2 to build a
 * video view keyed by this holder's hash code, then puts that view in the container. The
 * isAttachToWindow flag decides whether a full bind or an ATTACH payload rebuilds the video;
 * onAttachedToWindow sets it and onDetachFromWindow clears it. A full bind also lays out the zan
 * views from a feature switch and a config value. The holder registers with EventBus when it is
 * built, so it receives zan update events sent by other holders.
 */
package com.taldalin.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import com.taldalin.weather.databinding.QjItemWeatherVideoBinding
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter.PayloadType
import com.taldalin.weather.main.bean.QjHomeWeatherVideoItemBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.ServiceLocator2
import unnamed.StringDecoder

/**
 * 天气视频Holder
 */
class QjHomeWeatherVideoHolder(val binding: QjItemWeatherVideoBinding) :
    CommItemHolder<QjHomeWeatherVideoItemBean>(binding.root) {

    /**
     * True between onAttachedToWindow and onDetachFromWindow, so a rebind while the holder is on
     * screen recreates the video for the new bean.
     */
    private var isAttachToWindow = false

    var weatherVideoBean: QjVideoWeatherBean? = null

    init {
        // The holder registers once per instance, and from then on updateDianZanView receives
        // UpdateZanViewEvent on the main thread.
        EventBus.getDefault().register(this)
    }


    override fun bindData(bean: QjHomeWeatherVideoItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        this.weatherVideoBean = bean?.videoWeatherBean
        // Null or empty payloads mean a full bind: the video is rebuilt if attached and the zan
        // layout is redone. A non-empty list only reacts to ATTACH entries and leaves the zan
        // layout untouched.
        if (payloads.isNullOrEmpty()) {
            if(isAttachToWindow){
                onAttachedToWindow()
            }
            showZanView()
        } else {
            try {
                payloads.forEach {
                    it ?: return
                    // A non-PayloadType entry throws ClassCastException here, and the catch below
                    // then skips the remaining entries.
                    val type = it as PayloadType
                    when (type) {
                        PayloadType.ATTACH ->{
                            if(isAttachToWindow){
                                onAttachedToWindow()
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs on every bind, full or partial, so the statistic is also sent on payload
        // updates.
        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        clock()
    }


    private fun showZanView() {
        val relLayoutparams = binding.videoContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Both conditions must hold. For example, with the switch on but a null config value, the
        // else branch hides the zan views and sets a 15dp margin instead of 12dp.
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.instance?.value != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            relLayoutparams.bottomMargin = DisplayUtils.dpToPx(mContext, 12f)
            binding.videoContainer.layoutParams = relLayoutparams
            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            relLayoutparams.bottomMargin = DisplayUtils.dpToPx(mContext, 15f)
            binding.videoContainer.layoutParams = relLayoutparams
        }
    }

    private fun setDianZanView() {}

    /**
     * 注册监听也，更新点赞view
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // The event carries the sending holder's hash code as a string, so a holder ignores its
        // own event and refreshes only for events from other holders.
        if (!TextUtils.equals("${hashCode()}", event.hashCode)) {
            setDianZanView()
        }
    }

    override fun onAttachedToWindow() {
        try {
            // The flag is set before the video is built, so it stays true even if building fails
            // below.
            isAttachToWindow = true
            val videoService = ServiceLocator2.getInstance()
                .getService(QjVideoService::class.java)
            val videoView = videoService?.createVideoView(
                mContext,
                hashCode().toString(), weatherVideoBean!!
            )
            // The container is cleared only when a new view exists, so if the service or view is
            // null the previous video stays in place.
            if (videoView != null) {
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(videoView)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    private fun clock() {}

}
