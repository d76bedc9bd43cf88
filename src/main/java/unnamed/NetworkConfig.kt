/*
 * Holds network settings in one process-wide instance. The interceptor list and base URL are kept
 * here, while domain and debug settings go straight to RetrofitUrlManager and cache clearing goes
 * to RetrofitHolder. Setters return the same object so calls can be chained.
 */
package unnamed

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor

/**
 * 网络配置管理器
 * 管理拦截器和多域名配置
 */
class NetworkConfig {

    /**
     * Stays null until the first addInterceptor call; null interceptors are ignored.
     */
    private var interceptors: MutableList<Interceptor>? = null
    private var baseUrl: String? = null

    /**
     * 添加拦截器
     */
    fun addInterceptor(interceptor: Interceptor?): NetworkConfig {
        if (interceptors == null) {
            interceptors = ArrayList()
        }
        interceptor?.let {
            interceptors?.add(it)
        }
        return this
    }

    /**
     * 添加多域名
     */
    fun addDomain(domainName: String?, baseUrl: String?): NetworkConfig {
        RetrofitUrlManager.getInstance().putDomain(domainName, baseUrl)
        return this
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        RetrofitHolder.getInstance().clearCache()
    }

    /**
     * 清除所有拦截器
     */
    fun removeInterceptors(): NetworkConfig {
        interceptors?.clear()
        return this
    }

    fun getBaseUrl(): String? = baseUrl

    /**
     * With no interceptors yet, a new empty list is returned, so adding to it does not change this
     * config; otherwise the stored list itself is returned.
     */
    fun getInterceptors(): MutableList<Interceptor> {
        return interceptors ?: mutableListOf()
    }

    /**
     * 设置调试模式
     */
    fun setDebug2(isDebug: Boolean): NetworkConfig {
        RetrofitUrlManager.getInstance().setDebug(isDebug)
        return this
    }

    /** the configuration to chain settings on (AppStartManager.initNetworkConfig) */
    fun builder(): NetworkConfig = this

    fun setBaseUrl(baseUrl: String?): NetworkConfig {
        this.baseUrl = baseUrl
        return this
    }

    companion object {
        @Volatile
        private var instance: NetworkConfig? = null

        /**
         * 获取共享实例
         */
        @JvmStatic
        fun getInstance(): NetworkConfig? = ensureInstance()

        /** the shared instance as ApiServiceFactory asks for it */
        @JvmStatic
        fun getSharedInstance(): NetworkConfig? = ensureInstance()

        /**
         * Double-checked locking: the volatile field and the second null check inside the lock
         * mean concurrent first calls create only one instance.
         */
        fun ensureInstance(): NetworkConfig? {
            if (instance == null) {
                synchronized(NetworkConfig::class.java) {
                    if (instance == null) {
                        instance = NetworkConfig()
                    }
                }
            }
            return instance
        }
    }
}
