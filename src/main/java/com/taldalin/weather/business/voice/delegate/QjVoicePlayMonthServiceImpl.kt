/*
 * Plays stored monthly speech audio for an area and passes playback events on to registered
 * listeners. Audio entries sit in an insertion-ordered map keyed by area code plus a suffix.
 * saveVoiceEntity fills this map and persists it, and loadVoiceData reads it back from preferences
 * when it is called from another process. loadVoiceData then hands the entry to the VoicePlayer
 * singleton along with a fan-out listener, which forwards each event to the listeners added by
 * registerVoiceListener and then to a default listener. clearVoiceData stops the area that
 * loadVoiceData last started.
 */
package com.taldalin.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.service.voiceplay.QjVoicePlayMonthService
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.QjSpeechAudioEntity
import unnamed.AdRuntime
import unnamed.PreferenceStore
import unnamed.AppLogger
import unnamed.JsonParser2
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

/**
 * Registered with ARouter under this path, so callers get the service through the router; init
 * does nothing, so the instance is ready as soon as it is created.
 */
@Route(path = "/voiceplay_month/service")
class QjVoicePlayMonthServiceImpl : QjVoicePlayMonthService {

    /**
     * Listener handed to the player on the latest play; clearVoiceData passes it back when
     * stopping.
     */
    private var currentListener: VoicePlayListener? = null
    /**
     * Suffixed key of the area last played; it stays null until loadVoiceData finds a non-null
     * entry, so clearVoiceData does nothing before then.
     */
    private var currentAreaKey: String? = null
    /**
     * Listeners from registerVoiceListener, keyed by area code plus suffix; the fan-out listener
     * looks them up by the area code the player reports.
     */
    private val areaListeners: HashMap<String, MutableList<VoicePlayListener>> = HashMap()
    /**
     * Cache of fan-out listeners, so a repeat play can reuse one instead of building a new one.
     */
    private val playerListeners: HashMap<String, VoicePlayListener> = HashMap()
    private var defaultListener: VoicePlayListener? = null
    /**
     * Cleared after each play call.
     */
    private var suppressDefault = false

    /**
     * Maps suffixed area keys to parsed audio entries; a key may map to null, which loadVoiceData
     * treats as missing audio and reports with a toast.
     */
    private var audioEntities: LinkedHashMap<String?, QjSpeechAudioEntity?> = LinkedHashMap()

    override fun init(context: Context?) {
    }

    override fun loadVoiceData(areaCode: String, fromOtherProcess: Boolean) {
        // Another process has none of these entries in memory, so the map is rebuilt from
        // preferences; a null parse result gives an empty map, and then nothing plays.
        if (fromOtherProcess) { //来自其他进程时读取存在硬盘里的语音数据
            audioEntities = JsonParser2.fromJson<LinkedHashMap<String?, QjSpeechAudioEntity?>>(
                PreferenceStore.getStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
                object : TypeToken<LinkedHashMap<String?, QjSpeechAudioEntity?>>() {}.type
            ) ?: LinkedHashMap()
        }

        AppLogger.logWithTag(
            getLogTag(),
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$areaCode${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$audioEntities"
        )
        // Example: area code 101 with suffix M looks up 101M, and with a null suffix the key is
        // just 101. An absent key returns without playing anything or notifying anyone.
        if (audioEntities.containsKey(areaCode + getKeySuffix())) {
            //根据地区名读取当前地区的音频内容
            val entity = audioEntities[areaCode + getKeySuffix()]
            if (entity == null) {
                ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentAreaKey = areaCode + getKeySuffix()
            // A cached fan-out listener is reused when one is found under the suffixed key;
            // otherwise a new one is built below and cached under the bare area code.
            if (playerListeners.containsKey(areaCode + getKeySuffix())) {
                currentListener = playerListeners[areaCode + getKeySuffix()]
            } else {
                val listener: VoicePlayListener = object :
                    VoicePlayListener {
                    // Area listeners hear about the start first, then the default listener does
                    // unless suppressDefault is set.
                    override fun onPlayStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        val list = areaListeners[areaCode]
                        if (list != null) {
                            for (i in 0 until list.size) {
                                list[i]?.onPlayStart(backMusicMediaPlayer, areaCode)
                            }
                        }
                        AppLogger.logWithTag(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!suppressDefault) {
                            defaultListener?.onPlayStart(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onPlayComplete(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        val list = areaListeners[areaCode]
                        if (list != null) {
                            for (i in 0 until list.size) {
                                list[i]?.onPlayComplete(
                                    mediaPlayer,
                                    areaCode,
                                    isCompletion
                                )
                            }
                        }
                        AppLogger.logWithTag(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!suppressDefault) {
                            defaultListener?.onPlayComplete(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onPlayError(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?
                    ) {
                        val list = areaListeners[areaCode]
                        if (list != null) {
                            for (i in 0 until list.size) {
                                list[i]?.onPlayError(
                                    mediaPlayer,
                                    type,
                                    areaCode
                                )
                            }
                        }
                        // Errors reach the default listener even when suppressDefault is set,
                        // unlike start and complete events.
                        defaultListener?.onPlayError(mediaPlayer, type, areaCode)
                    }
                }

                currentListener = listener
                playerListeners[areaCode] = listener
            }
            AppLogger.log(
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$areaCode${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${QjMainApp.getContext()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$entity "
            )
            // The last argument is true only for calls made from this process.
            VoicePlayer.getInstance().play(
                QjMainApp.getContext(),
                entity!!,
                currentListener,
                !fromOtherProcess
            )
            // Reset after playback starts, so a suppression request affects only this play.
            suppressDefault = false
        }
    }


    override fun registerVoiceListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        // Each listener is added once per area; duplicates are found with contains, which compares
        // by equals.
        if (areaListeners[areaCode + getKeySuffix()] != null) {
            if (!areaListeners[areaCode + getKeySuffix()]!!.contains(voicePlayListener)) {
                areaListeners[areaCode + getKeySuffix()]!!
                    .add(voicePlayListener)
            }
        } else {
            val list: MutableList<VoicePlayListener> = ArrayList()
            list.add(voicePlayListener)
            areaListeners[areaCode + getKeySuffix()] = list
        }
    }

    /**
     * Replaces any earlier entry for the area, then writes the whole map to preferences as JSON,
     * so the stored copy matches memory once this returns.
     */
    override fun saveVoiceEntity(areaCode: String, voiceEntity: String) {
        audioEntities[areaCode + getKeySuffix()] = JsonParser2.fromJson(
            voiceEntity,
            QjSpeechAudioEntity::class.java
        )
        PreferenceStore.getStore()
            .putString(getStorageKey(), JsonParser2.toJson(audioEntities))
    }

    override fun clearVoiceData() {
        // A null key means nothing has been played yet, so there is nothing to stop.
        if (currentAreaKey != null) {
            VoicePlayer.getInstance().stop(currentListener, currentAreaKey)
        }
    }

    override fun isVoiceAvailable(areaCode: String): Boolean {
        return false
    }


    /**
     * A null monthTag gives an empty suffix, so keys are then the bare area code.
     */
    private fun getKeySuffix(): String = monthTag ?: ""

    private fun getLogTag(): String = monthName ?: ""

    private fun getStorageKey(): String = monthDescription ?: ""
}
