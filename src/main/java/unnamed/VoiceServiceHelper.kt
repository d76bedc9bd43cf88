/*
 * Singleton access to the QjVoiceNewService obtained from ServiceLocator, looked up once on first
 * use. When the service is absent, isVoiceReady returns false and openVoice does nothing. A null
 * result is cached as well, so it is not looked up again.
 */
package unnamed

import android.content.Context
import com.service.voicenew.QjVoiceNewService

object VoiceServiceHelper {

    private val serviceLazy = lazy {
        ServiceLocator.getInstance().getService(QjVoiceNewService::class.java)
    }

    fun getService(): QjVoiceNewService? = serviceLazy.value

    fun isVoiceReady(): Boolean = getService()?.isVoiceEnabled() ?: false

    fun openVoice(context: Context, jumpType: Int) {
        getService()?.jumpToVoice(context, jumpType)
    }
}
