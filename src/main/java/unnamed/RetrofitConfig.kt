/*
 * Holds the Retrofit setup. Construction fills a token-header interceptor list and two converter
 * factories; the getters expose them, along with a base URL taken from ApiDomains and no cache.
 */
package unnamed

import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** the same configuration under the name RetrofitManager gives it */
typealias ApiConfig = RetrofitConfig

class RetrofitConfig {
    @JvmField
    var interceptors: MutableList<Interceptor>? = null
    @JvmField
    var converterFactories: MutableList<Converter.Factory>? = null

    init {
        initInterceptors()
        initConverters()
    }

    open fun getBaseUrl(): String = ApiDomains.instance.getBaseUrl()

    /**
     * 获取需要添加的拦截器
     */
    fun getInterceptors(): MutableList<Interceptor> {
        // The public field can be set to null; a fresh empty list is then returned but not stored,
        // so additions to it are lost.
        return interceptors ?: mutableListOf()
    }

    fun getConverterFactories(): MutableList<Converter.Factory>? {
        return converterFactories
    }

    open fun getCache(): Cache? {
        return null
    }

    fun initInterceptors() {
        interceptors = mutableListOf()
        interceptors!!.add(TokenHeaderInterceptor())

    }

    fun initConverters() {
        converterFactories = mutableListOf()
        // Retrofit asks factories in order, so scalars handles String and primitive bodies before
        // Gson sees them.
        converterFactories!!.add(ScalarsConverterFactory.create())
        converterFactories?.apply {
            add(GsonConverterFactory.create())
        }
    }

}
