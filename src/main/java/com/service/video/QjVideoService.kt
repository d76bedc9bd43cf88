package com.service.video

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.bean.QjVideoWeatherBean

interface QjVideoService : IProvider {
    /**
     * 创建视频View
     *
     * @param ctx
     * @param hashCode
     * @param videoWeatherBean
     * @return
     */
    fun createVideoView(ctx: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup

    /**
     * 播放视频
     *
     * @param ctx
     * @param publishDate yyyyMMddhhmm
     * @param property
     */
    fun playVideo(ctx: Context, publishDate: String?, property: String?, autoPlay: Boolean)

    fun getVideoFragmentClass(ctx: Context): Class<Fragment>?

}
