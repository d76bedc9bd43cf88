/*
 * Holds the display data for one index reading: a range with a current value (defaults 1, 9 and
 * 6), a center color, four text slots with colors on the first three, an optional drawable icon,
 * and the needSelected and Selectable's selected flags. Two secondary constructors take other
 * parameter names, map them onto the primary's fields and turn null strings into empty ones.
 * toString lists every property in declaration order.
 */
package com.taldalin.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import unnamed.Selectable
import unnamed.StringDecoder

/**
 * Both secondary constructors fill the same slots: text1 gets the value text, text2 the
 * description, text3 the unit and text4 the label or time. A 24-hour call with time "14:00" and a
 * null desc ends with text4 = "14:00" and text2 = "". Neither constructor passes selected, so it
 * stays false.
 */
data class QjWeatherIndexBean(
    var minValue: Float = 1f,
    var maxValue: Float = 9f,
    var currentValue: Float = 6f,

    @ColorInt
    var circleCenterColor: Int = 0,

    var text1: String = "",
    @ColorInt
    var text1Color: Int = 0,

    var text2: String = "",
    @ColorInt
    var text2Color: Int = 0,

    var text3: String = "",
    @ColorInt
    var text3Color: Int = 0,

    var text4: String = "",

    @DrawableRes
    var icon: Int? = null,

    var needSelected: Boolean = false,

    override var selected: Boolean = false
) : Selectable {
    /** The 15-day index holder's names: value, its text, description, unit, day label and head icon. */
    constructor(
        minValue: Float, maxValue: Float, value: Float, @ColorInt pointColor: Int = 0,
        valueStr: String = "", @ColorInt valueColor: Int = 0, desc: String? = null, @ColorInt descColor: Int = 0,
        unit: String? = null, @ColorInt unitColor: Int = 0, label: String? = null,
        @DrawableRes headImgRes: Int? = null, needSelected: Boolean = false
    ) : this(minValue, maxValue, value, pointColor, valueStr, valueColor, desc ?: "", descColor, unit ?: "",
        unitColor, label ?: "", headImgRes, needSelected)

    /** The 24-hour index holder's names: value text, description, unit, hour and icon. */
    constructor(
        minValue: Float, maxValue: Float, currentValue: Float, @ColorInt circleCenterColor: Int = 0,
        valueText: String = "", @ColorInt valueTextColor: Int = 0, desc: String? = null, @ColorInt descTextColor: Int = 0,
        time: String = "", @DrawableRes icon: Int? = null, needSelected: Boolean = false,
        unit: String? = null, @ColorInt unitTextColor: Int = 0
    ) : this(minValue, maxValue, currentValue, circleCenterColor, valueText, valueTextColor, desc ?: "", descTextColor,
        unit ?: "", unitTextColor, time, icon, needSelected)

    /**
     * Overrides the generated toString: each property follows a decoded separator, a null icon
     * prints as "null", and the result ends with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minValue +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxValue +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentValue +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + circleCenterColor +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text1 +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text1Color +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text2 +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text2Color +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text3 +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text3Color +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text4 +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + icon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + needSelected +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }
}
