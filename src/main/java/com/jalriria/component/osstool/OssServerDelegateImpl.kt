/*
 * Acts as the routed OssServerDelegate for broadcast voice and hands each call to a process-wide
 * singleton. PrefStore supplies the stored paths, BgMusicManager handles engine setup and skin,
 * status holders answer the state queries, and separate loaders start day, fifteen-day and month
 * speech downloads. The class keeps no state beyond its log tag. initSdk prepares PrefStore and
 * Downloader, and most calls here apply !! to a getInstance result, so a null instance ends in a
 * NullPointerException.
 */
package com.jalriria.component.osstool

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.service.OssServerDelegate

import java.io.IOException

import unnamed.AppContext
import unnamed.BgMusicManager
import unnamed.Downloader
import unnamed.DownloadListener3
import unnamed.LogUtils2
import unnamed.OsUrlListener
import unnamed.PrefStore
import unnamed.SpeechBuilder
import unnamed.OssInitState
import unnamed.FifteenDaySpeechLoader
import unnamed.VoiceDownloadStatus
import unnamed.SpeechReadyStatus
import unnamed.MonthSpeechLoader
import unnamed.VideoDownloader
import unnamed.DaySpeechLoader

/**
 * @description 语音服务的一个代理
 */
@Route(path = "/osstool/service")
class OssServerDelegateImpl : OssServerDelegate{
    private val logTag = "osstools"
    /**
     * Left empty; setup for this service happens in initSdk and initVoiceEngine instead.
     */
    override fun init(context: Context?) {

    }
    override fun initVoiceEngine(context: Context) {
        BgMusicManager.getInstance()!!.init()
    }
    /**
     * @description 获取播报音资源的AssetFileDescriptor
     */
    override fun getSpeechAssetFd(context: Context): AssetFileDescriptor? {
        return try {
            // openFd works only for an asset stored uncompressed in the APK; a compressed or
            // absent file raises FileNotFoundException, which is an IOException, so the method
            // returns null. A returned descriptor is open, and the caller should close it.
            context.assets.openFd("voice_broadcast_bg.mp3")
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
    override fun getSpeechPath(): String {
        // Returns the path string saved under this key, with an empty default, so callers must
        // treat an empty result as no stored path.
        return PrefStore.getInstance()!!.getString("audio_voice_bg_file_local_path_name","")
    }
    override fun getSpeechVersion(): String {
        // Reads a different preference key from getSpeechPath, with the same empty default.
        return PrefStore.getInstance()!!.getString("lottie_bg_file_local_path_name","")
    }
    override fun isDownloadingVoice(): Boolean {
        return VoiceDownloadStatus.getInstance().isDownloading()
    }
    override fun isSpeechReady(): Boolean {
        return SpeechReadyStatus.getInstance().isReady()
    }
    override fun isSpeechPlaying(): Boolean {
        return AppContext.getInstance().isPlaying()
    }
    /***************************************** 下载语音 *******************************************************/
    override fun downloadVideo(videoUrl:String,voiceDownListener: DownloadListener3?) {
        // The listener may be null and is passed to VideoDownloader unchanged.
        VideoDownloader.getInstance()!!.download(videoUrl,voiceDownListener)
    }
    /**
     * 恢复 播报音下载
     */
    override fun resumeDaySpeech(waistcoatName:String,speechDayModel: OsSpeechDayModel, voiceDownListener:OsUrlListener?) {
        LogUtils2.log(logTag,"开始组装今天/明天语音信息")
        DaySpeechLoader.getInstance()!!.load(waistcoatName,speechDayModel,voiceDownListener)
    }
    /**
     * 恢复 播报音下载 一个月 15天
     */
    override fun resumeMonthSpeech(waistcoatName:String,speechMonthModel: OsSpeechMonthModel, voiceDownListener:OsUrlListener?) {
        LogUtils2.log(logTag,"开始组装15天语音信息")
        FifteenDaySpeechLoader.getInstance()!!.load(speechMonthModel,voiceDownListener)
    }
    /**
     * 开始下载 播报音 今天和明天
     */
    override fun downloadDaySpeech(waistcoatName:String,speechDayModel: OsSpeechDayModel, voiceDownListener:OsUrlListener?) {
        LogUtils2.log(logTag,"开始组装新今天/明天语音信息")
        // A new day download goes through SpeechBuilder.prepareDailySpeech, while resumeDaySpeech
        // uses DaySpeechLoader, so the two entry points take different paths.
        SpeechBuilder.getInstance()!!.prepareDailySpeech(speechDayModel,voiceDownListener)
    }
    /**
     * 开始下载 播报音 45天
     */
    override fun downloadMonthSpeech(waistcoatName:String,speechMonthModel: OsSpeechMonthModel, voiceDownListener:OsUrlListener?) {
        LogUtils2.log(logTag,"开始组装45天语音信息")
        MonthSpeechLoader.getInstance()!!.load(waistcoatName,speechMonthModel,voiceDownListener)
    }
    override fun setSkinType(context: Context, skinType: String?) {
        val name = context.packageName
        // BgMusicManager receives the host package name together with the skin type, which may be
        // null.
        BgMusicManager.getInstance()!!.setSkinType(name,skinType)
    }
    /**
     * 初始化
     */
    override fun initSdk(application: Application, appCode: String, env: Int) {
        LogUtils2.log(logTag,"")
        // PrefStore is set up before Downloader, so if PrefStore.init throws, Downloader.init is
        // skipped. Any exception is printed and swallowed, and initSdk returns normally even when
        // setup fails.
        try {
            PrefStore.init(application)
            // The safe call skips Downloader setup without error when getInstance returns null.
            Downloader.getInstance()?.init(application, appCode, env)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun isInitialized(): Boolean {
        return OssInitState.getInstance().isInitialized()
    }
}
