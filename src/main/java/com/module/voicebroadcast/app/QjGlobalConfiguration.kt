/*
 * Plugs the module into the app's ConfigModule setup: the only change it makes is to register
 * QjAppLifecycle, and the other hooks leave the builder and the lists as they are.
 */
package com.module.voicebroadcast.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppConfig
import unnamed.ApplicationLifecycle2
import unnamed.ConfigModule
import unnamed.QjAppLifecycle

class QjGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: AppConfig.AppConfigBuilder) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<ApplicationLifecycle2>) {
        // Called once per config load, so each call adds another QjAppLifecycle instance.
        lifecycles.add(QjAppLifecycle())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {
    }
}
