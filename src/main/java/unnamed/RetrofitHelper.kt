/*
 * Builds one shared Retrofit, held by a lazily created singleton whose constructor runs init. The
 * config, client and Retrofit are built in that order: the client reads its cache and interceptors
 * from the config, and Retrofit needs the client as its call factory. setBaseUrl later rebuilds
 * Retrofit from the kept builder.
 */
package unnamed

import android.text.TextUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitHelper {
    private lateinit var config: RetrofitConfig
    private lateinit var retrofit: Retrofit
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var retrofitBuilder: Retrofit.Builder

    companion object {
        fun getInstance(): RetrofitHelper {
            return SingletonHolder.instance
        }

        fun getRetrofit(): Retrofit? = getInstance().getRetrofit()
    }

    init {
        init()
    }

    private object SingletonHolder {
        val instance = RetrofitHelper()
    }

    fun getRetrofit(): Retrofit {
        return retrofit
    }

    fun setBaseUrl(baseUrl: String?) {
        if (!TextUtils.isEmpty(baseUrl)) {
            // Null or empty URLs are ignored. Services created earlier from the previous Retrofit
            // keep the old base URL.
            retrofitBuilder = retrofitBuilder.baseUrl(baseUrl)
            retrofit = retrofitBuilder.build()
        }
    }

    fun init() {
        initConfig()
        initClient()
        initRetrofit()
    }

    /**
     * 初始化配置
     */
    fun initConfig() {
        config = RetrofitConfig()
    }

    /**
     * 初始化OkHttpClient
     */
    fun initClient() {
        val builder = OkHttpClient.Builder()
        config.getCache()?.let { builder.cache(it) }
        // 设置拦截器
        if (!CollectionUtils.isEmpty(config.interceptors)) {
            for (interceptor in config.getInterceptors()) {
                builder.addInterceptor(interceptor)
            }
        }

        // RetrofitUrlManager wraps the builder so that requests carrying a Domain-Name header,
        // like WeatherApi9's, can be routed to another host.
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build()
    }

    /**
     * 初始化Retrofit
     */
    fun initRetrofit() {

        retrofitBuilder = Retrofit.Builder()
            .callFactory(okHttpClient)
            .baseUrl(config.getBaseUrl())

        // 添加转换器
        if (!CollectionUtils.isEmpty(config.converterFactories)) {
            for (factory in config.converterFactories!!) {
                retrofitBuilder.addConverterFactory(factory)
            }
        }

        // Added after the converters, unconditionally, so the RxJava2 call adapter is always
        // present.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        retrofit = retrofitBuilder.build()
    }

}
