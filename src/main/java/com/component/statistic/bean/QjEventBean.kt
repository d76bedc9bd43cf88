/*
 * Holds the fields of one tracking event and turns the non-empty ones into a key/value map.
 * Callers set the public fields, which @JvmField exposes to Java as plain fields, then read
 * events. That read copies each set field into one private map kept by the instance and hands back
 * that same map.
 */
package com.component.statistic.bean

import android.text.TextUtils
import unnamed.StringDecoder
import java.util.HashMap

/**
 * @className: QjEventBean
 * @description:事件埋点类
 */
class QjEventBean {
    /**
     * This map is shared by every read of events and is never cleared. An entry therefore stays
     * after its field is later set to null or empty, and callers get this same instance rather
     * than a copy.
     */
    private val parameters = HashMap<String, Any?>(5)
    @JvmField
    var pageId: String? = null // 页面id
    @JvmField
    var pageTitle: String? = null // 页面标题
    @JvmField
    var elementType: String? = null // 元素类型
    @JvmField
    var elementPosition: String? = null// 元素位置
    @JvmField
    var elementContent: String? = null// 元素内容
    @JvmField
    var clickContent: String? = null// 点击内容
    @JvmField
    var source_from_page: String? = null // 来源页面
    @JvmField
    var pageName: String?=null// 页面名称
    @JvmField
    var goodName: String?=null// 商品名称
    @JvmField
    var sourceFrom: String?=null// 来源
    @JvmField
    var is0Yuan: String? = null // 是否0元购
    @JvmField
    var isPrayPay: String? = null // 是否祈福订单
    @JvmField
    var eventName: String? = null // 事件名称
    @JvmField
    var eventCode: String? = null // 事件code

    /**
     * A field goes in only when TextUtils.isEmpty is false, so null and "" are skipped.
     * elementType, eventName and eventCode are never copied in. Each key comes from
     * StringDecoder.decode.
     */
    val events: HashMap<String, Any?> get() {
        if (!TextUtils.isEmpty(pageId)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageId
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageTitle
        }
        if (!TextUtils.isEmpty(elementPosition)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elementPosition
        }
        if (!TextUtils.isEmpty(elementContent)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elementContent
        }
        if (!TextUtils.isEmpty(clickContent)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = clickContent
        }
        if (!TextUtils.isEmpty(source_from_page)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = source_from_page
        }
        if (!TextUtils.isEmpty(goodName)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = goodName
        }
        if (!TextUtils.isEmpty(pageName)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageName
        }
        if (!TextUtils.isEmpty(sourceFrom)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = sourceFrom
        }
        if (!TextUtils.isEmpty(is0Yuan)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = is0Yuan
        }
        if (!TextUtils.isEmpty(isPrayPay)) {
            parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isPrayPay
        }
        // Changes a caller makes to the returned map land in parameters and show up in later
        // reads.
        return parameters
    }
}
