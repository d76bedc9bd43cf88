/*
 * Backs the voice broadcast screen. It starts and stops speech through a voice play service looked
 * up with ARouter, preloads a video ad when the ad config reports status 0, and fetches a news
 * list into newsList. Screen events such as pageFinish and toSettingPage are LiveData flags set to
 * true to signal and reset to false by a matching Complete call. isPlay tracks playback:
 * startPlayVoice flips it, and the service listener registered in init clears it. A play that runs
 * to completion also raises showVideoGuideWindow.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.service.voiceplay.QjVoicePlayService
import kotlinx.coroutines.launch
import unnamed.FeatureSwitch
import unnamed.NewsApi
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.VoiceConfig
import unnamed.VoicePlayListener

class QjVoiceViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    /**
     * Area passed to loadVoice. While it is null, playVoice does nothing, though startPlayVoice
     * still sets isPlay to true.
     */
    var areaCode: String? = null

    var pageFinish: MutableLiveData<Boolean> = MutableLiveData()

    val voicePlayContent = MutableLiveData<String>()
    /**
     * Set by setPageBackStatus. While true, onHomeClick leaves the voice playing.
     */
    private var isBackClick = false
    var isVoiceTimePlayChecked: Boolean
    var showTimingTipsDialog: MutableLiveData<Boolean> = MutableLiveData()
    var toSettingPage: MutableLiveData<Boolean> = MutableLiveData()
    var showVideoGuideWindow: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Looked up on first use and may be null, and every use is a safe call, so a missing service
     * simply means no action.
     */
    private val voicePlayServer: QjVoicePlayService? by lazy {
        ARouter.getInstance().navigation(QjVoicePlayService::class.java)
    }

    private val adService: OsAdConfigService? by lazy {
        ARouter.getInstance().navigation(OsAdConfigService::class.java)
    }
    private val adLibService: OsAdLibService? by lazy {
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }

    val isPlay = MutableLiveData<Boolean>()

    var newsList = MutableLiveData<List<QjInfoItemBean>>()

    init {
        isVoiceTimePlayChecked = VoiceConfig.getInstance().isVoiceTimePlayChecked()

        // These callbacks assign LiveData.value, which is only allowed on the main thread.
        voicePlayServer?.setVoicePlayListener(object :VoicePlayListener{
            override fun onBackMusicStart(
                backMusicMediaPlayer: MediaPlayer?,
                areaCode: String?
            ) {
                // Background music starting means speech is not playing, so the toggle resets to
                // off.
                isPlay.value = false
            }

            override fun onPlayFinish(
                mediaPlayer: MediaPlayer?,
                areaCode: String?,
                isCompletion: Boolean
            ) {
                isPlay.value = false
                // Only a play that ran to the end raises the video guide window, while an
                // interrupted play only clears isPlay.
                if (isCompletion) {
                    showVideoGuideWindow.value = true
                }
            }

        })
    }

    private fun playVoice() {
        areaCode?.run {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            voicePlayServer?.loadVoice(this)
        }
    }

    fun setPageBackStatus(isClick:Boolean = true) {
        isBackClick = isClick
    }

    fun isVideoAdOpen():Boolean {
        // A missing ad service maps to -1, so only a service actually reporting 0 counts as open.
        val eligibility = (adService?.getAdStatus(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1)
        return eligibility == 0
    }

    fun onHomeClick() {
        // A back click recorded through setPageBackStatus suppresses the stop. Otherwise playback
        // is released without logging the click statistic.
        if (!isBackClick) {
            stopVoice(false)
        }
    }

    fun pageFinish() {
        pageFinish.value = true
    }

    /**
     * Resetting the flag matters because LiveData replays its last value to new observers, which
     * would finish the page again.
     */
    fun pageFinishComplete() {
        pageFinish.value = false
    }

    fun preloadVideoAd(activity: Activity) {
        if (isVideoAdOpen()) {
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adLibService?.preloadAd(params)
        }
    }


    fun refreshCurrentSpeechContent() {
        voicePlayServer?.run {
            voicePlayContent.value = getVoicePlayTag()
        }
    }

    fun requestNews() {
        // With the news switch off, no request is made and newsList keeps its previous value.
        if (!FeatureSwitch.isNewsEnabled()) return
        viewModelScope.launch {
            try {
                // A null Retrofit or API proxy yields a null result. Both that and a non-success
                // result leave newsList unchanged, and any exception is only printed.
                val result = RetrofitHolder.getInstance().getRetrofit()?.create(NewsApi::class.java)?.getNewsList("",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 7, 1, 4,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    2
                )
                if (result?.isSuccess() == true) {
                    newsList.value = result.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Toggles playback: the state before the toggle decides whether to stop or start
    fun startPlayVoice() {
        // A null value means the toggle was never used and counts as off, so the first call sets
        // true and plays. After that, true becomes false and stops, and false becomes true and
        // plays.
        val value = isPlay.value
        if (value == null) {
            isPlay.value = true
            playVoice()
        } else {
            isPlay.value = !value
            if (value) {
                stopVoice()
            } else {
                playVoice()
            }
        }
    }

    /**
     * By default a click statistic is logged before release, and onHomeClick passes false to skip
     * it. isPlay is not changed here.
     */
    fun stopVoice(isNeedStatistic: Boolean = true) {
        if (isNeedStatistic) {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        voicePlayServer?.releaseVoice()
    }

    fun turnToSettingPage() {
        toSettingPage.value = true
    }

    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }
}
