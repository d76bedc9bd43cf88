/*
 * Configuration module for this component. It leaves the app options, activity lifecycle list and
 * fragment lifecycle list untouched, and adds one QjAppLifecyclesImpl to the application lifecycle
 * list. Every call to injectAppLifecycle adds a new instance, so calling it twice registers two.
 */
package com.component.searchengines.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.ApplicationLifecycle2;
import unnamed.AppConfig;
import unnamed.ConfigModule;

/**
 * <p>描述：全局配置Module</p>
 *  1.使用Application的生命周期<br>
 *  2.使用Activity和Fragment的生命周期<br>
 */
public final class QjGlobalConfiguration implements ConfigModule {
    /**
     * The builder is returned to the caller unchanged; no options are set here.
     */
    @Override
    public void applyOptions(Context context, AppConfig.AppConfigBuilder builder) {
    }

    //注入一个Application的生命周期代理类
    @Override
    public void injectAppLifecycle(Context context, List<ApplicationLifecycle2> lifecycles) {
        //注册初始化
        lifecycles.add(new QjAppLifecyclesImpl());
    }

    //注入一个Activity的生命周期代理类
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    //注入一个Fragment的生命周期代理类
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
