/*
 * Application subclass that keeps itself in static fields and wires up app-wide helpers at
 * start-up. attachBaseContext records the instance, and getContext later fills appContext from it
 * on first use. onCreate runs the initializer, context holder and service locator in that order,
 * then fetches the panorama service from the locator and starts it.
 */
package com.module.panorama;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.service.panorama.QjPanoramaService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder3;
import unnamed.AppInitializer;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {
    public static Context getContext() {
        try {
            // Before attachBaseContext has run, instance is null; the resulting exception is
            // swallowed and null is returned.
            if (appContext == null) {
                appContext = instance.getApplicationContext();
            }
        } catch (Exception e) {
            // 捕获异常，防止崩溃
        }
        return appContext;
    }

    public static final String stringKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String statusText = "";

    public static Context appContext;
    public static Application instance = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static List<Class<?>> registeredClasses = new ArrayList<>(3);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This is set before onCreate, so getContext already works during super.onCreate and the
        // init calls.
        instance = this;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init();
        AppContextHolder3.getInstance().initialize(this);
        // The locator must be initialised here, before getService is called on the next line.
        ServiceLocator2.init(this);
        QjPanoramaService  mQjPanoramaService = ServiceLocator2.getInstance().getService(QjPanoramaService.class);
        mQjPanoramaService.initPanorama(this);
    }
}
