/*
 * Keeps one process-wide AdConfig3. Its optional AdConfigBuilder supplies a base URL and per-path
 * HTTP headers. Callers get the instance with getInstance and install a builder with setBuilder.
 * getBaseUrl and getHeaders then pass through to that builder, and return fallback values when no
 * builder is set.
 */
package unnamed

import okhttp3.Headers

public class AdConfig3 private constructor() {

    public class AdConfigBuilder {
        private var baseUrl: String? = null
        private var headers: Headers? = null

        /**
         * Overwrites any headers stored by setHeaders with what HeaderProvider returns for this
         * path, so after this call the stored value is the last fetch.
         */
        internal fun getHeaders(path: String?): Headers? {
            this.headers = HeaderProvider.fetchHeaders(path)
            return this.headers
        }

        internal fun getBaseUrl(): String? {
            return this.baseUrl
        }

        internal fun setBaseUrl(baseUrl: String?): AdConfigBuilder {
            this.baseUrl = baseUrl
            return this
        }

        internal fun setHeaders(headers: Headers?): AdConfigBuilder {
            this.headers = headers
            return this
        }
    }

    internal fun getBuilder(): AdConfigBuilder? {
        return builder
    }

    public fun getBaseUrl(): String? {
        // With no builder this returns an empty string, but a builder whose base URL was never set
        // returns null.
        val builder = builder ?: return ""
        return builder.getBaseUrl()
    }

    fun getHeaders(path: String?): Headers? {
        val builder = builder ?: return null
        return builder.getHeaders(path)
    }

    private var builder: AdConfigBuilder? = null

    companion object {
        @JvmStatic
        public fun getInstance(): AdConfig3 {
            return InstanceHolder.getInstance()
        }

        class InstanceHolder {
            companion object {
                private var instance: AdConfig3 = AdConfig3()

                internal fun getInstance(): AdConfig3 = instance
            }
        }
    }

    public fun setBuilder(builder: AdConfigBuilder?) {
        this.builder = builder
    }
}
