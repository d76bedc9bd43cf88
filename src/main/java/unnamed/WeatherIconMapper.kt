/*
 * Returns a colour resource, not an icon. Night is checked first, so a rainy night still gets the
 * night colour; otherwise a precipitation skycon gets the rain colour and anything else gets the
 * blue.
 */
package unnamed

import com.taldalin.tianqi.R

/** The 45-day calendar card's background for a day's weather: night, rain or snow, or the day's blue. */
object WeatherIconMapper {

    @JvmStatic
    fun getWeatherIcon(skycon: String?, isNight: Boolean): Int = when {
        isNight -> R.color.xt_45_bg_night
        WeatherResources.isPrecipitationType(skycon) -> R.color.xt_45_bg_rain
        else -> R.color.color_2c8fff_def
    }
}
