/*
 * A singleton that hands the current city's code and the listener to the surrounding service,
 * which delivers the nearby list.
 */
package unnamed

import android.content.Context
import com.service.surrounding.QjSurroundingService

/**
 * Loads the nearby cities of the city the home page shows: the surrounding service hands the list to the listener.
 */
class NearbyLoader private constructor() {

    fun loadNearby(context: Context?, listener: SurroundingListener) {
        // Without a registered service the call does nothing and the listener never hears back;
        // the city code is read again on each call.
        ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
            ?.setSurroundingListener(AppContextProvider.getCityInfo().cityCode, listener)
    }

    companion object {
        @JvmField
        val instance = NearbyLoader()
    }
}
