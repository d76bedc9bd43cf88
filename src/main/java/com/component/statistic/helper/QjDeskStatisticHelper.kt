/*
 * Records one click statistic: the caller passes only the element content and position, every
 * other event field is fixed, and the filled bean is handed to QjStatistic.onClick.
 */
package com.component.statistic.helper

import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean

import unnamed.StringDecoder

class QjDeskStatisticHelper {
    companion object {
        @JvmStatic
        fun permissionClick(elementContent: String?, elementPosition: String?) {
            val eventBean = QjEventBean()
            eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.pageTitle = ""
            eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Both caller values are nullable and are stored exactly as given, with no default
            // substituted for null.
            eventBean.elementContent = elementContent
            eventBean.elementType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.elementPosition = elementPosition
            eventBean.eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            QjStatistic.onClick(eventBean)
        }
    }
}
