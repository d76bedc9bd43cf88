/*
 * Plays a stored day speech clip for an area and fans player callbacks out to registered
 * listeners. Clips live in audioEntities, keyed by area code plus the day key. saveVoiceEntity
 * adds a clip and writes the whole map to preferences. When called for another process,
 * loadVoiceData first reloads that map, then looks the key up and starts VoicePlayer. A listener
 * must be registered before callbacks arrive to be reached, and clearVoiceData stops the last
 * played key.
 */
package com.taldalin.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.voiceplay.QjVoicePlayDayService
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.QjSpeechAudioEntity
import unnamed.JsonParser2
import unnamed.Logger3
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay_day/service")
class QjVoicePlayDayServiceImpl : QjVoicePlayDayService {
    override fun init(context: Context?) {}
    /**
     * Keys join area and day key, so area "A1" with day key "_d" is stored under "A1_d".
     */
    private var audioEntities = LinkedHashMap<String, QjSpeechAudioEntity>()
    private var defaultListener: VoicePlayListener? = null
    private var listenerByArea: HashMap<String, VoicePlayListener> = HashMap()
    /**
     * Listeners from registerVoiceListener, per area-plus-day key, reached by the composite
     * listener for callbacks whose area code matches a key.
     */
    private var listenerLists: HashMap<String, MutableList<VoicePlayListener>> = HashMap()
    private var currentListener: VoicePlayListener? = null
    private var currentAreaCode: String? = null
    /**
     * When true, the composite listener skips defaultListener on start and stop; loadVoiceData
     * resets it to false after each play.
     */
    private var interrupted = false

    override fun loadVoiceData(areaCode: String, fromOtherProcess: Boolean) {
        // Another process may have saved clips, so the map is rebuilt from preferences. A null
        // parse result yields an empty map, and an exception keeps the current map.
        if (fromOtherProcess) {
            try {
                audioEntities = JsonParser2.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(PreferenceStore.getStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""), AudioMapTypeToken().type) ?: LinkedHashMap()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if(audioEntities==null){
            return
        }
        Logger3.adLogger.logInfo(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)
        // Nothing plays when the key is absent; a key mapped to null shows a toast and stops.
        if(audioEntities.containsKey("$areaCode"+getDayKey())) {
            val voiceEntity = audioEntities.get("$areaCode"+getDayKey())
            if (voiceEntity == null) {
                ToastUtil.showToastMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            // Remembered so clearVoiceData can later stop this playback.
            currentAreaCode = "$areaCode"+getDayKey()
            // Reuses a composite listener from listenerByArea when one is held for this key,
            // otherwise builds a new one.
            if(listenerByArea.containsKey("$areaCode"+getDayKey())) {
                currentListener = listenerByArea.get("$areaCode"+getDayKey())
            }else{
                // Each callback first notifies the listeners registered for the callback's area
                // code in registration order, then defaultListener.
                currentListener = object:VoicePlayListener {
                    override fun onStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        val list: MutableList<VoicePlayListener>? = listenerLists.get(areaCode)
                        list?.run {
                            var i = 0
                            // size is the last index, so the loop covers 0 through size inclusive;
                            // with three listeners it visits 0, 1 and 2.
                            val size = list.size - 1
                            while (i <= size) {
                                list[i]?.run {
                                    onStart(backMusicMediaPlayer, areaCode)
                                }
                                i++
                            }
                        }
                        Logger3.adLogger.logInfo(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        // Start and stop reach defaultListener only while interrupted is false.
                        if(!interrupted) {
                            defaultListener?.onStart(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onStop(mediaPlayer: MediaPlayer?,
                                        areaCode: String?,
                                        isCompletion: Boolean) {
                        val list: MutableList<VoicePlayListener>? = listenerLists.get(areaCode)
                        list?.run {
                            var i = 0
                            val size = list.size - 1
                            while (i <= size) {
                                list[i]?.run {
                                    onStop(mediaPlayer, areaCode, isCompletion)
                                }
                                i++
                            }
                        }
                        Logger3.adLogger.logInfo(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if(!interrupted) {
                            defaultListener?.onStop(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onEvent(mediaPlayer: MediaPlayer?, type: String?, areaCode: String?) {
                        val list: MutableList<VoicePlayListener>? = listenerLists.get(areaCode)
                        list?.run {
                            var i = 0
                            val size = list.size - 1
                            while (i <= size) {
                                list[i]?.run {
                                    onEvent(mediaPlayer, type, areaCode)
                                }
                                i++
                            }
                        }
                        // Unlike start and stop, events go to defaultListener regardless of
                        // interrupted.
                        defaultListener?.onEvent(mediaPlayer, type, areaCode)
                    }
                }
                listenerByArea.put(areaCode, currentListener!!)
            }
            Logger3.adLogger.logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + voiceEntity + " ")
            // The last argument is the inverse of fromOtherProcess, so a reload from preferences
            // plays with it false.
            VoicePlayer.getInstance().play(QjMainApp.getContext(), voiceEntity, currentListener, !fromOtherProcess)
            interrupted = false
        }
    }

    override fun registerVoiceListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if(listenerLists.get("$areaCode"+getDayKey())!=null) {
            // A listener already in the key's list is not added again, so repeated registration
            // does not double callbacks.
            if (!listenerLists[("$areaCode"+getDayKey())]!!.contains(voicePlayListener)) {
                listenerLists[("$areaCode"+getDayKey())]!!.add(voicePlayListener)
            }
        }else{
            val list = mutableListOf<VoicePlayListener>()
            list.add(voicePlayListener)
            listenerLists.put("$areaCode"+getDayKey(), list)

        }
    }

    override fun saveVoiceEntity(areaCode: String, voiceEntity: String) {
        try {
            // A parse failure, including a null result caught through the not-null assertion,
            // leaves the map unchanged, yet the map is still written below.
            audioEntities.put("$areaCode"+getDayKey(), JsonParser2.fromJson(voiceEntity, QjSpeechAudioEntity::class.java)!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The whole map is saved, so every stored area is available to a process that reloads it.
        PreferenceStore.getStore().putString(getStorageKey(), JsonParser2.toJson(audioEntities))
    }

    override fun clearVoiceData() {
        // Does nothing before any clip has been played.
        if(currentAreaCode!=null) {
            VoicePlayer.getInstance().stop(currentListener, currentAreaCode)
        }
    }

    override fun isVoiceAvailable(areaCode: String): Boolean {
        return false
    }

    private fun getDayKey(): String = dayTag ?: ""

    private fun getLogTag(): String = dayName ?: ""

    private fun getStorageKey(): String = dayDescription ?: ""
}
