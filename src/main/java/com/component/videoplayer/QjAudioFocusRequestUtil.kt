/*
 * Requests and releases audio focus for media playback through AndroidX AudioManagerCompat.
 * requestTheAudioFocus builds one focus request on first use, asking for full gain with media
 * usage and music content, and reuses it on later calls. releaseTheAudioFocus abandons that same
 * request, and does nothing if none was ever built. The AudioManager is looked up from the passed
 * Context on every call. One shared instance is reached through get().
 */
package com.component.videoplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import unnamed.StringDecoder

/**
 *  请求音频焦点
 */
open class QjAudioFocusRequestUtil {
    private var mAudioManager: AudioManager? = null
    private var mAudioAttributes: AudioAttributes? = null

    //音频焦点监听
    private var mAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { i -> when(i){
            AudioManager.AUDIOFOCUS_GAIN->{
                //重新获得音频焦点
            }
            AudioManager.AUDIOFOCUS_LOSS->{
                //长时间失去焦点
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT->{
                //短暂失去焦点
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK->{
                //当前焦点点可以继续播放但是要降低声音

            }
            else ->{

            }
        } }


    /**
     * 可监听音频焦点的请求
     */
    private var audioFocusRequest: AudioFocusRequestCompat? = null


    /**
     * 释放音频焦点
     */
    fun releaseTheAudioFocus(mContext: Context) {
        // Abandoning passes the same request object that was used to request focus, which is how
        // the system pairs the two.
        audioFocusRequest?.let {
            val mAudioManager =
                mContext.getSystemService(StringDecoder.decode(byteArrayOf(),byteArrayOf())) as AudioManager
            AudioManagerCompat.abandonAudioFocusRequest(mAudioManager,it)
        }
    }

    /**
     * 请求音频焦点
     */
    fun requestTheAudioFocus(mContext: Context) {
        // Built once and kept for the object's lifetime, so the !! below holds whenever this
        // branch has run.
        if (audioFocusRequest == null) {
            audioFocusRequest =
                AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributesCompat.Builder()
                            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build()
                    )
                    .setOnAudioFocusChangeListener { }
                    .build()
        }
        val mAudioManager =
            mContext.getSystemService(StringDecoder.decode(byteArrayOf(),byteArrayOf())) as AudioManager
        // The grant result returned here is not checked.
        AudioManagerCompat.requestAudioFocus(mAudioManager, audioFocusRequest!!)
    }


    companion object {
        private var instance: QjAudioFocusRequestUtil? = null
            get() {
                if (field == null) {
                    field = QjAudioFocusRequestUtil()
                }
                return field
            }

        @Synchronized
        fun get(): QjAudioFocusRequestUtil {
            return instance!!
        }
    }
}
