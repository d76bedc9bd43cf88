/*
 * Voice broadcast contract reached through ARouter, covering opening, stopping and the voice
 * Fragment class.
 */
package com.service.voicenew

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 类描述：语音新版播报服务
 */
interface QjVoiceNewService : IProvider {

    /**
     * 打开
     * @param ctx Context
     */
    fun openVoice(ctx: Context?)

    /**
     * 停止播报
     */
    fun stopVoice()

    /**
     * Unlike the Fragment getters elsewhere, this result type is non-null.
     */
    fun getVoiceFragmentClass(ctx: Context?): Class<Fragment>

    fun jumpToVoice(context: Context?, jumpType: Int)

    fun isVoiceEnabled() : Boolean
}
