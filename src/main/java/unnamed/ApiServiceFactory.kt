/*
 * Builds Retrofit service proxies. Before each creation it sets the base URL from AdConfig3 on the
 * shared NetworkConfig, adds a HeaderInterceptor and clears the cache. It then asks the shared
 * Retrofit from RetrofitHolder for the service.
 */
package unnamed

/**
 * 网络请求工厂类，用于创建API服务实例
 * 封装了网络配置和Retrofit初始化逻辑
 */
class ApiServiceFactory {
    companion object {
        /**
         * 创建指定接口类的Retrofit服务实例
         *
         * @param <T> 服务接口的泛型类型
         * @param clazz 服务接口类
         * @return 服务接口实例，如果clazz为null则返回null
         */
        @JvmStatic
        fun <T> createService(clazz: Class<T>?): T? {
            if (clazz == null) {
                return null
            }
            // 配置网络环境
            NetworkConfig.getSharedInstance()!!.setBaseUrl(AdConfig3.getInstance().getBaseUrl()).addInterceptor(HeaderInterceptor()).clearCache()
            // 获取配置好的Retrofit实例并创建服务
            return RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(clazz)
        }
    }
}
