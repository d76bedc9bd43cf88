/*
 * Serializable, so an item can be passed whole in an Intent or Bundle. Every text field may be
 * null, while date and both temperatures default to 0.
 */
package com.module.livinindex.bean

import java.io.Serializable

/** One day of a life index: its name, verdict, advice and the day's weather. */
class LifeIndexDetailBeanItem : Serializable {
    var name: String? = null
    var brief: String? = null
    var details: String? = null
    var note: String? = null
    var iconUrl: String? = null
    var date: Long = 0
    var daySkycon: String? = null
    var nightSkycon: String? = null
    var maxTemperature: Double = 0.0
    var minTemperature: Double = 0.0
    var windDirection: String? = null
    var windPower: String? = null
}
