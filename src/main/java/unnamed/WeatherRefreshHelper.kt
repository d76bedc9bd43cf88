/*
 * Takes the application context from QjMainApp, so it can be called with no page at hand.
 */
package unnamed

import com.taldalin.weather.app.QjMainApp

/** Refreshes the weather the app shows outside its pages: the desktop widgets. */
object WeatherRefreshHelper {
    @JvmStatic
    fun refresh() {
        WeatherWidgetUpdater.updateIfWidgetsExist(QjMainApp.getContext(), null)
    }
}
