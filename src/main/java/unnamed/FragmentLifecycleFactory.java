/*
 * Builds LifecycleCallbacks instances for injection: get creates a fresh object through
 * newFragment and injects the FragmentLifecycleForRxLifecycle dependency, wrapped by
 * ScopedProvider.lazy around the stored provider.
 */
package unnamed;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

/**
 * 创建 {@link LifecycleCallbacks} 并注入延迟获取的 {@link FragmentLifecycleForRxLifecycle} 的工厂
 */
public final class FragmentLifecycleFactory implements Factory<LifecycleCallbacks> {
  public final Provider<FragmentLifecycleForRxLifecycle> lifecycleProvider;

  public FragmentLifecycleFactory(
      Provider<FragmentLifecycleForRxLifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  public static FragmentLifecycleFactory create(
      Provider<FragmentLifecycleForRxLifecycle> lifecycleProvider) {
    return new FragmentLifecycleFactory(lifecycleProvider);
  }

  public static LifecycleCallbacks newFragment() {
    return new LifecycleCallbacks();
  }

  @Override
  public LifecycleCallbacks get() {
    // Every get call returns a new instance; the factory caches nothing.
    LifecycleCallbacks instance = newFragment();
    LifecycleCallbacksInjector.injectFragmentLifecycle(instance, ScopedProvider.lazy(lifecycleProvider));
    return instance;
  }
}
