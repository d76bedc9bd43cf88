/*
 * Its only effect is adding a FeedbackAppLifecycle to the application lifecycle list; the option,
 * activity and fragment hooks leave their inputs untouched.
 */
package com.module.suggestions.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.ApplicationLifecycle2;
import unnamed.ConfigModule;
import unnamed.FeedbackAppLifecycle;
import unnamed.AppConfig;

public final class QjGlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, AppConfig.AppConfigBuilder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<ApplicationLifecycle2> lifecycleList) {
        // Appends rather than replaces, so lifecycles that other modules put in the same list are
        // kept.
        lifecycleList.add(new FeedbackAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycleList) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycleList) {

    }

}
