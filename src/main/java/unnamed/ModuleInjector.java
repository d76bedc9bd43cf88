/*
 * Static setters that assign each injected field of a FragmentRegistry directly, one method per
 * field, with no null checks and no required order. The fragment lifecycle entries are stored as
 * Provider2 wrappers rather than being resolved here.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Sets the injected members of the activity lifecycle handler (Dagger's members injector). */
public final class ModuleInjector {
    private ModuleInjector() {
    }

    public static void injectStackManager(FragmentRegistry instance, ActivityStackManager stackManager) {
        instance.stackManager = stackManager;
    }

    public static void injectApplication(FragmentRegistry instance, Application application) {
        instance.application = application;
    }

    /**
     * The same cache object is stored, so changes made through either the caller or the registry
     * are seen by both.
     */
    public static void injectCache(FragmentRegistry instance, SimpleMap<String, Object> cache) {
        instance.cache = cache;
    }

    public static void injectFragmentLifecycle(FragmentRegistry instance,
                                               Provider2<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycle) {
        instance.fragmentCallbacks = fragmentLifecycle;
    }

    public static void injectFragmentLifecycles(FragmentRegistry instance,
                                                Provider2<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
        instance.fragmentCallbackLists = fragmentLifecycles;
    }
}
