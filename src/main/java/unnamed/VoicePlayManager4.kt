package unnamed

import com.service.voiceplay.QjVoicePlayDetailService

class VoicePlayManager private constructor() {

    val playDetailService: QjVoicePlayDetailService? by lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayDetailService::class.java)
    }

    fun notifyBackground(isBackground: Boolean) {
        playDetailService?.setBackground(isBackground)
    }

    companion object {
        // 首次访问时创建单例
        private var instance: VoicePlayManager? = null
            get() {
                if (field == null) {
                    field = VoicePlayManager()
                }
                return field
            }

        @Synchronized
        fun get(): VoicePlayManager {
            return instance!!
        }
    }

}
