/*
 * Callbacks for a daily forecast that arrives in two parts. Each entry point calls two hooks in
 * order. The first always gets a list, a fresh empty one when null arrives. The second gets the
 * list as delivered, possibly null. Every hook defaults to doing nothing, so an implementation
 * overrides only the form it uses.
 */
package unnamed

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean

/**
 * Daily forecast split by WeatherListUtils.loadDaysSplit: the near days and up to fifteen days from today.
 * The loader calls onNearDaysLoaded/onDaysLoaded; the cards implement the form they need.
 */
interface DaysSplitCallback {

    fun onNearDaysLoaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        onDays2Loaded(list ?: ArrayList(), bean)
        onDay2ListLoaded(list, bean)
    }

    fun onDaysLoaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        onDays15Loaded(list ?: ArrayList(), bean)
        onDay15ListLoaded(list, bean)
    }

    fun onDays2Loaded(day2List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {}

    fun onDays15Loaded(day15List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {}

    fun onDay2ListLoaded(day2List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}

    fun onDay15ListLoaded(day15List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}
}
