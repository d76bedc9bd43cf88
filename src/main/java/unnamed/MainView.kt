package unnamed

import android.app.Activity
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

/** The 45-day page as its presenter sees it. */
interface MainView {
    fun showLoading()

    fun hideLoading()

    fun showMessage(message: String)

    fun getActivity(): Activity

    /** The 45-day forecast arrived. */
    fun setWeatherData(data: QjD45AllWeather?)

    /** The forecast could not be had. */
    fun setNoWeatherData()
}
