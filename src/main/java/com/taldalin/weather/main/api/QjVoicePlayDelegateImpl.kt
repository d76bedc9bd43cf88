/*
 * Routed voice-broadcast service that plays a stored audio entity for an area code and relays
 * playback events to observers. loadVoice can first reload the whole area-to-entity map from
 * preferences, then looks up the entity for the area. It reuses or builds one relay listener per
 * area, which forwards onStart, onStop and onChange both to any listeners kept for that area and
 * to the single listener given through setVoicePlayListener. Playback goes through VoicePlayer
 * with the relay, and releaseVoice stops the area that was loaded last. The listener should be set
 * before loadVoice so that the relay can reach it.
 */
package com.taldalin.weather.main.api

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.service.voiceplay.QjVoicePlayService
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.QjSpeechAudioEntity

import unnamed.JsonParser2
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay/service")
class QjVoicePlayDelegateImpl : QjVoicePlayService {
    /**
     * Single external observer; each call to setVoicePlayListener replaces the previous one.
     */
    private var voicePlayListener: VoicePlayListener? = null

    /**
     * 当前播报位置
     */
    private var currentAreaCode: String? = null

    /**
     * Area code to audio entity, in insertion order; in this class it is replaced only when
     * loadVoice runs with fromOtherProcess true.
     */
    private var audioEntities = LinkedHashMap<String, QjSpeechAudioEntity>()

    // 保存地区和监听者
    private var listenersByArea: HashMap<String, List<VoicePlayListener?>> = HashMap()

    // 保存地区和播报者
    private var playerByArea: HashMap<String, VoicePlayListener> = HashMap()

    // 当前播报者
    private var currentListener: VoicePlayListener? = null

    /**
     * When true, onStart and onStop skip the external observer; loadVoice clears it after each
     * play call.
     */
    private var suppressListener = false

    /**
     * 设置播报监听器
     * @param voicePlayListener
     */
    override fun setVoicePlayListener(voicePlayListener: VoicePlayListener) {
        this.voicePlayListener = voicePlayListener
    }

    override fun getVoicePlayTag(): String {
        val entity = audioEntities[currentAreaCode]
        return if (entity == null) {
            ""
        } else {
            ""
        }
    }

    /**
     * 加载播报
     *
     * @param areaCode
     * @param fromOtherProcess true 时先从本地存储重新读取播报数据
     */
    override fun loadVoice(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // Replaces the whole map rather than merging it, and the !! throws if the parser
            // returns null.
            audioEntities = JsonParser2.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(
                PreferenceStore.store
                    .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""), AudioEntityMapType().type
            )!!
        }
        Logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities
        )

        // An unknown area code does nothing at all, leaving the current area and relay unchanged.
        if (audioEntities.containsKey(areaCode)) {
            val entity = audioEntities[areaCode]
            // A key that is present but maps to null shows a toast and returns before any state
            // changes.
            if (entity == null) {
                ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentAreaCode = areaCode

            // Keeps one relay per area, so repeated loads of the same area pass the same listener
            // object to the player.
            if (playerByArea.containsKey(areaCode)) {
                currentListener = playerByArea[areaCode]
            } else {
                currentListener = object : VoicePlayListener {
                    // The callback's areaCode shadows the outer one, so the lookup uses the area
                    // the player reports.
                    override fun onStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String) {
                        val listeners = listenersByArea[areaCode]
                        if (listeners != null) {
                            for (listener in listeners) {
                                listener?.onStart(backMusicMediaPlayer, areaCode)
                            }
                        }
                        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        // The observer gets this event only when it is set and not suppressed.
                        if (voicePlayListener != null && !suppressListener) {
                            voicePlayListener?.onStart(backMusicMediaPlayer, areaCode)
                        }
                    }

                    // Release and error events go to the interface defaults and are not forwarded
                    // to any listener.
                    override fun onRelease() {
                        VoicePlayListener.DefaultImpls.onRelease(this)
                    }

                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                        VoicePlayListener.DefaultImpls.onError(this, mp, what, extra)
                    }

                    override fun onStop(mediaPlayer: MediaPlayer?, areaCode: String, isCompletion: Boolean) {
                        val listeners = listenersByArea[areaCode]
                        if (listeners != null) {
                            for (listener in listeners) {
                                listener?.onStop(mediaPlayer, areaCode, isCompletion)
                            }
                        }

                        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)

                        if (voicePlayListener != null && !suppressListener) {
                            voicePlayListener?.onStop(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onChange(mediaPlayer: MediaPlayer?, type: String, areaCode: String) {
                        val listeners = listenersByArea[areaCode]
                        if (listeners != null) {
                            for (listener in listeners) {
                                listener?.onChange(mediaPlayer, type, areaCode)
                            }
                        }
                        // Unlike onStart and onStop, this forwards even while suppressListener is
                        // true.
                        if (voicePlayListener != null) {
                            voicePlayListener?.onChange(mediaPlayer, type, areaCode)
                        }
                    }
                }

                playerByArea[areaCode] = currentListener!!
            }

            Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        areaCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        QjMainApp.getContext() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        entity +
                        " "
            )
            // The last argument is true for an in-process load and false after a reload from
            // preferences.
            VoicePlayer.getInstance().play(QjMainApp.getContext(), entity!!, currentListener, !fromOtherProcess)

            suppressListener = false
        }
    }

    /**
     * 释放播报
     */
    override fun releaseVoice() {
        // Does nothing if no area has loaded yet; currentAreaCode is not cleared, so a second call
        // stops the same area again.
        if (currentAreaCode != null) {
            VoicePlayer.getInstance().stop(currentListener, currentAreaCode!!)
        }
    }

    override fun init(context: Context?) {
    }

    /**
     * A TypeToken subclass keeps the generic map type at runtime, which erasure would otherwise
     * lose, so the parser can build a LinkedHashMap of entities.
     */
    private class AudioEntityMapType : TypeToken<LinkedHashMap<String?, QjSpeechAudioEntity?>?>()
}
