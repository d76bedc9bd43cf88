/*
 * Hooks this module into the app's configuration mechanism by adding a DefaultLifecycle to the
 * application lifecycle list. The activity, fragment and option hooks are left empty, so this
 * module adds nothing there.
 */
package com.module.luckdraw.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.ConfigModule
import unnamed.ApplicationLifecycle2
import unnamed.DefaultLifecycle

class QjGlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<ApplicationLifecycle2>) {
        // Appends rather than replaces, so lifecycles added by other modules keep their place.
        lifecycles.add(DefaultLifecycle())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {

    }
}
