/*
 * Sets fragmentCallbacksProvider on an existing LifecycleCallbacks, so that field stays unset
 * until this method runs on the instance.
 */
package unnamed;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

/** Injects the fields of {@link LifecycleCallbacks}. */
public final class LifecycleCallbacksInjector {

    public static void injectFragmentLifecycle(LifecycleCallbacks instance,
            Provider2<FragmentLifecycleForRxLifecycle> fragmentCallbacksProvider) {
        instance.fragmentCallbacksProvider = fragmentCallbacksProvider;
    }
}
