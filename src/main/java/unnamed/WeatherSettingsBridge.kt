/*
 * Forwards today's weather and settings or search fragment requests to a SettingTabDelegate found
 * through ServiceLocator, as one shared instance. The delegate is looked up when first needed and
 * cached; each public method checks it first and does nothing or returns null when none resolves.
 * Weather is copied from D45WeatherX into an EditUpDateEntity before it is passed on.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

@Suppress("UNUSED", "UNCHECKED_CAST")
class WeatherSettingsBridge private constructor() {
    /**
     * Stays null until a lookup succeeds; while it is null, each getDelegate call asks
     * ServiceLocator again.
     */
    private var settingTabDelegate: SettingTabDelegate? = null

    private fun getDelegate(): SettingTabDelegate? {
        if (settingTabDelegate == null) {
            settingTabDelegate = ServiceLocator.instance.resolve(
                SettingTabDelegate::class.java
            )
        }
        return settingTabDelegate
    }

    /**
     * With no delegate nothing happens; with a delegate but null weather, the delegate still gets
     * called with a null entity.
     */
    fun refreshToday(areaCode: String?, currentCityTodayWeather: D45WeatherX?) {
        if (getDelegate() == null) return
        var entity: EditUpDateEntity? = null
        if (currentCityTodayWeather != null) {
            entity = EditUpDateEntity()
            entity.today = currentCityTodayWeather.isToday()
            entity.date = currentCityTodayWeather.date
            entity.maxTemp = currentCityTodayWeather.maxTemp.toFloat()
            entity.minTemp = currentCityTodayWeather.minTemp.toFloat()
            entity.sunSetTime = currentCityTodayWeather.sunsetLong
            entity.sunRiseTime = currentCityTodayWeather.sunriseLong
            // At night the night sky value goes into skyDayValue, so the field holds whichever sky
            // value applies right now.
            entity.skyDayValue = if (currentCityTodayWeather.isNight()) {
                currentCityTodayWeather.getSkyNightValue()
            } else {
                currentCityTodayWeather.getSkyDayValue()
            }
            run {
                val tag = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                val msg = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + entity.skyDayValue + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ) + currentCityTodayWeather.isNight()
                AppLogger.instance.log(tag, msg)
            }
        }
        getDelegate()?.refreshLeftViewTodayWeather(areaCode, entity)
    }

    fun settingFragment(mContext: Context?): Class<Fragment>? {
        return if (getDelegate() != null) {
            // A null context throws here once a delegate exists; without a delegate null is
            // returned and the context is never read.
            getDelegate()?.provideSettingFragment(mContext!!)
        } else null
    }

    fun searchWeatherFragment(mContext: Context?): Class<Fragment>? {
        return if (getDelegate() != null) {
            getDelegate()?.provideSearchWeatherFragment(mContext!!)
        } else null
    }

    /**
     * Alias of settingFragment, with the same null and exception behaviour.
     */
    fun createSettingsFragment(mContext: Context?): Class<Fragment>? = settingFragment(mContext)

    fun createSearchWeatherFragment(mContext: Context?): Class<Fragment>? = searchWeatherFragment(mContext)

    /** Today's weather of the current city for the settings drawer. */
    fun updateTodayWeather(areaCode: String?, day: D45WeatherX?) = refreshToday(areaCode, day)

    companion object {
        fun getInstance(): WeatherSettingsBridge = instance()


        // SYNCHRONIZED mode builds the bridge once, on the first instance or getInstance call, and
        // every later call returns that same object.
        private val holder: Lazy<WeatherSettingsBridge> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeatherSettingsBridge()
        }

        fun instance(): WeatherSettingsBridge {
            return holder.value
        }
    }
}
