/*
 * Gathers event code strings as constants in a companion object, and @JvmField exposes each one to
 * Java as a static field. Every value is produced by StringDecoder.decode when the companion is
 * first initialized, so each read returns that one stored String.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

/**
 * 事件code管理类
 */
interface QjEventCode {
    companion object {
        // 公共
        @JvmField
        val AD_REQUEST = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //广告请求
        @JvmField
        val AD_REQUEST_RESULT = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //广告请求结果
        @JvmField
        val AD_SHOW = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //广告展示
        @JvmField
        val AD_CLICK = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //广告点击

        @JvmField
        val APP_GRANT = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //app授权

        /**
         * No constant of this name exists in QjEventName, unlike the others here.
         */
        @JvmField
        val AFTER_PRIVACY = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //隐私政策后

        @JvmField
        val MONITOR_START = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //页面监控start
        @JvmField
        val MONITOR_END = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //页面监控end

        @JvmField
        val PAGE_START = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //页面曝光start
        @JvmField
        val PAGE_END = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //页面曝光end
    }
}
