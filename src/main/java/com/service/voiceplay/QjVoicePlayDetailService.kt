/*
 * ARouter contract that speaks given text for an area code and sets a background flag.
 */
package com.service.voiceplay

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * tab 详情页广播器
 */
interface QjVoicePlayDetailService : IProvider {

    /**
     * 播放文本功能
     */
    fun playSpeech(context: Context?,areaCode:String,speechContent:String)

    fun setBackground(isBackground: Boolean)
}
