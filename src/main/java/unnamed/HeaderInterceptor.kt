package unnamed

import okhttp3.Interceptor

/** The common-headers interceptor under the name ApiServiceFactory gives it: RequestInterceptor's. */
class HeaderInterceptor : Interceptor by RequestInterceptor.create()
