/*
 * Dagger factory that supplies the LifeIndexDetailView held by a LifeIndexPresenter module. Each
 * get calls getView again, and a null view fails checkNotNullFromProvides instead of being
 * returned.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory<LifeIndexDetailView> {
  public final LifeIndexPresenter module;

  public ProviderFactory(LifeIndexPresenter module) {
    this.module = module;
  }

  @Override
  public LifeIndexDetailView get() {
    return provideValue(module);
  }

  public static ProviderFactory create(LifeIndexPresenter module) {
    return new ProviderFactory(module);
  }

  public static LifeIndexDetailView provideValue(LifeIndexPresenter instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
