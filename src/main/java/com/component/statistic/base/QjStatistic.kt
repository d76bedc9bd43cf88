/*
 * Forwards analytics events from app code to QjStatisticApi, writing a warning-level line through
 * QjStatisticHelperLog before most of them. Every entry point lives on the companion and is
 * @JvmStatic, so Java callers can reach them as static methods. Nine methods pass caller data
 * straight through, while afterPrivacy and grand first build a fresh HashMap stamped with the
 * current time. Methods taking a nullable bean or map drop the event silently on null, with
 * neither a log line nor an API call.
 */
package com.component.statistic.base

import com.component.statistic.api.QjStatisticApi
import com.component.statistic.bean.QjEventBean
import com.component.statistic.utils.QjStatisticHelperLog
import com.google.gson.Gson
import unnamed.StringDecoder

class QjStatistic {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * One shared instance used only to render payloads into log text; its JSON never reaches
         * QjStatisticApi.
         */
        private val gson = Gson()

        /** the companion itself, as the Java helpers call it (QjStatistic.companion.onClick(...)) */
        @JvmField
        val companion: Companion = this

        /**
         * 隐私协议之后的用户时间
         */
        @JvmStatic
        fun afterPrivacy() {
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Holds a single entry whose value is epoch milliseconds as a decimal string, e.g.
            // 1700000000000 becomes "1700000000000", not a Long.
            val map: HashMap<String, Any> = HashMap()
            map.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis().toString()
            )
            QjStatisticApi.onAfterPrivacy(map)
        }

        /**
         * 权限申请
         */
        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            // Unlike its siblings this method writes no log line; the map carries the permission,
            // the caller's isGrand string unchanged, and the current time.
            val map: HashMap<String, Any> = HashMap()
            map.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), permission)
            map.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isGrand)
            map.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis().toString()
            )
            QjStatisticApi.onGrand(map)
        }

        /**
         * 监听到广告的信息为了上传数据
         */
        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            // Only null is rejected; an empty map is still logged and forwarded. A null eventCode
            // is passed to onDataEvent as is and shows as "null" in the log text.
            if (null == customMap) {
                return
            }
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + eventCode
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(customMap)
            )
            QjStatisticApi.onDataEvent(eventCode, customMap)
        }

        /**
         * 事件上报
         */
        @JvmStatic
        fun onClick(eventBean: QjEventBean?) {
            // The log serializes the whole bean, but only eventCode and events are handed to the
            // API, so any other bean fields are not reported.
            if (null == eventBean) {
                return
            }
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + eventBean.eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean)
            )
            QjStatisticApi.onClick(eventBean.eventCode, eventBean.events)
        }

        /**
         * 发现自定义的事件
         */
        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any>?) {
            // The map is passed on as the same HashMap, not a copy, so it is still the caller's
            // object.
            if (null == customMap) {
                return
            }
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + eventCode
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(customMap)
            )
            QjStatisticApi.onCustom(eventCode, customMap)
        }

        /**
         * 登录事件
         */
        @JvmStatic
        fun onLoginEvent(userId: String?) {
            // There is no null guard here: a null userId is forwarded to onLogin and logged as
            // "null".
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId
            )
            QjStatisticApi.onLogin(userId)
        }

        /**
         * 退出登录
         */
        @JvmStatic
        fun onLogoutEvent() {
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            QjStatisticApi.onLogout()
        }

        /**
         * 曝光事件上报
         */
        @JvmStatic
        fun onShow(eventBean: QjEventBean?) {
            // Same flow as onClick, except the log shows only the events payload rather than the
            // whole bean.
            if (null == eventBean) {
                return
            }
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + eventBean.eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean.events)
            )
            QjStatisticApi.onShow(eventBean.eventCode, eventBean.events)
        }

        /**
         * 滑动行为数据上传
         */
        @JvmStatic
        fun onSlide(eventBean: QjEventBean?) {
            if (null == eventBean) {
                return
            }
            // The log line omits eventCode, though it is still passed to onSlide.
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean.events)
            )
            QjStatisticApi.onSlide(eventBean.eventCode, eventBean.events)
        }

        /**
         * 页面跳转结束
         */
        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            // Nothing here pairs this with onViewPageStart; matching start and end calls per page
            // is left to callers.
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + pageId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sourcePageId
            )
            QjStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        /**
         * 页面跳转开始
         */
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            // pageId is non-null by type, so a Java caller passing null fails at the parameter
            // check before logging.
            QjStatisticHelperLog.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId
            )
            QjStatisticApi.onViewPageStart(pageId)
        }
    }

    interface XNPermission {
        companion object {
            @JvmField
            val STORAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val PHONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val LOCATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
