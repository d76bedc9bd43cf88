/*
 * Starts weather reminder and calendar fetches on AppScope and reports each result through a
 * callback on the main thread. The reminder path builds user params, calls the API and takes the
 * reminder out of the returned data. Exceptions reaching its catch are printed and become a null
 * callback. The calendar path hands the work to FetchCalendarLambda, which has no catch of its
 * own.
 */
package unnamed

import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderRepository {
    companion object companion {
        @JvmField
        val gson = Gson()

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun fetchWeatherReminder(block: (WeatherReminderInfo?) -> Unit) {
            AppScope.launch {
                try {
                    SuspendRunner.run {
                        val param = UserSession.getOrCreateInstance().buildUserParams().toMutableMap()
                        val api = RetrofitHolder.instance.retrofit!!
                            .create(WeatherApi5::class.java)
                        val response = api.getWeather(StringDecoder.decode(byteArrayOf(), byteArrayOf()), param)
                            ?: return@run
                        if (!response.isSuccess) {
                            // An unsuccessful response becomes an exception instead of a callback.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val qjWeatherBean = response.data
                        val weatherReminderInfo = qjWeatherBean?.weatherReminder
                        withContext(Dispatchers.Main) {
                            block(weatherReminderInfo)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure still reports back, with no reminder
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block(null)
                    }
                }
            }
        }


        fun fetchCalendar(block: (CalendarBean?) -> Unit) {
            // Here an unsuccessful response ends the launched coroutine with an exception instead
            // of calling the callback.
            AppScope.launch(block = FetchCalendarLambda(block))
        }
    }
}
