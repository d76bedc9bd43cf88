/*
 * Shared singleton that reaches QjSurroundingService through ServiceLocator2 to read surrounding
 * cities or register a listener for an area code. Without the service, reads return null and
 * requests do nothing.
 */
package unnamed

import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

class SurroundingRepository {

    /**
     * The lookup runs once on first use, and a null result is kept rather than retried.
     */
    private val surroundingService: QjSurroundingService? by lazy {
        ServiceLocator2.getInstance().getService(QjSurroundingService::class.java)
    }

    fun getService(): QjSurroundingService? = surroundingService

    fun getEntities(areaCode: String?): List<QjSurroundingEntity>? =
        getService()?.getSurroundingCities(areaCode)

    fun requestEntities(areaCode: String, callback: SurroundingListener) {
        getService()?.setSurroundingListener(areaCode, callback)
    }

    object SingletonHolder {
        val holder: SurroundingRepository = SurroundingRepository()
    }

    companion object {
        @JvmField
        var instance: SurroundingRepository = SingletonHolder.holder
    }
}
