/*
 * Holds focus text, an icon and an integer rain-snow value that defaults to 0.
 */
package com.taldalin.weather.main.bean

class QjHourFocusBean {

    var focus: String? = null
    var icon: String? = null
    var haveRainSnow = 0
}
