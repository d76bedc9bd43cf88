/*
 * Application lifecycle hook that QjGlobalConfiguration adds to the lifecycle list. All three
 * callbacks have empty bodies, so registering it changes no behaviour.
 */
package com.component.searchengines.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.ApplicationLifecycle2;

/**
 * Application的生命周期中的代理实现类，在对应的生命周期调用时进行某些操作<br>
 */
public class QjAppLifecyclesImpl implements ApplicationLifecycle2 {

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
