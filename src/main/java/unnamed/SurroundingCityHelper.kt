/*
 * Fetches the nearby cities of an area code from whatever QjSurroundingService ServiceLocator2
 * returns, through one lazily created shared instance.
 */
package unnamed

import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

/**
 * The nearby cities of a place for the home card, from the surrounding module's service
 * (null when that module is not present).
 */
class SurroundingCityHelper private constructor() {

    fun getSurroundingList(areaCode: String?): List<QjSurroundingEntity>? {
        val service: QjSurroundingService? = ServiceLocator2.getInstance().getService(QjSurroundingService::class.java)
        // The ?. call yields null when no service is registered, so callers must handle a null
        // list as well as an empty one.
        return service?.getSurroundingCities(areaCode)
    }

    companion object {
        /**
         * The lazy delegate builds the instance on first access. The property is typed nullable
         * but never holds null.
         */
        @JvmStatic
        val instance: SurroundingCityHelper? by lazy { SurroundingCityHelper() }
    }
}
