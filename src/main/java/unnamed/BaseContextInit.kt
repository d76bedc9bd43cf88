/*
 * Copies the main Application into the second holder's static field. If the main holder is not yet
 * set, it returns and changes nothing, so it must run after that is set.
 */
package unnamed

import com.obbevex.main.app.QjMainApp

/**
 * Hands the main Application to the other holders that expose a global Context
 * (com.taldalin.weather.app.QjMainApp is read by many modules through getContext()).
 */
object BaseContextInit {
    @JvmStatic
    fun init() {
        val app = QjMainApp.mainApplication ?: return
        com.taldalin.weather.app.QjMainApp.application = app
    }
}
