/*
 * ARouter voice player contract with a listener, loading by area, a tag and release.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.VoicePlayListener

/**
 * From Java, loadVoice needs both arguments, because the Kotlin default does not apply there.
 */
interface QjVoicePlayService : IProvider{
    /**
     * 设置播放器的监听
     */
    fun setVoicePlayListener(voicePlayListener: VoicePlayListener)

    /**
     * 播放器的标志
     */
    fun getVoicePlayTag():String

    /**
     * 释放播放器
     */
    fun releaseVoice()

    /**
     * 加载语音
     */
    fun loadVoice(areaCode: String, fromOtherProcess: Boolean = false)
}
