package unnamed

import com.service.main.WeatherMainService
import com.service.user.QjUserService

class DrawCommodityHelper {

    // --- Service Factories ---

    object UserServiceFactory : Function0<QjUserService> {
        override fun invoke(): QjUserService = ServiceLocator2.getInstance().navigation(QjUserService::class.java)
    }

    object EmptyCommodityFactory : Function0<WeatherMainService> {
        override fun invoke(): WeatherMainService = ServiceLocator2.getInstance().navigation(WeatherMainService::class.java)
    }

    inner class OrderLaunchBlock(private val type: String) : suspend (TaskScope) -> Unit {
        override suspend fun invoke(scope: TaskScope) {
            if (type == tx1.a(byteArrayOf(), byteArrayOf())) {
                val time = getDurationMillis(tx1.a(byteArrayOf(), byteArrayOf()))
                delay(time)

                val result = showAdSuspend()

                getCallback().onResult(result)
            } else if (type == tx1.a(byteArrayOf(), byteArrayOf())) {
                val time = getDurationMillis(tx1.a(byteArrayOf(), byteArrayOf()))
                delay(time)

                val result = tryShowAd()
                getCallback().onResult(result)
            } else {
                getCallback().onResult(false)
            }
        }
    }
}
