/*
 * Exposes the video module as a routed service. playVideo opens the video activity with the
 * publish date, id and autoplay flag as extras. createVideoView hands back a preview view,
 * rebinding one found in videoViews under the caller's key or building a new one.
 * getVideoFragmentClass gives hosts the fragment class to instantiate themselves.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.QjVideoActivity
import com.module.video.fragment.QjVideoFragment
import com.module.video.widget.QjVideoView
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean

import java.util.HashMap

import unnamed.StringDecoder

@Route(path = "/video/service")
class QjVideoServiceImpl : QjVideoService {

    //存储视频view
    @JvmField
    val videoViews: HashMap<String, QjVideoView> = HashMap()

    override fun init(context: Context?) {
    }
    override fun playVideo(
        context: Context,
        publishDate: String?,
        id: String?,
        autoPlay: Boolean
    ) {
        try {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), publishDate)
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoPlay)
            val intent = Intent(context, QjVideoActivity::class.java)
            intent.putExtras(bundle)
            // The flag is needed because context may be a non-activity context such as the
            // application, and starting an activity from one without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure while building or starting the intent is only printed, so the caller
            // gets no signal that the screen did not open.
            e.printStackTrace()
        }
    }

    override fun createVideoView(
        context: Context,
        hashCode: String,
        videoWeatherBean: QjVideoWeatherBean
    ): ViewGroup {
        //这里进行预览view重用
        var view = videoViews[hashCode]
        // A found view is reused as is and only gets the new bean bound to it.
        if (view != null) {
            view.bindData(videoWeatherBean)
        } else {
            view = QjVideoView(context, null, videoWeatherBean)
        }
        return view
    }

    override fun getVideoFragmentClass(context: Context): Class<Fragment>? {
        return QjVideoFragment::class.java as Class<Fragment>
    }

}
