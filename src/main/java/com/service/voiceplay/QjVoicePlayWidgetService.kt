package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

/**
 * 小组件语音播报服务
 */
interface QjVoicePlayWidgetService : IProvider {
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
     * 保存播报数据
     */
    fun saveVoiceEntity(areaCode: String, voiceEntity: String)

    /**
     * 播放器标志
     * @return
     */
    fun getWidgetTag(): String? =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 名字
     * @return
     */
    fun getWidgetName(): String? =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 描述
     * @return
     */
    fun getWidgetDescription(): String? =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
