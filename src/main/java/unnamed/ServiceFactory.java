/*
 * Dagger-style provider that hands out the LifeIndexView held by the given LifeIndexTabMapper,
 * passing it through DaggerHelpers.requireNonNullProvides on every get with nothing cached between
 * calls.
 */
package unnamed;

public final class ServiceFactory implements Provider<LifeIndexView> {
  public final LifeIndexTabMapper module;

  public ServiceFactory(LifeIndexTabMapper module) {
    this.module = module;
  }

  @Override
  public LifeIndexView get() {
    return provideService(module);
  }

  public static ServiceFactory create(LifeIndexTabMapper module) {
    return new ServiceFactory(module);
  }

  public static LifeIndexView provideService(LifeIndexTabMapper instance) {
    return DaggerHelpers.requireNonNullProvides(instance.getView());
  }
}
