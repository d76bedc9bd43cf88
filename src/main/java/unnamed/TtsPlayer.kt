/*
 * Reads a list of text segments aloud with Android TextToSpeech, one segment at a time. initTts
 * must run first; once the Chinese language is accepted, it installs a progress listener that
 * advances utteranceIndex after each segment and speaks the next one from playList. play resets
 * the index and the list, then starts with the first segment. Start, completion and error
 * callbacks carry the current playType after a short delay.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TtsPlayer(val context: Context) {
    private var tts: TextToSpeech? = null
    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var params: Bundle? = null
    /**
     * Play category passed to every callback; play sets it and stop returns it to its initial
     * value.
     */
    var playType = 82
        private set
    private var lowMemory = false // 是否内存不足
    private val playList = ArrayList<String>()
    var initialized: Boolean = false
    var callback: TtsCallback? = null
    /**
     * Index in playList of the segment being spoken; onDone increments it to choose the next one.
     */
    var utteranceIndex = 0

    /**
     * 检查可用内存
     */
    fun checkLowMemory() {
        // The flag is cleared on every check and set again only if memory is low.
        lowMemory = false
        // 获取可用内存
        val helper = MemoryHelper
        val availMemory: Int = helper.getAvailableMemory(context)
        val totalMemory: Int = helper.getTotalMemory(context)
        val threshold: Int = (totalMemory * 0.5f).toInt()
        AppLogger.debug(
            tag,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + availMemory + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalMemory + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + threshold
        )
        // Memory counts as low below 30 percent of total, and half of total is passed to
        // freeMemory; for example, total 4000 and available 1000 gives 1000 < 1200, so lowMemory
        // becomes true and freeMemory receives 2000.
        if (availMemory < totalMemory * 0.3f) {
            lowMemory = true
            helper.freeMemory(this.context, threshold)
        }
    }

    /**
     * 初始化tts
     */
    fun initTts() {
        // Does nothing while an engine exists; release clears tts so that a later call builds a
        // new one.
        if (tts != null) return
        tts = TextToSpeech(context) { status: Int ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts!!.setLanguage(Locale.CHINESE)
                // Missing or unsupported language data leaves initialized false and installs no
                // progress listener, so no callbacks are reported.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    // 语言不支持
                    AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    initialized = false
                } else {
                    AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    initialized = true
                    tts?.setPitch(1.0f)
                    tts?.setSpeechRate(1.0f)
                    tts?.setOnUtteranceProgressListener(object :UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                            AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())+utteranceId)
                            DelayedTaskUtils.postDelayed({
                                callback?.onStart(utteranceIndex, playType)
                            }, 20)
                        }

                        override fun onDone(utteranceId: String?) {
                            AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())+utteranceId)
                            // Each finished segment triggers speak for the next one, and
                            // onComplete fires once the index reaches playList.size; for a
                            // three-item list, that happens after the third segment.
                            utteranceIndex++
                            if (utteranceIndex < playList.size) {
                                // 没有播完
                                speak(playList[utteranceIndex])
                            } else {
                                // 播完了
                                DelayedTaskUtils.postDelayed({
                                    callback?.onComplete(playType)
                                }, 20)
                            }
                        }

                        override fun onError(utteranceId: String?) {
                            AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())+utteranceId)
                            DelayedTaskUtils.postDelayed({
                                callback?.onError(playType)
                            }, 20)
                        }
                    })
                }
            } else {
                AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                initialized = false
            }
        }
    }

    /**
     * 释放tts
     */
    fun release() {
        AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    fun play(playType: Int, data: List<String>?) {
        // A null or empty list leaves the current playback state unchanged.
        if (data.isNullOrEmpty()) return
        utteranceIndex = 0
        this.playType = playType // 播报类型
        playList.clear()
        playList.addAll(data)
        checkLowMemory()
        // 开始播报从0开始
        speak(playList[0])
    }

    fun speak(content: String) {
        tts?.setPitch(1.0f)
        tts?.setSpeechRate(1.0f)
        // The parameter bundle is built once and reused for every utterance.
        if (params == null) {
            params = Bundle()
            params?.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
            params?.putFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.0f)
        }
        // QUEUE_FLUSH drops anything still queued, and the current time in milliseconds serves as
        // the utterance id.
        tts?.speak(content, TextToSpeech.QUEUE_FLUSH, params, "" + System.currentTimeMillis())
    }

    fun stop() {
        AppLogger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        tts?.stop()
        // Stopping leaves utteranceIndex and playList as they were.
        this.playType = 82
    }

}
