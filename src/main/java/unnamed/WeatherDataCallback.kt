/*
 * Every method has an empty default. The two entry methods fan one result out to several forms, so
 * a page overrides just the form it uses.
 */
package unnamed

import com.comm.common_res.entity.D45WeatherX
import com.taldalin.weather.main.bean.QjDays16Bean

/**
 * Daily forecast split by WeatherListUtils.loadDays: the near days (today .. the day after tomorrow) and the days
 * from today on. The loader calls onNearDaysLoaded/onDaysLoaded; the pages implement the form they need.
 */
interface WeatherDataCallback {

    fun onNearDaysLoaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        // Non-null forms get an empty list in place of a null one, while nullable forms get the
        // list as it is. The forms that need a bean run only when bean is non-null: a null bean
        // with a null list reaches only onDays2Loaded(empty, null) and onDay2Loaded(null, null).
        // onDaysLoaded follows the same rule.
        onDays2Loaded(list ?: ArrayList(), bean)
        onDay2Loaded(list, bean)
        if (bean != null) {
            onDay2ListLoaded(list ?: ArrayList(), bean)
        }
    }

    fun onDaysLoaded(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        onDays45Loaded(list ?: ArrayList(), bean)
        onDay45Loaded(list, bean)
        if (bean != null) {
            onDay45ListLoaded(list ?: ArrayList(), bean)
            onDay16Loaded(list ?: ArrayList(), bean)
        }
    }

    fun onDays2Loaded(day2List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {}

    fun onDays45Loaded(day16List: ArrayList<D45WeatherX>, days16: QjDays16Bean?) {}

    fun onDay2Loaded(day2List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}

    fun onDay45Loaded(day16List: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}

    fun onDay2ListLoaded(day2List: ArrayList<D45WeatherX>, bean: QjDays16Bean) {}

    fun onDay45ListLoaded(day45List: ArrayList<D45WeatherX>, bean: QjDays16Bean) {}

    fun onDay16Loaded(day16List: ArrayList<D45WeatherX>, days16Bean: QjDays16Bean) {}
}
