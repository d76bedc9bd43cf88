/*
 * Holds a single event type constant, decoded by StringDecoder.decode and exposed to Java as a
 * static field.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

/**
 * @className: QjEventType
 */
interface QjEventType {
    companion object{
        @JvmField
        val ADVERT_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //广告类型
    }
}
