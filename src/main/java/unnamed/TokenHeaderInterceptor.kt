/*
 * Intercepts outgoing OkHttp requests. Requests whose Domain-Name header is "request_token" switch
 * RetrofitHelper's base URL to ApiDomains.getDomain() and gain a JSON Content-Type header.
 * Requests fail with an IOException when the network is unavailable.
 */
package unnamed

import android.text.TextUtils
import com.taldalin.weather.app.QjMainApp
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class TokenHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {
        var request: Request? = null
        try {
            request = chain.request()
            val headers = request.headers()
            // Missing headers, or any exception while reading them, make the method return null
            // instead of proceeding.
            if (headers != null) {
                val domainName = headers.get("Domain-Name")
                LogManager.d("Domain-Name:$domainName")
                if (!TextUtils.isEmpty(domainName) && "request_token" == domainName) {
                    // 接口地址
                    RetrofitHelper.getInstance().setBaseUrl(ApiDomains.getDomain())
                    // The rebuilt request starts again from chain.request(), so it keeps the
                    // original headers, Domain-Name included.
                    request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json;charset=utf-8")
                        .build()
                }
            } else {
                request = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            request = null
        }
        if (request == null) {
            return null
        }
        // Connectivity is checked only after header handling, so the base URL may already have
        // changed when the request then fails.
        return if (!UpgradeState.isNetworkAvailable(QjMainApp.getContext())) {
            // 无网络请求
            throw IOException()
        } else {
            chain.proceed(request)
        }
    }
}
