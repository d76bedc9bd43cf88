package unnamed

import android.content.Context
import retrofit2.Retrofit

/**
 * Retrofit 创建器
 */
interface ServiceProvider {

    fun getContext(): Context?

    fun <T> createService(serviceClass: Class<T>): T

    /** The same service, under the name the MVP models call it by. */
    fun <T> obtainRetrofitService(serviceClass: Class<T>): T = createService(serviceClass)

    /**
     * 由 Retrofit 实例创建服务
     */
    interface ServiceFactory{
        fun <T> createService(retrofit: Retrofit, serviceClass: Class<T>): T
    }

}
