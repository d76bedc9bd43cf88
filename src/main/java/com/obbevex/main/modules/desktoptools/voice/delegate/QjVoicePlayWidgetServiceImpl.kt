/*
 * Keeps speech audio entities in a map keyed by area code plus `getWidgetName()`, saves the whole
 * map as JSON in `PreferenceStore`, and plays the entity for an area through `VoicePlayManager`.
 * `saveVoiceEntity` fills the map, and `loadVoiceData` reads it, rereading preferences first when
 * the call comes from another process. For each key, play gets a dispatching listener that passes
 * player callbacks to the lists filled by `registerVoiceListener`, then to `defaultListener`. The
 * `paused` flag decides whether `defaultListener` gets the back-music and play-end callbacks.
 */
package com.obbevex.main.modules.desktoptools.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.service.voiceplay.QjVoicePlayWidgetService
import com.obbevex.main.app.QjMainApp
import com.obbevex.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import unnamed.JsonParser2
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayManager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

@Route(path = "/voiceplay_day_widget/service")
class QjVoicePlayWidgetServiceImpl : QjVoicePlayWidgetService {
    /**
     * Gets each callback after the registered lists have been notified; while it is null, that
     * last step is skipped.
     */
    private var defaultListener: VoicePlayListener? = null
    /**
     * Combined key of the entity most recently handed to the player.
     */
    private var currentAreaKey: String? = null
    /**
     * Nullable because the cross-process reload replaces it with a parse result. `LinkedHashMap`
     * keeps entries in insertion order, and the JSON it is written to follows that order.
     */
    private var entities : LinkedHashMap<String, QjSpeechAudioEntity>? = LinkedHashMap()
    /**
     * Cache of dispatcher listeners, so a later play can reuse one instead of building a new
     * object.
     */
    private var listenersByKey: HashMap<String, VoicePlayListener> = HashMap()
    /**
     * Outside listeners for each combined key. `registerVoiceListener` adds to these lists and
     * never removes from them.
     */
    private var listenerLists: HashMap<String, MutableList<VoicePlayListener>> = HashMap()
    private var currentListener: VoicePlayListener? = null
    /**
     * While true, `defaultListener` gets no back-music or play-end callbacks; play events still
     * reach it.
     */
    private var paused = false

    /**
     * Parses the JSON into an entity under `areaCode + getWidgetName()`. For example, area "101"
     * is stored as "101" followed by the widget name. A parse exception, or a null result caught
     * by `!!`, is printed and leaves the map unchanged.
     */
    override fun saveVoiceEntity(areaCode: String, voiceEntity: String) {
        try {
           entities!![areaCode + getWidgetName()] =
               JsonParser2.fromJson(
                   voiceEntity,
                   QjSpeechAudioEntity::class.java
               )!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Writes the full map after every call, even when parsing failed, so the stored JSON
        // always matches the in-memory map.
        PreferenceStore.getInstance().putString(getWidgetTag(), JsonParser2.toJson(entities))
    }

    override fun loadVoiceData(areaCode: String, fromOtherProcess: Boolean) {
        // Reload the saved entities when called from another process
        if (fromOtherProcess){
            // Reads a JSON string from `PreferenceStore`, using a key produced by `StringDecoder`.
            val json = PreferenceStore.getInstance().getString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), "")
            try {
                // A failed parse keeps the previous map. A parse that returns null makes the check
                // below end the call.
                entities = JsonParser2.fromJson(json, object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>(){}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (entities == null) return
        }

        Logger.logTag(
            getWidgetDescription(),
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + areaCode + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + entities
        )
        // Nothing plays, and `paused` stays as it was, unless the combined key is present.
        if (entities!!.containsKey(areaCode + getWidgetName())) {
            val entity =
                entities!![areaCode + getWidgetName()]
            // A key that maps to null shows a toast and stops before any listener or play setup.
            if (entity == null) {
                ToastUtil.show(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
                return
            }
            currentAreaKey = areaCode + getWidgetName()
            if (listenersByKey.containsKey(areaCode + getWidgetName())) {
                currentListener = listenersByKey[areaCode + getWidgetName()]
            } else {
                // Each callback first forwards to every non-null listener registered under the
                // area code the player reports, then to `defaultListener`.
                val listener: VoicePlayListener = object : VoicePlayListener {
                    override fun onBackMusicPlay(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        if (listenerLists[areaCode] != null) {
                            val listener = listenerLists[areaCode]
                            if (listener != null) {
                                for (bytes in listener.indices) {
                                    if (listener[bytes] != null) listener[bytes]!!.onBackMusicPlay(
                                        backMusicMediaPlayer,
                                        areaCode
                                    )
                                }
                            }
                        }
                        Logger.logTag(
                            getWidgetDescription(),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + areaCode
                        )
                        // `defaultListener` is skipped here while paused, but registered listeners
                        // above were already notified.
                        if (!paused) {
                            if (defaultListener != null) defaultListener!!.onBackMusicPlay(
                                backMusicMediaPlayer,
                                areaCode
                            )
                        }
                    }

                    override fun onPlayEnd(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        if (listenerLists[areaCode] != null) {
                            val listener = listenerLists[areaCode]
                            if (listener != null) {
                                for (bytes in listener.indices) {
                                    if (listener[bytes] != null) listener[bytes]!!.onPlayEnd(
                                        mediaPlayer,
                                        areaCode,
                                        isCompletion
                                    )
                                }
                            }
                        }
                        Logger.logTag(
                            getWidgetDescription(),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + areaCode
                        )
                        if (!paused) {
                            if (defaultListener != null) defaultListener!!.onPlayEnd(
                                mediaPlayer,
                                areaCode,
                                isCompletion
                            )
                        }
                    }

                    override fun onPlayEvent(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?
                    ) {
                        if (listenerLists[areaCode] != null) {
                            val listener: List<VoicePlayListener?>? =
                                listenerLists[areaCode]
                            if (listener != null) {
                                for (bytes in listener.indices) {
                                    if (listener[bytes] != null) listener[bytes]!!.onPlayEvent(
                                        mediaPlayer,
                                        type,
                                        areaCode
                                    )
                                }
                            }
                        }
                        // Unlike the other two callbacks, play events reach `defaultListener`
                        // whether or not playback is paused.
                        if (defaultListener != null) defaultListener!!.onPlayEvent(
                            mediaPlayer,
                            type,
                            areaCode
                        )
                    }
                }
                // Becomes the listener handed to the player below.
                currentListener = listener
                listenersByKey[areaCode] = listener
            }
            Logger.log(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + areaCode + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + QjMainApp.getContext() + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + entity + " "
            )
            // The last argument is true only for calls made in this process.
            VoicePlayManager.getInstance().play(
                QjMainApp.getContext(),
                entity!!,
                currentListener,
                !fromOtherProcess
            )
            // Clears the pause gate each time a play is started.
            paused = false
        }
    }

    /**
     * The first registration for a key creates its list. Registering the same listener again is
     * ignored, because `contains` checks equality, so each listener is notified once per callback.
     */
    override fun registerVoiceListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        var listener = listenerLists[areaCode + getWidgetName()]
        if (listener != null) {
            if (!listener.contains(voicePlayListener)) listener.add(voicePlayListener)
        } else {
            listener = ArrayList()
            listener.add(voicePlayListener)
            listenerLists[areaCode + getWidgetName()] = listener
        }
    }

    /**
     * Has no body, so no setup is needed before the other methods are called.
     */
    override fun init(context: Context?) {
    }
}
