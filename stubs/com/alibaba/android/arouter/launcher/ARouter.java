// Stand-in for ARouter's launcher: build(path) gives a Postcard; navigation(Class) gives the @Route service that
// implements the class. Services (IProvider) are created once and init(Context) is called once.
// Routes come from RouteIndex, which reads the compiled @Route classes.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.core.RouteIndex;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        // This works before init(), while the library's getInstance() throws until
        // init(application) has run.
        return INSTANCE;
    }

    public static void init(Application application) {
        if (application != null) {
            appContext = application;
        }
    }

    /** the application: the one given to init(), else the running one */
    public static Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (Exception e) {
                Log.w(TAG, "no application: " + e);
            }
        }
        return appContext;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
    }

    /** the service that implements the given class: the @Route class itself or the first (by path) implementing it */
    public <T> T navigation(Class<? extends T> service) {
        if (service == null) {
            return null;
        }
        for (Class<?> c : RouteIndex.routes().values()) {
            if (service.isAssignableFrom(c) && IProvider.class.isAssignableFrom(c)) {
                return service.cast(provider(c));
            }
        }
        Log.w(TAG, "no service for " + service.getName());
        return null;
    }

    /** the single instance of a service class, created and initialised on first use */
    public synchronized Object provider(Class<?> type) {
        Object instance = providers.get(type);
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (Exception e) {
                Log.e(TAG, "cannot create " + type.getName(), e);
                return null;
            }
            providers.put(type, instance);
            ((IProvider) instance).init(context());
        }
        return instance;
    }
}
