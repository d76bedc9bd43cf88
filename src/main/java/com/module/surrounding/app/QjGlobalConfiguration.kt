/*
 * Configuration module whose only contribution is an application lifecycle callback:
 * injectAppLifecycle appends an AppInitializer, while the options, activity and fragment hooks
 * leave the builder and lists unchanged.
 */
package com.module.surrounding.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppConfig.AppConfigBuilder
import unnamed.AppInitializer
import unnamed.ApplicationLifecycle2
import unnamed.ConfigModule

internal class QjGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: AppConfigBuilder) {}

    /**
     * Appends instead of replacing, so callbacks already in the list keep their places.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<ApplicationLifecycle2?>) {
        // 注册应用级生命周期回调
        lifecycles.add(AppInitializer())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks?>) {
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks?>) {
    }
}
