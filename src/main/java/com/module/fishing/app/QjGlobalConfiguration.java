/*
 * Registers one application lifecycle handler through the ConfigModule hooks. The activity,
 * fragment and options hooks have empty bodies, so the callback lists and the builder they receive
 * are left as passed in.
 */
package com.module.fishing.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ApplicationLifecycle2;
import unnamed.AppLifecycleHandler;
import unnamed.ConfigModule;

public final class QjGlobalConfiguration implements ConfigModule {

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<ApplicationLifecycle2> lifecycles) {
        // Appends instead of replacing, so handlers already in the list stay; each call adds a
        // fresh instance.
        lifecycles.add(new AppLifecycleHandler());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void applyOptions(Context context, AppConfig.AppConfigBuilder builder) {

    }
}
