/*
 * Holds the settings for a networking stack and supplies defaults when a setting is absent.
 * AppConfigBuilder gathers values through chained setters or its public fields, then build()
 * passes the builder to the constructor, which copies each field through the builder's static
 * accessors. The resolve methods and some getters replace a null field with a fallback: a URL, a
 * cache factory, a cache directory, an executor, a converter, a formatter or an error listener.
 * The remaining getters are marked @Nullable and may return null, so callers must check them.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;

public class AppConfig {
    public AdContent cacheStrategy;
    public NetworkOptions.Logger logger;
    public CookieModule.CookieJarSetup cookieJar;
    public ConfigModule2.ConfigEntry requestFormatter;
    public ResponseErrorListener errorListener;
    public NetworkOptions.HostSelector hostSelector;
    public NetworkOptions.RetryPolicy retryPolicy;
    public List<Interceptor> interceptors;
    public ExecutorService executor;
    public HttpUrl baseUrl;
    public DynamicUrlProvider dynamicUrl;
    public ResponseConverter converter;
    public ResponseInterceptorHandler globalConfig;
    public SimpleMap.CacheBuilder clientFactory;
    public File cacheDir;
    public ServiceManager.ServiceCreator rxCache;

    /**
     * References are copied, not duplicated. The interceptor list is the same object the builder
     * holds, so calling addInterceptor on the builder after build() also changes this config's
     * list.
     */
    public AppConfig(AppConfigBuilder builder) {
        this.baseUrl = AppConfigBuilder.getBaseUrl(builder);
        this.dynamicUrl = AppConfigBuilder.getDynamicUrl(builder);
        this.cacheStrategy = AppConfigBuilder.getCacheStrategy(builder);
        this.globalConfig = AppConfigBuilder.getGlobalConfig(builder);
        this.interceptors = AppConfigBuilder.getInterceptors(builder);
        this.errorListener = AppConfigBuilder.getErrorListener(builder);
        this.cacheDir = AppConfigBuilder.getCacheDir(builder);
        this.hostSelector = AppConfigBuilder.getHostSelector(builder);
        this.retryPolicy = AppConfigBuilder.getRetryPolicy(builder);
        this.logger = AppConfigBuilder.getLogger(builder);
        this.cookieJar = AppConfigBuilder.getCookieJar(builder);
        this.requestFormatter = AppConfigBuilder.getRequestFormatter(builder);
        this.converter = AppConfigBuilder.getConverter(builder);
        this.clientFactory = AppConfigBuilder.getClientFactory(builder);
        this.executor = AppConfigBuilder.getExecutor(builder);
        this.rxCache = AppConfigBuilder.getRxCache(builder);
    }

    public static AppConfigBuilder newBuilder() {
        return new AppConfigBuilder();
    }

    /**
     * Picks the cache class from the cache type: types 2, 3 and 4 get a PrefixedCache, and every
     * other type gets a BoundedCache. Both are sized by cacheConfig.getSize(application). For
     * example, type 1 yields a BoundedCache.
     */
    public static SimpleMap createCacheProvider(Application application, CacheConfig cacheConfig) {
        int cacheType = cacheConfig.getCacheType();
        if (cacheType != 2 && cacheType != 3 && cacheType != 4) {
            return new BoundedCache<>(cacheConfig.getSize(application));
        }
        return new PrefixedCache<>(cacheConfig.getSize(application));
    }

    /**
     * The dynamic provider wins when it is set and returns a non-null URL. Otherwise the static
     * baseUrl is used, and if that is also null, a fixed string from StringDecoder is parsed.
     */
    public HttpUrl resolveBaseUrl() {
        DynamicUrlProvider urlProvider = this.dynamicUrl;
        if (urlProvider != null) {
            HttpUrl url = urlProvider.getUrl();
            if (url != null) {
                return url;
            }
        }
        HttpUrl httpUrl = this.baseUrl;
        // HttpUrl.parse returns null for a string that is not a well-formed URL, so this method
        // can still return null.
        return httpUrl == null ? HttpUrl.parse(StringDecoder.decode(new byte[]{}, new byte[]{})) : httpUrl;
    }

    public SimpleMap.CacheBuilder resolveClientFactory(Application application) {
        SimpleMap.CacheBuilder cacheBuilder = this.clientFactory;
        // When no factory was configured, each call returns a new lambda that sends every request
        // to createCacheProvider with the given application.
        return cacheBuilder == null ? (cacheConfig -> createCacheProvider(application, cacheConfig)) : cacheBuilder;
    }

    public File resolveCacheDir(Application application) {
        File file = this.cacheDir;
        // Falls back to CacheDirUtils.getCacheDir(application) when no directory was set.
        return file == null ? CacheDirUtils.getCacheDir(application) : file;
    }

    /**
     * When no executor was configured, every call builds a new pool, so a caller that invokes this
     * repeatedly gets a separate pool each time. The pool has no core threads and no upper thread
     * bound, idle threads end after 60 seconds, and the SynchronousQueue hands each task straight
     * to a thread. The false argument makes the threads non-daemon.
     */
    public ExecutorService resolveExecutor() {
        ExecutorService executorService = this.executor;
        return executorService == null ? new NamedThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false), StringDecoder.decode(new byte[]{}, new byte[]{}), true) : executorService;
    }

    public ResponseConverter getConverter() {
        ResponseConverter responseConverter = this.converter;
        // A new CachedResponseHooks is created on each call while no converter is set.
        return responseConverter == null ? new CachedResponseHooks() : responseConverter;
    }

    @Nullable
    public ResponseInterceptorHandler getGlobalConfig() {
        return this.globalConfig;
    }

    @Nullable
    public CookieModule.CookieJarSetup getCookieJar() {
        return this.cookieJar;
    }

    @Nullable
    public AdContent getCacheStrategy() {
        return this.cacheStrategy;
    }

    @Nullable
    public List<Interceptor> getInterceptors() {
        return this.interceptors;
    }

    @Nullable
    public ServiceManager.ServiceCreator getRxCache() {
        return this.rxCache;
    }

    @Nullable
    public NetworkOptions.RetryPolicy getRetryPolicy() {
        return this.retryPolicy;
    }

    /**
     * Falls back to ConfigModule2.ConfigEntry.DEFAULT, so this getter never returns null.
     */
    public ConfigModule2.ConfigEntry getRequestFormatter() {
        ConfigModule2.ConfigEntry configEntry = this.requestFormatter;
        return configEntry == null ? ConfigModule2.ConfigEntry.DEFAULT : configEntry;
    }

    public ResponseErrorListener getErrorListener() {
        ResponseErrorListener responseErrorListener = this.errorListener;
        // Falls back to ResponseErrorListener.EMPTY, so callers can invoke the listener without a
        // null check.
        return responseErrorListener == null ? ResponseErrorListener.EMPTY : responseErrorListener;
    }

    @Nullable
    public NetworkOptions.HostSelector getHostSelector() {
        return this.hostSelector;
    }

    @Nullable
    public NetworkOptions.Logger getLogger() {
        return this.logger;
    }

    /**
     * Fields that have no chained setter here are public, so code that builds a config can assign
     * them directly before calling build().
     */
    public static final class AppConfigBuilder {
        public AdContent cacheStrategy;
        public NetworkOptions.Logger logger;
        public CookieModule.CookieJarSetup cookieJar;
        public ConfigModule2.ConfigEntry requestFormatter;
        public ResponseErrorListener errorListener;
        public NetworkOptions.HostSelector hostSelector;
        public NetworkOptions.RetryPolicy retryPolicy;
        public List<Interceptor> interceptors;
        public ExecutorService executor;
        public HttpUrl baseUrl;
        public DynamicUrlProvider dynamicUrl;
        public ResponseConverter converter;
        public ResponseInterceptorHandler globalConfig;
        public SimpleMap.CacheBuilder clientFactory;
        public File cacheDir;
        public ServiceManager.ServiceCreator rxCache;

        /**
         * These static accessors are read only by the AppConfig constructor, one for each builder
         * field.
         */
        public static HttpUrl getBaseUrl(AppConfigBuilder b) {
            return b.baseUrl;
        }

        public static DynamicUrlProvider getDynamicUrl(AppConfigBuilder b) {
            return b.dynamicUrl;
        }

        public static CookieModule.CookieJarSetup getCookieJar(AppConfigBuilder b) {
            return b.cookieJar;
        }

        public static ConfigModule2.ConfigEntry getRequestFormatter(AppConfigBuilder b) {
            return b.requestFormatter;
        }

        public static ResponseConverter getConverter(AppConfigBuilder b) {
            return b.converter;
        }

        public static SimpleMap.CacheBuilder getClientFactory(AppConfigBuilder b) {
            return b.clientFactory;
        }

        public static ExecutorService getExecutor(AppConfigBuilder b) {
            return b.executor;
        }

        public static ServiceManager.ServiceCreator getRxCache(AppConfigBuilder b) {
            return b.rxCache;
        }

        public static AdContent getCacheStrategy(AppConfigBuilder b) {
            return b.cacheStrategy;
        }

        public static ResponseInterceptorHandler getGlobalConfig(AppConfigBuilder b) {
            return b.globalConfig;
        }

        public static List getInterceptors(AppConfigBuilder b) {
            return b.interceptors;
        }

        public static ResponseErrorListener getErrorListener(AppConfigBuilder b) {
            return b.errorListener;
        }

        public static File getCacheDir(AppConfigBuilder b) {
            return b.cacheDir;
        }

        public static NetworkOptions.HostSelector getHostSelector(AppConfigBuilder b) {
            return b.hostSelector;
        }

        public static NetworkOptions.RetryPolicy getRetryPolicy(AppConfigBuilder b) {
            return b.retryPolicy;
        }

        public static NetworkOptions.Logger getLogger(AppConfigBuilder b) {
            return b.logger;
        }

        /**
         * Creates the list on first use. Interceptors keep the order in which they are added, and
         * duplicates are not filtered.
         */
        public AppConfigBuilder addInterceptor(Interceptor interceptor) {
            if (this.interceptors == null) {
                this.interceptors = new ArrayList<>();
            }
            this.interceptors.add(interceptor);
            return this;
        }

        /**
         * A null or empty string throws NullPointerException right away. A non-empty string that
         * does not parse is stored as null, and resolveBaseUrl then falls back to its default.
         */
        public AppConfigBuilder baseUrl(String str) {
            if (!TextUtils.isEmpty(str)) {
                this.baseUrl = HttpUrl.parse(str);
                return this;
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Calling this more than once yields configs that share the same interceptor list.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }

        public AppConfigBuilder setGlobalConfig(ResponseInterceptorHandler responseInterceptorHandler) {
            this.globalConfig = responseInterceptorHandler;
            return this;
        }

        public AppConfigBuilder setCookieJar(CookieModule.CookieJarSetup cookieJarSetup) {
            this.cookieJar = cookieJarSetup;
            return this;
        }

        public AppConfigBuilder setCacheStrategy(AdContent cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public AppConfigBuilder setRetryPolicy(NetworkOptions.RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public AppConfigBuilder setRequestFormatter(ConfigModule2.ConfigEntry configEntry) {
            // Unlike the other setters, the value passes through Preconditions4.checkNotNull
            // before it is stored.
            this.requestFormatter = Preconditions4.checkNotNull(configEntry, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public AppConfigBuilder setErrorListener(ResponseErrorListener responseErrorListener) {
            this.errorListener = responseErrorListener;
            return this;
        }

        public AppConfigBuilder() {
        }

        public AppConfigBuilder setLogger(NetworkOptions.Logger logger) {
            this.logger = logger;
            return this;
        }
    }
}
