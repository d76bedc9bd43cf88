/*
 * One process-wide holder builds a single Retrofit on demand, over an OkHttp client wrapped by
 * RetrofitUrlManager, with 15-second connect and read timeouts. Every accessor, static or on the
 * nested Ref, Holder and Companion classes, leads to the same instance field. Every Retrofit
 * getter delegates to getRetrofit(). clearCache() drops the built Retrofit, so the next getter
 * builds a fresh one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared Retrofit: Gson, RxJava2, and the Domain-Name header routing of RetrofitUrlManager
 * (the real hosts are hidden; the base URL below is only a placeholder that the routing replaces).
 */
public final class RetrofitHolder {
    /**
     * Retrofit's builder needs a valid base URL, so one is given even though the header routing
     * replaces it.
     */
    private static final String PLACEHOLDER_BASE_URL = "http://localhost/";

    public static final RetrofitHolder instance = new RetrofitHolder();

    /**
     * It is volatile so that the double-checked lock in getRetrofit() hands other threads a fully
     * built Retrofit.
     */
    private volatile Retrofit retrofit;

    /** the holder the callers reach the shared instance through (Holder.instance, Holder.getInstance(), holder) */
    public static final Ref holder = new Ref();

    public static final class Ref {
        /**
         * Reads the outer static field, which is declared before holder and so is already set when
         * the Ref is created.
         */
        public final RetrofitHolder instance = RetrofitHolder.instance;

        public RetrofitHolder getInstance() {
            return instance;
        }
    }

    public static final class Holder {
        public static final RetrofitHolder instance = RetrofitHolder.instance;

        public static RetrofitHolder instance() {
            return instance;
        }

        public static RetrofitHolder getInstance() {
            return instance;
        }

        public static RetrofitHolder get() {
            return instance;
        }
    }

    public static RetrofitHolder getInstance() {
        return instance;
    }

    public static RetrofitHolder get() {
        return instance;
    }

    public Retrofit retrofit() {
        return getRetrofit();
    }

    public Retrofit url() {
        return getRetrofit();
    }

    /** the holder as Kotlin callers ask for it (RetrofitHolder.Companion.getInstance()) */
    public static final class Companion {
        public static RetrofitHolder getInstance() {
            return instance;
        }
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one Retrofit.
                if (retrofit == null) {
                    // RetrofitUrlManager.with adds its routing to the builder before the timeouts
                    // are set and the client is built.
                    OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(PLACEHOLDER_BASE_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    public Retrofit getServiceProvider() {
        return getRetrofit();
    }

    public Retrofit getUserService() {
        return getRetrofit();
    }

    public void clearCache() {
        // Takes no lock: a caller that already has the old Retrofit keeps using it, and only later
        // getters rebuild.
        retrofit = null;
    }
}
