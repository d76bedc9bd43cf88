/*
 * Supplies the app's networking and serialization setup through the ConfigModule interface.
 * applyOptions sets the base URL, error handler, result interceptor, cache manager and serializer,
 * and registers the three static methods as the callbacks that customize the Gson, OkHttp and
 * RxCache builders. The lifecycle methods add one application callback whose methods are empty,
 * and they leave the activity and fragment lists unchanged.
 */
package com.comm.common_sdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;

import io.rx_cache2.internal.RxCache;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import unnamed.ApplicationLifecycle2;
import unnamed.AppConfig;
import unnamed.AppInfo2;
import unnamed.CacheManager;
import unnamed.ConfigModule;
import unnamed.ErrorHandler;
import unnamed.LogConfig;
import unnamed.ResultInterceptor;
import unnamed.SerializerConfig;
import unnamed.SslConfig;

public class GlobalConfiguration implements ConfigModule {
    public static void configureGson(Context context, GsonBuilder builder) {
        // serializeNulls writes null fields as JSON null instead of dropping them. Complex map key
        // serialization writes maps with non-string keys as arrays of key-value pairs.
        builder.serializeNulls()
                .enableComplexMapKeySerialization();
    }


    public static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        builder.sslSocketFactory(SslConfig.getSslSocketFactory(), SslConfig.getTrustManager());
        builder.hostnameVerifier(SslConfig.getHostnameVerifier());
        // Registers RetrofitUrlManager's interceptor on this builder, so the base URL of requests
        // can be replaced at runtime instead of being fixed by the baseUrl set in applyOptions.
        RetrofitUrlManager.getInstance().with(builder);
    }

    public static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // Makes RxCache return cached data past its lifetime when the loader fails, instead of an
        // error.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    @Override
    public void applyOptions(Context context, AppConfig.Builder builder) {
        builder.logLevel(LogConfig.Level.DEFAULT);
        builder.baseUrl(AppInfo2.getBaseUrl())
                .errorHandler(new ErrorHandler())
                .interceptor(new ResultInterceptor(context))
                .cacheManager(new CacheManager(context))
                .serializer(new SerializerConfig())
                .gsonConfiguration((context1, builder1) -> configureGson(context1, builder1))
                .okHttpConfiguration((context1, builder1) -> configureOkHttp(context1, builder1))
                .rxCacheConfiguration((context1, builder1) -> configureRxCache(context1, builder1));

    }


    @Override
    public void injectAppLifecycle(Context context, List<ApplicationLifecycle2> list) {
        // The added callback has empty bodies, so registering it changes nothing at attach, create
        // or terminate.
        list.add(
                new ApplicationLifecycle2() {
                    @Override
                    public void attachBaseContext(@NonNull Context base) {

                    }

                    @Override
                    public void onCreate(@NonNull Application application) {
                    }

                    @Override
                    public void onTerminate(@NonNull Application application) {
                    }
                }
        );

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }
}
