/*
 * Builds FragmentRegistry objects from five model providers. get creates a new registry through
 * newInstance and then hands it to ModuleInjector one dependency at a time. The stack manager,
 * application and cache are fetched from their providers during get, while the two
 * fragment-lifecycle providers are wrapped by ScopedProvider.lazy instead of being called then.
 * create is a static alternative to the constructor with the same arguments.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class DependencyFactory implements Provider<FragmentRegistry> {
    public final ModelProvider<ActivityStackManager> dataProvider;
    public final ModelProvider<Application> applicationProvider;
    public final ModelProvider<SimpleMap<String, Object>> cacheProvider;
    public final ModelProvider<FragmentManager.FragmentLifecycleCallbacks>
            lifecycleCallbacksProvider;
    public final ModelProvider<List<FragmentManager.FragmentLifecycleCallbacks>>
            lifecycleCallbacksListProvider;

    public DependencyFactory(
            ModelProvider<ActivityStackManager> dataProvider,
            ModelProvider<Application> applicationProvider,
            ModelProvider<SimpleMap<String, Object>> cacheProvider,
            ModelProvider<FragmentManager.FragmentLifecycleCallbacks> fragmentsLifecycleProvider,
            ModelProvider<List<FragmentManager.FragmentLifecycleCallbacks>>
                    fragmentLifecycleCallbacksListProvider) {
        this.dataProvider = dataProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        // Parameter and field names differ here: fragmentsLifecycleProvider is kept in
        // lifecycleCallbacksProvider and the list provider in lifecycleCallbacksListProvider.
        this.lifecycleCallbacksProvider = fragmentsLifecycleProvider;
        this.lifecycleCallbacksListProvider = fragmentLifecycleCallbacksListProvider;
    }

    @Override
    public FragmentRegistry get() {
        // Each call builds a fresh registry; this factory keeps no instance between calls.
        FragmentRegistry instance = newInstance();
        ModuleInjector.injectStackManager(instance, dataProvider.get());
        ModuleInjector.injectApplication(instance, applicationProvider.get());
        ModuleInjector.injectCache(instance, cacheProvider.get());
        // Passing a ScopedProvider.lazy wrapper rather than calling get on the lifecycle provider
        // here means that provider is not invoked while this method runs.
        ModuleInjector.injectFragmentLifecycle(instance, ScopedProvider.lazy(lifecycleCallbacksProvider));
        ModuleInjector.injectFragmentLifecycles(instance,
                ScopedProvider.lazy(lifecycleCallbacksListProvider));
        return instance;
    }

    public static DependencyFactory create(
            ModelProvider<ActivityStackManager> dataProvider,
            ModelProvider<Application> applicationProvider,
            ModelProvider<SimpleMap<String, Object>> cacheProvider,
            ModelProvider<FragmentManager.FragmentLifecycleCallbacks> fragmentsLifecycleProvider,
            ModelProvider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycleCallbacksListProvider) {
        return new DependencyFactory(dataProvider, applicationProvider, cacheProvider,
                fragmentsLifecycleProvider, fragmentLifecycleCallbacksListProvider);
    }

    public static FragmentRegistry newInstance() {

        return new FragmentRegistry();
    }
}
