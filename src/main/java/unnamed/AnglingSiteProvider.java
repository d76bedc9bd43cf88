/*
 * Supplies an AnglingSiteApi on demand by taking a QjAnglingSiteModel from modelProvider and
 * passing it to the presenter's asSiteModel, whose result goes through
 * ProvisionChecks.checkNotNull.
 */
package unnamed;

import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel;

public final class AnglingSiteProvider implements ValueFactory<AnglingSiteApi> {
  public final AnglingSitePresenter module;

  public final ValueProvider<QjAnglingSiteModel> modelProvider;

  public AnglingSiteProvider(AnglingSitePresenter module, ValueProvider<QjAnglingSiteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnglingSiteApi get() {
    // modelProvider is asked again on every get(), so each call builds a new AnglingSiteApi from
    // whatever model that provider returns at that moment.
    return proxyProvideSite(module, modelProvider.get());
  }

  public static AnglingSiteProvider create(AnglingSitePresenter module, ValueProvider<QjAnglingSiteModel> modelProvider) {
    return new AnglingSiteProvider(module, modelProvider);
  }

  /**
   * Proxies {@link AnglingSitePresenter#asSiteModel(QjAnglingSiteModel)}.
   */
  public static AnglingSiteApi proxyProvideSite(AnglingSitePresenter instance, QjAnglingSiteModel model) {
    return ProvisionChecks.checkNotNull(instance.asSiteModel(model));
  }
}
