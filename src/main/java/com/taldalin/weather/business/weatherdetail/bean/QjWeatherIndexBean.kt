package com.taldalin.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import unnamed.Selectable
import unnamed.StringDecoder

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
