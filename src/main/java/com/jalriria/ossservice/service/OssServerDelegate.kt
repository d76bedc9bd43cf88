/*
 * Service contract for a speech SDK, obtained as an ARouter IProvider. It covers SDK
 * initialization and readiness queries, access to the speech engine file and skin changes. It also
 * starts and resumes downloads of a video or of day and month speech packs, with progress reported
 * through the listeners passed in. The interface fixes no call order. Its boolean queries let
 * callers check state before using paths or starting downloads.
 */
package com.jalriria.ossservice.service

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.template.IProvider
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import unnamed.OsUrlListener as SpeechDownloadListener
import unnamed.DownloadListener3 as VideoDownloadListener

/**
 * des  对外暴露服务接口
 */
interface OssServerDelegate : IProvider {

    /**
     * 初始化语音SDK
     */
    fun initSdk(application: Application, appCode: String, env: Int)

    /**
     *  是否初始化完成
     */
    fun isInitialized(): Boolean

    /**
     * 语音SDK是否加载完成
     */
    fun isSpeechReady(): Boolean

    /**
     * 是否正在下载语音包
     */
    fun isDownloadingVoice(): Boolean

    /**
     * 是否正在播放语音
     */
    fun isSpeechPlaying(): Boolean

    /**
     * 获取语音版本号
     */
    fun getSpeechVersion(): String

    /**
     * 获取语音路径
     */
    fun getSpeechPath(): String

    /**
     * 获取语音引擎AssetFd
     */
    fun getSpeechAssetFd(context: Context): AssetFileDescriptor?

    /**
     * 徽章变换
     */
    fun setSkinType(context: Context, skinType: String?)

    /**
     * Takes only a Context, while initSdk also needs an app code and an environment int; how the
     * two relate is left to the implementation.
     */
    fun initVoiceEngine(context: Context)

    /**
     * 下载视频
     */
    fun downloadVideo(videoUrl: String, voiceDownListener: VideoDownloadListener?);

    /**
     * 下载日语音
     */
    fun downloadDaySpeech(waistcoatName:String,speechDayModel:OsSpeechDayModel,voiceDownListener: SpeechDownloadListener?)

    /**
     * 下载月语音
     */
    fun downloadMonthSpeech(waistcoatName:String,speechMonthModel:OsSpeechMonthModel,voiceDownListener: SpeechDownloadListener?)

    /**
     * 恢复下载日语音
     */
    fun resumeDaySpeech(waistcoatName:String,speechDayModel:OsSpeechDayModel,voiceDownListener: SpeechDownloadListener?)

    /**
     * 恢复下载月语音
     */
    fun resumeMonthSpeech(waistcoatName:String,speechMonthModel:OsSpeechMonthModel,voiceDownListener: SpeechDownloadListener?)
}
