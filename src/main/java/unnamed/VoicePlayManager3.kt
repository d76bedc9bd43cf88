/*
 * Singleton front for voice playback. It looks up two voice services lazily through
 * ServiceLocator2 and calls them with the application context.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.QjVoicePlayDetailService
import com.service.voiceplay.QjVoicePlayService
import com.taldalin.weather.app.QjMainApp

class VoicePlayManager3 {

    /**
     * Resolved only on first use. A null result is cached too, so every later call becomes a no-op
     * through ?.
     */
    private val voicePlayService by lazy {
        ServiceLocator2.getInstance().getService(QjVoicePlayService::class.java)
    }

    private val voicePlayDetailService by lazy {
        ServiceLocator2.getInstance().getService(QjVoicePlayDetailService::class.java)
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        voicePlayService?.releaseVoice()
    }

    /**
     * Passes code and voiceText unchanged, along with the application context.
     */
    fun playSpeech(code: String, voiceText: String) {
        voicePlayDetailService?.playSpeech(QjMainApp.getContext(), code, voiceText)
    }

    fun onCityDeleted(deleteCity: AttentionCityEntity) {
    }

    companion object {

        private var instance: VoicePlayManager3? = null

        /**
         * Synchronized on the companion. It creates the instance on the first call through
         * getOrCreateInstance.
         */
        @Synchronized
        fun getInstanceOrThrow(): VoicePlayManager3 =getOrCreateInstance()!!

        /**
         * Creates the instance the first time and returns that same instance on later calls.
         */
        fun getOrCreateInstance(): VoicePlayManager3? {
            if (instance == null) {
                instance = VoicePlayManager3()
            }
            return instance
        }
    }
}
