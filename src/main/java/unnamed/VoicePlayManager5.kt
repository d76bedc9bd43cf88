/*
 * Routes voice-playback calls for an area code to QjVoicePlayWidgetService, found through
 * ServiceLocator2. Every call does nothing when the service is null. play serializes the entity to
 * JSON before saving it, and addListener registers a listener under the same area code. One shared
 * instance is exposed as instance.
 */
package unnamed

import com.service.voiceplay.QjVoicePlayWidgetService
import com.obbevex.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity

/**
 * 语音播放管理类
 */
class VoicePlayManager5 {

    /***
     * 更新播放数据
     *
     */
    fun play(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        getService()?.saveVoiceEntity(areaCode, JsonParser2.toJson(voiceEntity))
    }

    /**
     * 添加服务监听
     * @param areaCode 标识
     */
    fun addListener(areaCode: String, listener: VoicePlayListener) {
        getService()?.registerVoiceListener(areaCode, listener)
    }

    /**
     * Looked up on first access and then cached, including a null result, so later calls never
     * search again.
     */
    private val serviceLazy by lazy {
        ServiceLocator2.getInstance().findService(QjVoicePlayWidgetService::class.java)
    }

    /**
     * 获取到服务
     */
    fun getService(): QjVoicePlayWidgetService? {
        return serviceLazy
    }

    /**
     * 停止播放
     */
    fun stop(areaCode: String) {
        getService()?.loadVoiceData(areaCode)
    }

    /**
     * Holds the single instance, which the companion re-exposes as a JVM static field.
     */
    object SingletonHolder {
        val instance = VoicePlayManager5()
    }

    companion object {
        @JvmField
        val instance = SingletonHolder.instance
    }
}
