/*
 * Converts an OsAdStatisticBean into a HashMap of ad-event fields for statistics reporting, with
 * every member in the companion object so callers use it without an instance. getAdMapFromBean
 * reads the bean's page, ad, request-result, URL and click values and stores each under a key
 * produced by StringDecoder.decodes. Each non-null call builds and returns its own new map.
 */
package com.component.statistic.base

import android.text.TextUtils
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.google.gson.Gson
import unnamed.StringDecoder

/**
 * @Package : com.component.statistic.base
 * @Description : 事件监测基础类
 */
class QjAdStatistic {

    /**
     * 广告事件上报
     */
    companion object {

        @JvmStatic
        fun adRequest(dataBean: OsAdStatisticBean?) {
        }

        @JvmStatic
        fun adRequestResult(dataBean: OsAdStatisticBean?) {
        }

        @JvmStatic
        fun adShow(dataBean: OsAdStatisticBean?) {
        }

        @JvmStatic
        fun adClick(dataBean: OsAdStatisticBean?) {
        }

        /**
         * A null bean gives null, so callers must check the result. Otherwise each bean value is
         * put in the order below, and a later put whose key equals an earlier one replaces that
         * earlier value.
         */
        fun getAdMapFromBean(dataBean: OsAdStatisticBean?): HashMap<String, Any>? {
            if (dataBean == null) {
                return null
            }
            // TextUtils.isEmpty is true for both null and "", so this entry is always a non-null
            // String.
            val pageTitle = if (!TextUtils.isEmpty(dataBean.getPageTitle())) {
                dataBean.getPageTitle()
            } else {
                ""
            }
            val map = HashMap<String, Any>()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getPageId()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = pageTitle
            // This entry is always an empty string rather than a value read from the bean.
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = ""
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdId()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdName()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdSessionId()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdType()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdContentType()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdRequestType()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdRank()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdTitle()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdAgency()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getRequestResult()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] =
                dataBean.getUrl()
            map[StringDecoder.decodes(byteArrayOf(), byteArrayOf())] = dataBean.getAdClickType()
            return map
        }

        @JvmField
        val TAG: String = StringDecoder.decodes(byteArrayOf(), byteArrayOf())
        private val gson = Gson()
    }
}
