/*
 * Builds a feedback report from device and app details plus the user's text, and posts it as a
 * JSON body through FeedbackApi. submitFeedBack stores the caller's context and fills the single
 * reused QjFeedBackBean via setFeedBack. It then serialises the bean with Gson and subscribes a
 * FeedbackSubscriber that toasts the result.
 */
package com.taldalin.weather.business.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.obbevex.main.modules.feedback.bean.QjFeedBackBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.AppInfoUtils
import unnamed.AreaStore
import unnamed.DeviceInfo
import unnamed.DisplayUtils
import unnamed.ErrorConfigFactory
import unnamed.FeedbackApi
import unnamed.PreferenceStore
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val feedBean = QjFeedBackBean()

    /**
     * Set by submitFeedBack before setFeedBack runs; the screen size lookup and
     * FeedbackSubscriber's network check both read it.
     */
    var mContext: Context? = null

    //初始化反馈内容
    private fun setFeedBack(content: String) {
        val width = DisplayUtils.densityConverter.getScreenWidth(mContext)
        val heigth = DisplayUtils.densityConverter.getScreenHeight(mContext)
        feedBean.setAppVersion(AppInfoUtils.getVersionName())
        feedBean.setModel(DeviceInfo.getModel())
        feedBean.setResolution(width.toString() + "" + heigth)
        feedBean.setBrand(DeviceInfo.getBrand())
        feedBean.setCountry(AreaStore.readCountry())
        // Falls back to an empty device id when the preference is absent.
        feedBean.setDeviceId(PreferenceStore.getStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        feedBean.setContent(content)
    }


    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity
        setFeedBack(content)
        val gson = Gson()
        val strEntity = gson.toJson(feedBean)
        val body = RequestBody.create(MediaType.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())), strEntity)
        // Throws if the holder has no Retrofit instance. The request runs on the io scheduler and
        // results come back on the main thread, where the subscriber shows toasts.
        RetrofitHolder.getInstance().retrofit!!
                .create(FeedbackApi::class.java)
                .submitFeedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedbackSubscriber(activity, this, ErrorConfigFactory(activity).build()))
    }
}
