/*
 * Registers the app's startup hooks with the framework's configuration module. Only the
 * application lifecycle list gets an entry, a MainAppLifecycle. The builder options, the activity
 * callbacks and the fragment callbacks are left untouched.
 */
package com.obbevex.main.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.ApplicationLifecycle2
import unnamed.ConfigModule
import unnamed.MainAppLifecycle

/**
 * 全局配置类
 *
 */
class QjGlobalConfiguration : ConfigModule {
    /**
     * 使用Builder添加配置参数, 此处未做配置。
     */
    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {
    }

    /**
     * 向Framework中注入App的Application声明周期回调类, 可在框架初始化时做一些操作。
     *
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<ApplicationLifecycle2>) {
        // Appending keeps any callbacks already placed in the list, so this one runs alongside
        // them when the framework starts.
        lifecycles.add(MainAppLifecycle())
    }

    /**
     * 注入组件LifeCycle
     *
     * @param context Context
     * @param lifecycles  一些Activity的生命周期
     */
    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks?>) {

    }

    /**
     * 注入组件LifeCycle
     *
     * @param context Context
     * @param lifecycles  一些Fragment的生命周期
     */
    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks?>) {

    }
}
