/*
 * Registers framework hooks. Of the four overrides, only injectAppLifecycle acts: it appends one
 * new ApplicationLifecycleImpl to the caller's mutable list, while the builder and the fragment
 * and activity callback lists are left as received.
 */
package com.module.weathernews.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.ApplicationLifecycle2
import unnamed.ApplicationLifecycleImpl
import unnamed.ConfigModule

class QjGlobalConfiguration : ConfigModule {

    /**
     * @param context 上下文
     * @param lifecycles 可向框架中注入一些Application的生命周期回调
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<ApplicationLifecycle2>) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(ApplicationLifecycleImpl())
    }

    /**
     * @param context 上下文
     * @param builder 使用此参数配置框架
     */
    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {

    }

    /**
     * The list arrives as a read-only List, unlike the MutableList above, so nothing can be
     * appended to it here.
     */
    override fun injectFragmentLifecycle(context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun injectActivityLifecycle(context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }
}
