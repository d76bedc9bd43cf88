package unnamed

import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderRepository {
    companion object {
        @JvmField
        val gson = Gson()

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun fetchWeatherReminder(block: (WeatherReminderInfo?) -> Unit) {
            CombineScope.launch {
                try {
                    SuspendRunner.run {
                        val param = UserSession.instance.buildUserParams()
                        val api = RetrofitHolder.Holder.instance.retrofit!!
                            .create(WeatherApi5::class.java)
                        val response = api.getWeather(StringDecoder.decode(byteArrayOf(), byteArrayOf()), param)
                            ?: return@run
                        if (!response.isSuccess) {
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
            CombineScope.launch(block = CalendarLoader(block))
        }
    }
}
