/*
 * Process-wide entry point for voice playback, built around a single instance held in
 * SingletonHolder. The day service and the detail service are each looked up once, lazily, from
 * different service locators. Area-based calls forward to the day service. When the lookup yields
 * null, they do nothing, and isPlaying returns false. play bypasses both services and hands the
 * entity straight to PlaybackManager.
 */
package unnamed

import android.content.Context
import com.obbevex.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity as WidgetSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService
import com.service.voiceplay.QjVoicePlayDetailService
import com.taldalin.weather.main.bean.QjSpeechAudioEntity

class VoicePlayManager {
    companion object {
        /**
         * Initialised from SingletonHolder, and both get() and getInstance() return this field.
         */
        @JvmField
        var instance = SingletonHolder.instance

        @Synchronized
        fun get(): VoicePlayManager {
            return instance!!
        }

        @JvmStatic
        fun getInstance(): VoicePlayManager = get()
    }

    private object SingletonHolder {
        val instance = VoicePlayManager()
    }
    /**
     * The lookup runs on the first read of service and is then cached, including a null result.
     */
    private val serviceLazy = lazy {
        ServiceLocator2.getInstance().getService(QjVoicePlayDayService::class.java)
    }
    val service: QjVoicePlayDayService? by serviceLazy

    /**
     * Resolved through ServiceLocator, not the ServiceLocator2 used for the day service.
     */
    val playDetailService: QjVoicePlayDetailService? by lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayDetailService::class.java)
    }

    fun notifyBackground(isBackground: Boolean) {
        playDetailService?.setBackground(isBackground)
    }


  fun playSpeech(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        // The entity is serialised to JSON before being stored for the area.
        service?.saveVoiceEntity(areaCode, JsonParser2.Converter2.toJson(voiceEntity))
    }

    fun isPlaying(areaCode: String): Boolean {
        return service?.isVoiceAvailable(areaCode) ?: false
    }

    fun stopAreaPlay(areaCode: String) {
        service?.loadVoiceData(areaCode)
    }
    fun registerListener(
        areaCode: String,
        listener: VoicePlayListener) {
        service?.registerVoiceListener(areaCode, listener)
    }

    /** Plays a widget broadcast with PlaybackManager, over the speech engine's background asset. */
    fun play(context: Context?, entity: WidgetSpeechAudioEntity, listener: VoicePlayListener?, showToast: Boolean) {
        // A null context passes a null asset instead of opening one; the trailing argument is
        // always false here.
        PlaybackManager.play(entity, listener, context?.let { OssSpeechManager.openSpeechAsset(it) }, showToast, false)
    }

    fun stopAll() {
        // Unlike stopAreaPlay, it takes no area code and forwards to clearVoiceData.
        service?.clearVoiceData()
    }
}
