/*
 * getBaseUrl, getDomain, requestTokenDomain and upgradeDomain all return the same base URL
 * constant, so every domain resolves alike. instance is one shared object for Java callers, and
 * the three companion functions are static on the JVM through @JvmStatic.
 */
package unnamed

/**
 * The base URLs of the app's server domains. The source names no hosts, so each is the placeholder that
 * RetrofitUrlManager routes by the request's Domain-Name header (its "tianqi.server" setting points it here).
 */
class ApiDomains {
    fun getBaseUrl(): String = PLACEHOLDER_BASE_URL

    companion object {
        private const val PLACEHOLDER_BASE_URL = "http://localhost/"

        @JvmField
        val instance = ApiDomains()

        /** the base URL of the OSS token domain ("request_token") */
        @JvmStatic
        fun getDomain(): String = PLACEHOLDER_BASE_URL

        /** the base URL of the OSS token domain ("request_token") */
        @JvmStatic
        fun requestTokenDomain(): String = PLACEHOLDER_BASE_URL

        /** the base URL of the upgrade domain ("upgrade") */
        @JvmStatic
        fun upgradeDomain(): String = PLACEHOLDER_BASE_URL
    }
}
