// Stand-in for MVPArms' FragmentLifecycleForRxLifecycle: fragment lifecycle callbacks that feed fragments' Rx
// lifecycle subjects; no fragment in the app provides such a subject, so nothing is fed.
package com.jess.arms.integration.lifecycle;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

public class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    @Inject
    public FragmentLifecycleForRxLifecycle() {
    }
}
