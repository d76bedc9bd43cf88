/*
 * Trims a forecast list so it starts at the entry dated today and keeps at most 45 entries,
 * returning a new empty list for null or empty input.
 */
package unnamed

import com.comm.common_res.entity.D45WeatherX

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmStatic

//预测数据过滤
class ForecastListFilter {
    companion object {
        @JvmStatic
        fun filterFutureForecast(data: List<D45WeatherX>?): List<D45WeatherX> {
            val list: MutableList<D45WeatherX> = ArrayList()
            data?.let {
                if (data.isEmpty()) return list
                var matchIndex = -1
                val size = data.size
                for (_i in 0 until data.size) {
                    var data45_Bean = data[_i]

                    // Each entry's date is taken as epoch milliseconds, and the first entry on the
                    // same day as now becomes the start, so earlier days are dropped.
                    if (DateUtils3.isSameDay(Date(), Date(data45_Bean.date))) {
                        matchIndex = _i
                        break
                    }
                }
                // With no entry for today the whole input is kept. For example, 50 entries with
                // today at index 3 give a 47-entry view of the input, which is then cut to 45.
                var result: List<D45WeatherX> = data
                if (matchIndex >= 0 && matchIndex < size) {
                    result = data.subList(matchIndex, size)
                } else if (matchIndex >= 0) {
                    result = list
                }

                //最多保留45个数据
                val max_count: Int = 45
                return if (result.size > max_count) result.subList(0, max_count) else result
            }
            return list
        }
    }

}
