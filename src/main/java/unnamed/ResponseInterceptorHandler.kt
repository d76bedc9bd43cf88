/*
 * Hooks for an OkHttp interceptor: one rewrites the outgoing request, and the other builds a
 * response from the result string.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface ResponseInterceptorHandler {
    fun handleResponse(
        httpResult: String,
        chain: Interceptor.Chain,
        originalResponse: Response
    ): Response

    fun handleRequest(chain: Interceptor.Chain, newRequest: Request): Request
}
