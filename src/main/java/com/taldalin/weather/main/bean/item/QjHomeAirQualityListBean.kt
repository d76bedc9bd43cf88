package com.taldalin.weather.main.bean.item

/** One pollutant cell of the home air quality card: name, subscript, value; main marks the main pollutant. */
data class QjHomeAirQualityListBean(
    var textLeft1: String? = null,
    var textLeft2: String? = null,
    var textRight: String? = null,
    var main: Boolean = false
)
