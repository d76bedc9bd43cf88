/*
 * Singleton that gets temporary OSS STS credentials, caches them as JSON in multi-process MMKV
 * storage, and builds an OSSClient from them. init must run once before getToken; getToken queues
 * the caller's callback, then reuses the cached token if it is more than five minutes from expiry
 * or else requests a new one. A volatile state flag stops overlapping network requests, and every
 * client creation drains the callback queue on the main thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.osstoken.http.base.OsBaseResponse
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.util.concurrent.ConcurrentLinkedDeque
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class OssTokenManager {

    val tag = "OssTokenManager"

    private var context: Context? = null

    private var appCode: String? = null

    private var httpConfig: ClientConfiguration? = null

    private var ossClient: OSSClient? = null

    /**
     * MMKV key holding the Gson JSON of the last successful token bean.
     */
    private val prefsKey = "oss_token_data"

    private val gson = Gson()

    /**
     * Filled by getToken and emptied by createOssClient; each callback is popped once, so it fires
     * at most once per queuing.
     */
    private val pendingCallbacks = ConcurrentLinkedDeque<OssClientCallback>()

    /**
     * 获取 OSS 配置对象
     */
    fun getHttpConfig(): ClientConfiguration {

        httpConfig?.let {
            return it
        }

        return ClientConfiguration().apply {
            // Connect and socket timeouts of 15000 ms each, at most 5 concurrent requests and 2
            // retries on error; the object is cached in httpConfig after the first call.
            setConnectionTimeout(15000)
            setSocketTimeout(15000)

            setMaxConcurrentRequest(5)

            setMaxErrorRetry(2)
        }.also {
            httpConfig = it
        }
    }

    /**
     * 获取已初始化好的 OSS 客户端
     *
     * @return 若未完成初始化则为 null
     */
    fun getOssClient(): OSSClient? {
        return ossClient
    }

    /**
     * 请求OSS Token信息
     */
    private fun requestToken() {
        // A request starts only from NONE, ERROR or INITED; while one is in flight the state is
        // REQUEST and later getToken calls just queue their callbacks to be drained by that
        // response.
        if (state == STATE_NONE || STATE_ERROR == state || STATE_INITED == state) {
            state = STATE_REQUEST
            // The call runs on the io scheduler and its result is handled on the main thread, so
            // the state changes and createOssClient below happen there.
            RetrofitManager.getInstance()!!.getRetrofit()!!.create(OssTokenApi::class.java).requestOssToken(appCode!!).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response: OsBaseResponse<OsOssBean?>? ->
                    if (response == null) {
                        return@subscribe
                    }
                    if (!response.isSuccess) {
                        // On failure the state becomes ERROR so the next getToken retries; queued
                        // callbacks stay queued until a later success.
                        OssLogger.log(tag, "" + response.code + response.msg)
                        state = STATE_ERROR
                        return@subscribe
                    }
                    //若接口无数据则不处理任何结果
                    if (response.data == null) {
                        state = STATE_ERROR
                        return@subscribe
                    }
                    // The token is saved before the client is built so later getToken calls can
                    // reuse it until it nears expiry.
                    MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE).encode(prefsKey, gson.toJson(response.data))
                    state = STATE_INITED
                    createOssClient(response.data!!)
                },
                { error: Throwable ->
                    OssLogger.log(tag, "${error.message}")
                    state = STATE_ERROR
                }
            )
        }
    }

    /**
     * 获取OSS Token，若 Token 无变化能够保证回调函数被回调时已经初始化了 OSS 客户端对象
     *
     * @param ossTokenCallback 该回调函数不会被回调两次或以上
     */
    fun getToken(ossTokenCallback: OssClientCallback) {
        OssLogger.log(tag, "$tag->getToken()->start")
        try {
            synchronized(this) {
                if (!initialized) {
                    // This exception is caught below and only printed, so calling getToken before
                    // init never queues or calls back the callback.
                    throw RuntimeException("OssTokenManager is not init, please check.")
                }
                // Queued before choosing cache or network, so either path's createOssClient
                // delivers it.
                pendingCallbacks.add(ossTokenCallback)
                val prefs = MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE)
                // A missing key is treated like an empty value, which forces a network request.
                val tokenData = if (prefs.containsKey(prefsKey)) {
                    prefs.decodeString(prefsKey)
                } else {
                    ""
                }
                OssLogger.log(tag, "$tag->getToken()->start")
                if (TextUtils.isEmpty(tokenData)) {
                    requestToken()
                } else {
                    val bean = gson.fromJson(tokenData, OsOssBean::class.java)
                    // A cached bean that fails to parse to an object or is within five minutes of
                    // expiry triggers a request; otherwise the client is built straight from the
                    // cache without network access.
                    if (bean == null || isTokenExpired(bean)) {
                        requestToken()
                    } else {
                        createOssClient(bean)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OssLogger.log(tag, "$tag->getToken()->end")
    }

    /**
     * 获取 OssTokenManager 的 Context 实例（Application 类型）
     */
    fun getContext(): Context? {
        return context
    }

    private fun initStorage(context: Context, appCode: String, env: Int) {
        OssLogger.log(tag, "$tag->initSelf()")
        // Keeps the application context rather than the passed one, so the manager does not hold
        // on to an Activity.
        this.context = if (context is Application) {
            context
        } else {
            context.applicationContext
        }
        this.appCode = appCode
        val mmkvRootDir: String = context.filesDir.absolutePath + ""
        try {
            // MMKV gets a loader that passes each native library name to LibLoader.install; a
            // failure here is only printed and setup continues.
            MMKV.initialize(mmkvRootDir, MmkvLibLoader(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        configureUrlManager(env)
    }

    private fun configureUrlManager(env: Int) {
        val property = System.getProperty("os.arch")
        OssLogger.print("zz---env--$env")
        NetworkEnvironment.setEnvironment(env)
        try {
            RetrofitUrlManager.getInstance().setDebug(true)
            // Maps the domain name request_token in RetrofitUrlManager to the URL from
            // OssCallbackHelper.getOssResult, so Retrofit calls tagged with that name go to that
            // base URL.
            RetrofitUrlManager.getInstance().putDomain("request_token", OssCallbackHelper.getOssResult())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(context: Context, appCode: String, env: Int) {
        OssLogger.log(tag, "$tag->init()")
        // Double-checked on the class lock so only the first init call stores context and appCode;
        // later calls with other arguments change nothing.
        if (!initialized) {
            synchronized(OssTokenManager::class.java) {
                if (!initialized) {
                    initStorage(context, appCode, env)
                    initialized = true
                }
            }
        }
    }

    private fun isTokenExpired(ossBean: OsOssBean): Boolean {
        return try {
            // Example: an expiry four minutes ahead leaves 240000 ms, below 300000, so the token
            // counts as expired; a date that fails to parse also counts as expired.
            val expireTime = DateUtils4.parseDate(ossBean.expiration)
            val current = System.currentTimeMillis()
            // 5 * 60 * 1000，剩余不足 5 分钟即视为过期
            expireTime.time - current < 300000
        } catch (e: ParseException) {
            e.printStackTrace()
            true
        }
    }

    private fun createOssClient(bean: OsOssBean) {
        val credentials = OSSStsTokenCredentialProvider(bean.accessKeyId, bean.accessKeySecret, bean.token)
        // If building the client with the bean's endpoint throws, it is built again with a fixed
        // Shanghai endpoint and the same credentials.
        this.ossClient = try {
            OSSClient(this.context, bean.endpoint, credentials, getHttpConfig())
        } catch (e: Exception) {
            e.printStackTrace()
            OSSClient(this.context, "oss-cn-shanghai.aliyuncs.com", credentials, getHttpConfig())
        }
        postToMain {
            try {
                while (pendingCallbacks.isNotEmpty()) {
                    // Callbacks run in queue order on the main thread; if one throws, the loop
                    // stops and the rest stay queued until the next client creation.
                    pendingCallbacks.pop().onOssReady(ossClient!!, bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class MmkvLibLoader(private val context: Context) : MMKV.LibLoader {
        override fun loadLibrary(libName: String) {
            LibLoader.install(context, libName)
        }
    }

    companion object {
        /**
         * Both flags live in the companion and are shared by the process, not per instance.
         */
        private var initialized = false

        @Volatile
        private var state = 0

        const val STATE_NONE = 0
        const val STATE_REQUEST = 1
        const val STATE_INITED = 2
        const val STATE_ERROR = 3

        private var instance: OssTokenManager? = null

        private val mainHandler = Handler(Looper.getMainLooper())

        private fun postToMain(runnable: Runnable) {
            mainHandler.post(runnable)
        }

        @JvmStatic
        fun getInstance(): OssTokenManager? {
            // Double-checked creation under the class lock so concurrent first calls share one
            // instance.
            if (instance == null) {
                synchronized(
                    OssTokenManager::class.java
                ) {
                    if (instance == null) {
                        instance = OssTokenManager()
                    }
                }
            }
            return instance
        }
    }
}
