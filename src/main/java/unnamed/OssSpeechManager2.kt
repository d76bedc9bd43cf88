/*
 * Static facade over the speech service: every member forwards one call to an OssServerDelegate,
 * which is looked up through ServiceLocator2 on first use and reused afterwards. Each answer comes
 * from the delegate method called, whatever the wrapper's name. isSpeechAvailable returns
 * isSpeechPlaying, isSpeechEnabled returns isDownloadingVoice, and getSpeechDataPath returns
 * getSpeechVersion.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.service.OssServerDelegate

/**
 * 描述：语音信息管理类
 *
 */
object OssSpeechManager2 {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still do a single
     * lookup.
     */
    private val ossServerLazy = lazy {
        ServiceLocator2.getInstance().getService(OssServerDelegate::class.java)
    }
    private val service get() = ossServerLazy.value
    /**
     * 是否语音播报初始化成功
     */
    fun isSpeechReady(): Boolean {
        return service.isInitialized()
    }

    /**
     * 是否可利用语音播报
     */
    fun isSpeechAvailable(): Boolean {
        return service.isSpeechPlaying()
    }

    /**
     * 是否开始语音播报
     */
    fun isSpeechEnabled(): Boolean {
        return service.isDownloadingVoice()
    }

    /**
     * 开启日语音播报
     */
    fun downloadDaySpeech(speechDayModel: OsSpeechDayModel, voiceDownListener: OsUrlListener?) {
        // The day download goes through the delegate's resumeDaySpeech, with the model and
        // listener passed through.
        service.resumeDaySpeech(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            speechDayModel,
            voiceDownListener
        )
    }


    /**
     * 开启月语音播报
     */
    fun downloadMonthSpeech(speechMonthModel: OsSpeechMonthModel, voiceDownListener: OsUrlListener?) {
        service.downloadMonthSpeech(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            speechMonthModel,
            voiceDownListener
        )
    }

    fun getSpeechDataPath(): String {
        return service.getSpeechVersion()
    }

    fun getSpeechCachePath(): String {
        return service.getSpeechPath()
    }

    /**
     * 返回语音播报Assets配置文件
     */
    fun getSpeechAssetDescriptor(context: Context): AssetFileDescriptor? {
        return service.getSpeechAssetFd(context)
    }

}
