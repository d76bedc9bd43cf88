/*
 * Lazily fetches and caches an OsCallbackAppService from ServiceLocator2, then reads request
 * headers and a version number from it. It falls back to null or 0 when the service is absent or
 * the call throws.
 */
package unnamed

import com.comm.ads.callback.OsCallbackAppService
import okhttp3.Headers

class HeaderProvider {
    companion object {
        private var appService: OsCallbackAppService? = null

        fun obtainAppService(): OsCallbackAppService? {
            // Only a non-null result is cached, so while the lookup returns null it is repeated on
            // every call.
            if (appService == null) {
                appService = ServiceLocator2.getInstance().getService(OsCallbackAppService::class.java)
            }
            return appService
        }

        @JvmStatic
        fun fetchHeaders(path: String?): Headers? {
            if (obtainAppService() == null) {
                return null
            }
            try {
                val osCallbackAppService = obtainAppService()!!
                // A result that is not Headers throws ClassCastException here, and the catch turns
                // it into null.
                return osCallbackAppService.getHeaders(path) as Headers?
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun getVersion(): Int {
            if (obtainAppService() == null) {
                return 0
            }
            try {
                val osCallbackAppService = obtainAppService()!!
                return osCallbackAppService.getVersion()
            } catch (ex: Exception) {
                ex.printStackTrace()
                return 0
            }
        }
    }
}
