/*
 * Factory that produces a MainView by calling provideView on the stored MainPresenter on each get.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ThreadModule_ProvideMainViewFactory implements Factory<MainView> {
  public final MainPresenter module;

  public ThreadModule_ProvideMainViewFactory(MainPresenter module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return provideService(module);
  }

  public static ThreadModule_ProvideMainViewFactory create(MainPresenter module) {
    return new ThreadModule_ProvideMainViewFactory(module);
  }

  public static MainView provideService(MainPresenter instance) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if provideView returns null,
    // instead of letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
