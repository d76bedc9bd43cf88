/*
 * Builds and holds one app-wide Retrofit instance. On construction it creates an ApiConfig, builds
 * an OkHttpClient from that config's cache and interceptors wrapped by RetrofitUrlManager, and
 * then creates a Retrofit with that client, the base URL, the converters and an RxJava2 call
 * adapter. setBaseUrl rebuilds Retrofit from the kept builder.
 */
package unnamed

import android.text.TextUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitManager private constructor() {
    /**
     * 公共配置信息
     */
    private  var urlConfig: ApiConfig? = null

    /**
     * okhttp配置
     */
    private  var okHttpClient: OkHttpClient? = null

    /**
     * retrofit配置
     */
    private  var retrofit: Retrofit? = null

    /**
     * retrofit配置
     */
    private  var retrofitBuilder: Retrofit.Builder? = null

    fun getRetrofit(): Retrofit? {
        return retrofit
    }

    ///////////////////////////初始化配置///////

    fun init() {
        // Order matters: initOkHttp reads urlConfig, and initRetrofit reads both urlConfig and
        // okHttpClient, so any other order fails on a !! with NullPointerException.
        initUrlConfig()
        initOkHttp()
        initRetrofit()
    }

    fun initUrlConfig() {
        urlConfig = ApiConfig()
    }

    //初始化okhttp
    fun initOkHttp() {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        if (urlConfig!!.getCache() != null) { // cache
            builder.cache(urlConfig!!.getCache())
        }
        // interceptor
        if (!CollectionUtils.isNullOrEmpty(urlConfig!!.getInterceptors())) {
            for (interceptor in urlConfig!!.getInterceptors()!!) {
                // Interceptors are added in list order; a null entry throws NullPointerException.
                builder.addInterceptor(interceptor!!)
            }
        }

        // Host
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build()
    }

    // 初始化Retrofit
    fun initRetrofit() {
        retrofitBuilder = Retrofit.Builder()
        retrofitBuilder!!.callFactory(okHttpClient)
        retrofitBuilder!!.baseUrl(urlConfig!!.getBaseUrl())

        if (!CollectionUtils.isNullOrEmpty(urlConfig!!.getConverterFactories())) {
            for (converterFactory in urlConfig!!.getConverterFactories()!!) {
                retrofitBuilder!!.addConverterFactory(converterFactory!!)
            }
        }
        retrofitBuilder!!.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofit = retrofitBuilder!!.build()
    }

    /**
     * 动态设置baseUrl
     */
    fun setBaseUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // The kept builder retains the client, converters and call adapter, so only the base
            // URL changes; a null or empty url leaves everything as it is.
            retrofitBuilder = retrofitBuilder!!.baseUrl(url!!)
            retrofit = retrofitBuilder?.build()
        }
    }

    companion object {
        private var instance: RetrofitManager? = null

        fun getInstance(): RetrofitManager? {
            // Double-checked creation under the class lock; the result is never null despite the
            // nullable return type.
            if (instance == null) {
                synchronized(RetrofitManager::class.java) {
                    if (instance == null) {
                        instance = RetrofitManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Kotlin runs initializers in source order, so this block must follow the property
     * declarations; placed earlier, their null initializers would run afterwards and wipe what
     * init() set.
     */
    init {
        init()
    }
}
