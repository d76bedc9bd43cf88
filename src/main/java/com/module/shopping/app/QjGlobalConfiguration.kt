/*
 * Connects the shopping module to the app's ConfigModule setup by registering one
 * AppLifecycleDelegate for application lifecycle callbacks. It leaves app options, activity
 * callbacks and fragment callbacks unchanged.
 */
package com.module.shopping.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.AppLifecycleDelegate
import unnamed.ApplicationLifecycle2
import unnamed.ConfigModule

/**
 * 全局配置信息
 */

class QjGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<ApplicationLifecycle2>) {
        // Appends to the shared list, so lifecycles added by other modules stay registered.
        lifecycles.add(AppLifecycleDelegate())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<out Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<out FragmentManager.FragmentLifecycleCallbacks>) {

    }


}
