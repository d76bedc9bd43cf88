/*
 * A mutable holder for one day's weather; isToday and curDate just read back today and date, so
 * setting those two fields is all they need.
 */
package com.service.editcity.bean

/**
 * 首页当天天气, 用于刷新城市管理列表中该城市的今日天气
 */
class EditUpDateEntity {
    /** 是否今天 */
    var today = false

    /** 日期 (毫秒) */
    var date: Long = 0

    var maxTemp: Float = 0f
    var minTemp: Float = 0f
    var sunRiseTime: String? = null
    var sunSetTime: String? = null

    /** 当前天气现象 (夜间为夜间天气) */
    var skyDayValue: String? = null

    fun isToday(): Boolean = today

    /** 日期, 同 date */
    val curDate: Long
        get() = date
}
