/*
 * Loads the video feed and turns it into the item list the screen shows. requestData makes one API
 * call on viewModelScope. A thrown error or a missing data payload posts null to responseData;
 * otherwise parseData moves to the IO scheduler. There, loadItems arranges ad slots, weather
 * video, agriculture video and an optional news item, then sets responseData through
 * SchedulerRegistry's bridge.
 */
package com.module.video.vm

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.service.video.bean.QjVideoData

import unnamed.CoroutineLauncher
import unnamed.FeatureSwitch
import unnamed.RetrofitHolder
import unnamed.SchedulerRegistry
import unnamed.StringDecoder
import unnamed.VideoListApi

class QjVideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Observers receive either the built item list or null when the request failed or returned no
     * data.
     */
    var responseData: MutableLiveData<MutableList<CommItemBean>> = MutableLiveData()

    fun requestData(activity: Activity?) {
        viewModelScope.launch {
            // Any exception from the call, including a null retrofit hitting the !!, becomes null,
            // so errors and empty payloads end in the same null post.
            val videoData = try {
                RetrofitHolder.getInstance().retrofit!!.create(VideoListApi::class.java).getVideoData(10, 1).data
            } catch (e: Exception) {
                null
            }
            if (videoData == null) responseData.value = null else parseData(activity, videoData)
        }
    }

    private fun parseData(activity: Activity?, videoData: QjVideoData?) {
        // The list is built off the main thread; since LiveData.value may only be set on the main
        // thread, loadItems hands the final assignment to switchContext.
        CoroutineLauncher.launch(viewModelScope, SchedulerRegistry.ioScheduler) {
            loadItems(videoData)
        }
    }

    private suspend fun loadItems(videoData: QjVideoData?) {
        val list: MutableList<CommItemBean> = ArrayList()
        val itemAd1 = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST);
        val itemAd2 = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND);
        val itemAd3 = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRD);
        val itemWeatherVideo = QjVideoWeatherItemBean()
        videoData?.weatherVideo?.let {
            itemWeatherVideo.data = it
        }
        // The agriculture item is added even when agriculture is null, in which case its data
        // stays at the bean's default.
        val itemAgVideo = QjVideoAgItemBean()
        videoData?.agriculture?.let {
            itemAgVideo.data = it
        }

        // Order is fixed here. With both switches on and a weather video present, the list is
        // placeholder, ad3, weather, ad1, agriculture, ad2, news (7 items). With both switches off
        // and no weather video, it is ad1, agriculture, ad2 (3 items).
        if (FeatureSwitch.isTopItemEnabled()) {
            // Anonymous item with no data of its own, placed first in the list.
            list.add(object : CommItemBean() {})
            list.add(itemAd3);
        }
        if (videoData?.weatherVideo != null) {
            list.add(itemWeatherVideo);
        }
        list.add(itemAd1);
        list.add(itemAgVideo);
        list.add(itemAd2);
        if (FeatureSwitch.isNewsEnabled()) {
            list.add(QjNewsItemBean());
        }

        CoroutineLauncher.switchContext(SchedulerRegistry.getBridge()) {
            responseData.value = list
        }
    }

}
