/*
 * Holds event name constants with the same member names as QjEventCode, except that AFTER_PRIVACY
 * is absent. Each one is a @JvmField static field whose value StringDecoder.decode returns once,
 * when the companion is initialized.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

/**
 * @className: QjEventName
 */
interface QjEventName {
    companion object {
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
