/*
 * Represents one information-feed item as a CommItemBean, carrying display text, image URLs,
 * several lists of monitor URLs and an optional IBasicCPUData object, and it reports the same view
 * type for every instance.
 */
package com.module.weathernews.bean

import android.text.TextUtils

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

class QjInfoItemBean : CommItemBean() {
    var iBasicCPUData: IBasicCPUData? = null
    var title: String? = null
    var summary: String? = null
    var source: String? = null
    var update_time: Long = 0
    var image_url: String? = null
    var image_urls: List<String>? = null
    var ctype: String? = null
    var info_source: String? = null
    var docid: String? = null
    var actionUrl: String? = null
    var deepLinkUrl: String? = null
    var url: String? = null
    var pn: String? = null
    var stdMonitorUrls: List<String>? = null
    var alMonitorUrls: List<String>? = null
    var clickMonitorUrls: List<String>? = null
    var cdMonitorUrls: List<String>? = null
    var fidMonitorUrls: List<String>? = null
    var alfMonitorUrls: List<String>? = null
    var dtype: String? = null
    var duration = 0
    var see_nums = 0
    var template: String? = null
    var dislike_reasons: List<String>? = null
    /**
     * Recomputed on each read by comparing info_source with a decoded constant; TextUtils.equals
     * accepts a null info_source instead of throwing.
     */
    val isYidianInfo: Boolean
        get() = TextUtils.equals(info_source, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Always 0, so the view type alone does not tell these items apart.
     */
    override fun getViewType(): Int {
        return 0
    }
}
