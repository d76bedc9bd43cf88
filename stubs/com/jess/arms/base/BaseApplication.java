// Stand-in for MVPArms' BaseApplication (with the part of its AppDelegate that the app relies on). When c() says
// this process runs the framework (default: yes), it reads the app's ConfigModules through the app's own
// unnamed.PluginLoader (manifest meta-data), collects their application, activity and fragment lifecycle
// callbacks (injectAppLifecycle / injectActivityLifecycle / injectFragmentLifecycle) and runs them:
// attachBaseContext, onCreate, onTerminate and the registered activity/fragment callbacks; the app's own activity
// lifecycle handler (unnamed.FragmentLifecycleHandler, made by DependencyFactory) keeps the activity stack and
// registers the fragment callbacks. The ConfigModule
// signatures differ between modules, so they are called by name. It also holds the AppComponent (StateHolder).
// applyOptions is not called: the AppComponent below is built by this stand-in (Retrofit base URL: the setting
// "tianqi.server", see RetrofitUrlManager; the app's own base URL is hidden).
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ActivityStackManager;
import unnamed.AppComponent;
import unnamed.DependencyFactory;
import unnamed.ImageLoader2;
import unnamed.PrefixedCache;
import unnamed.ServiceProvider;
import unnamed.StateHolder;

public class BaseApplication extends Application implements StateHolder {
    private static final String TAG = "BaseApplication";
    public static final ContextHolder c = new ContextHolder();
    private static Application sApplication;

    private final List<Object> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public static Context getContext() {
        return c.getContext();
    }

    /** whether this process runs the framework (the ConfigModule chain) */
    public boolean c() {
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        if (c()) {
            loadConfigModules(base);
            for (Object lifecycle : mAppLifecycles) {
                call(lifecycle, "attachBaseContext", base);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!c()) {
            return;
        }
        // the app's own activity lifecycle handler: the activity stack, the modules' fragment lifecycle callbacks
        registerActivityLifecycleCallbacks(DependencyFactory.create(ActivityStackManager::getInstance, () -> this,
                () -> new PrefixedCache<Object>(150), () -> new FragmentManager.FragmentLifecycleCallbacks() {
                }, () -> mFragmentLifecycles).get());
        // Unlike MVPArms, no callback registered here feeds the activities' lifecycle subjects, so
        // BaseActivity sends them events itself.
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (Object lifecycle : mAppLifecycles) {
            call(lifecycle, "onCreate", this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (c()) {
            for (Object lifecycle : mAppLifecycles) {
                call(lifecycle, "onTerminate", this);
            }
        }
    }

    @Override
    public synchronized AppComponent getState() {
        if (mAppComponent == null) {
            // Made on the first call, even before onCreate or when c() is false, while MVPArms
            // builds its component in onCreate through Dagger from the modules' options.
            mAppComponent = new Component(this);
        }
        return mAppComponent;
    }

    @SuppressWarnings("unchecked")
    private void loadConfigModules(Context base) {
        List<?> modules;
        try {
            Class<?> loader = Class.forName("unnamed.PluginLoader");
            modules = (List<?>) loader.getMethod("readPluginList").invoke(loader.getConstructor(Context.class).newInstance(base));
        } catch (Throwable e) {
            Log.w(TAG, "no ConfigModules: " + e);
            return;
        }
        for (Object module : modules) {
            inject(module, "injectAppLifecycle", base, mAppLifecycles);
            inject(module, "injectActivityLifecycle", base, mActivityLifecycles);
            inject(module, "injectFragmentLifecycle", base, mFragmentLifecycles);
        }
    }

    private static void inject(Object module, String name, Context context, List<?> into) {
        try {
            module.getClass().getMethod(name, Context.class, List.class).invoke(module, context, into);
        } catch (Throwable e) {
            // A module whose method is missing or throws is logged and skipped, while MVPArms'
            // ConfigModule interface requires all three methods and lets exceptions propagate.
            Log.w(TAG, module.getClass().getName() + "." + name + ": " + e);
        }
    }

    private static void call(Object lifecycle, String name, Object argument) {
        for (Method m : lifecycle.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(argument)) {
                try {
                    m.invoke(lifecycle, argument);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    Log.w(TAG, "cannot call " + m + ": " + e);
                }
                return;
            }
        }
    }

    /** BaseApplication.c.getContext(): the application context */
    public static final class ContextHolder {
        public Context getContext() {
            return sApplication == null ? null : sApplication.getApplicationContext();
        }
    }

    /** the app-wide objects; services come from one Retrofit whose client follows the Domain-Name header */
    private static final class Component implements AppComponent, ServiceProvider {
        private final Application application;
        private final Gson gson = new Gson();
        private final RxErrorHandler errorHandler;
        private final ImageLoader2 imageLoader = new ImageLoader2();
        private final ActivityStackManager activityStackManager;
        private Retrofit retrofit;

        Component(Application application) {
            this.application = application;
            this.errorHandler = RxErrorHandler.builder().with(application).build();
            this.activityStackManager = ActivityStackManager.getInstance().init(application);
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public ServiceProvider serviceProvider() {
            return this;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return errorHandler;
        }

        @Override
        public RxErrorHandler errorHandler() {
            return errorHandler;
        }

        @Override
        public ImageLoader2 imageLoader() {
            return imageLoader;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public ActivityStackManager activityStackManager() {
            return activityStackManager;
        }

        @Override
        public ActivityStackManager appManager() {
            return activityStackManager;
        }

        @Override
        public Context getContext() {
            return application;
        }

        @Override
        public synchronized <T> T createService(Class<T> serviceClass) {
            if (retrofit == null) {
                String server = RetrofitUrlManager.serverUrl();
                if (server == null) {
                    server = "http://localhost/";
                }
                if (!server.endsWith("/")) {
                    server = server + "/";
                }
                retrofit = new Retrofit.Builder()
                        .baseUrl(server)
                        .client(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
            }
            return retrofit.create(serviceClass);
        }
    }
}
