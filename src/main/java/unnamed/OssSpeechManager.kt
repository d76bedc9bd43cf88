/*
 * Forwards speech download, SDK setup, asset lookup and state queries to an OssServerDelegate
 * fetched lazily from ServiceLocator2. The delegate is resolved on the first getService call and
 * reused afterwards, so every method shares one instance. initService and releaseService catch and
 * print any exception, while the other methods let failures from resolution or from the delegate
 * propagate to the caller.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.service.OssServerDelegate

object OssSpeechManager {
    /**
     * Decoded once when the object is initialised, then handed to the delegate's setSkinType by
     * initService.
     */
    @JvmField
    val ossBucket : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val serviceLazy = lazy { ServiceLocator2.getInstance().navigation(OssServerDelegate::class.java) }
    
    fun downloadSpeech(speechDaymModel : OsSpeechDayModel, voiceDownListener : OsUrlListener?) {
        getService().resumeDaySpeech(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechDaymModel, voiceDownListener)
    }

    fun initService(context : Context) {
        try {
            getService().apply {
                setSkinType(context, ossBucket)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls the delegate's initVoiceEngine with the given context.
     */
    fun releaseService(context : Context) {
        try {
            getService().apply {
                initVoiceEngine(context)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun getServiceToken() : String {
        return getService().getSpeechPath()
    }

    fun getService() : OssServerDelegate {
        return serviceLazy.value
    }

    fun initOss(application : Application) {
        getService().initSdk(application , StringDecoder.decode(byteArrayOf(), byteArrayOf()) , EnvironmentHelper.getEnvironment().ordinal )
    }

    /**
     * Returns the delegate's isSpeechPlaying result.
     */
    fun isReady() : Boolean{
        return getService().isSpeechPlaying()
    }

    fun openSpeechAsset(context : Context) : AssetFileDescriptor?{
        return getService().getSpeechAssetFd(context)
    }
}
