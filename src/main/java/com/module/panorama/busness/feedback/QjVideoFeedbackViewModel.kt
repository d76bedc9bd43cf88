/*
 * Fills one shared feedback bean with device and install details plus the user's text, serializes
 * it with Gson and posts it through FeedbackApi. The request runs on the IO scheduler, and its
 * result is delivered on the main thread to a FeedbackSubscriber, which reads mContext back from
 * this view model. submitFeedBack must set mContext before building the bean, because the screen
 * size lookups use it.
 */
package com.module.panorama.busness.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.obbevex.main.modules.feedback.bean.QjFeedBackBean
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.AreaStore
import unnamed.ChannelUtils
import unnamed.DeviceInfo
import unnamed.DisplayUtils
import unnamed.ErrorConfigFactory
import unnamed.FeedbackApi
import unnamed.PreferenceStore
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application){

    /**
     * A single bean is reused and overwritten on every submission, so each call sends the latest
     * field values.
     */
    private val feedBean = QjFeedBackBean()
    var mContext: Context? = null

    private fun setFeedBack(msg: String) {
        var width = DisplayUtils.getScreenWidth(mContext)
        var height = DisplayUtils.getScreenHeight(mContext)
        feedBean.channel =  ChannelUtils.getChannel()
        feedBean.model = DeviceInfo.getModel()
        feedBean.screenSize = width.toString() + "" + height
        feedBean.brand = DeviceInfo.getBrand()
        feedBean.country = AreaStore.readCountry()
        // The extra value falls back to an empty string when the preference is absent.
        val extra = PreferenceStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        feedBean.setExtra(extra)
        feedBean.setContent(msg)
    }


    /**
     * 提交意见反馈
     */
    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity
        setFeedBack(content)
        val gson = Gson()
        val msg = gson.toJson(feedBean)
        val requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())), msg)
        // The !! throws if the holder has no Retrofit instance yet.
        RetrofitHolder.getInstance().retrofit!!
            .create(FeedbackApi::class.java)
            .submitFeedback(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedbackSubscriber(activity, this, ErrorConfigFactory(activity).create()))
    }

}
