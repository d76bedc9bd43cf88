package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

/**
 * 首页逐7天视频悬浮窗
 */
interface QjVoicePlayDayService : IProvider {
    /**
     * 设置监听器
     */
    fun registerVoiceListener(areaCode: String, voicePlayListener: VoicePlayListener)

    /**
     * 加载数据
     * @param areaCode
     * @param fromOtherProcess 是否来自其他进程，默认false
     */
    fun loadVoiceData(areaCode: String, fromOtherProcess: Boolean = false)

    /**
     * 清空数据
     */
    fun clearVoiceData()

    /**
     * 是否可用
     */
    fun isVoiceAvailable(areaCode: String): Boolean

    /**
     * 保存播报数据
     */
    fun saveVoiceEntity(areaCode: String, voiceEntity: String)

    /**
     * 播放器标志
     * @return
     */
    val dayTag: String?
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 名字
     * @return
     */
    val dayName: String?
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 描述
     * @return
     */
    val dayDescription: String?
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
