/*
 * Exposes one shared instance that forwards voice calls, keyed by area code, to a
 * QjVoicePlayMonthService fetched from ServiceLocator2. When no service is found, every method
 * does nothing and isPlaying returns false.
 */
package unnamed

import com.service.voiceplay.QjVoicePlayMonthService
import com.taldalin.weather.main.bean.QjSpeechAudioEntity

class VoicePlayManager2 private constructor() {

    companion object {
        @JvmField
        var instance: VoicePlayManager2 = SingletonHolder.instance
    }

    /**
     * Resolved on the first getService call and cached after that, including a null result.
     */
    private val serviceLazy = lazy {
        ServiceLocator2.getInstance().getService(QjVoicePlayMonthService::class.java)
    }

    object SingletonHolder {
        val instance: VoicePlayManager2 = VoicePlayManager2()
    }

    fun playVoice(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        // Only passes the entity, converted to JSON, to the service's saveVoiceEntity.
        getService()?.saveVoiceEntity(areaCode, JsonParser2.Converter2.toJson(voiceEntity))
    }

    fun getService(): QjVoicePlayMonthService? {
        return serviceLazy.value
    }

    fun isPlaying(areaCode: String): Boolean {
        return getService()?.isVoiceAvailable(areaCode) ?: false
    }

    fun stopVoice(areaCode: String) {
        getService()?.loadVoiceData(areaCode)
    }

    fun registerListener(areaCode: String, listener: VoicePlayListener) {
        getService()?.registerVoiceListener(areaCode, listener)
    }

    fun release() {
        getService()?.clearVoiceData()
    }
}
