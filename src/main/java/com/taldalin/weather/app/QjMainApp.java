/*
 * Holds process-wide static state: the Application instance recorded in attachBaseContext, an
 * application Context filled on first use, a city name, and a Handler bound to the main looper
 * that post and postDelayed use to run work on the UI thread.
 */
package com.taldalin.weather.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjMainApp extends BaseApplication {
    public static Context appContext; // 全局Context

    public static final String decodedText = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static String cityName = "";
    public static Application application = null;

    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public static List<Class<?>> activityClasses = new ArrayList<>(3);

    /**
     * Queues r to run on the main thread; a null runnable is ignored rather than posted.
     */
    public static void post(Runnable r) {
        if (mainHandler != null && r != null) {
            mainHandler.post(r);
        }
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        if (mainHandler != null && r != null) {
            mainHandler.postDelayed(r, delayMillis);
        }
    }

    /**
     * Fills appContext from application on the first call; before attachBaseContext has set
     * application, the thrown exception is swallowed and null is returned.
     */
    public static Context getContext() {
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception ioE) {
        }
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Records this instance so getContext can derive the application context later.
        application = this;
    }
}
