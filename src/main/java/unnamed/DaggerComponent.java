/*
 * The Builder collects an AppComponent and an AnglingSitePresenter module, and build checks that
 * both were set before creating the component. inject creates a new QjAnglingSiteModel and
 * QjAnglingSitePresenter on every call. The model gets its service provider through the
 * constructor, and gson and application through the members injector. The presenter is built from
 * the site the module provides for that model and from the module's view. It then gets its error
 * handler, application, image loader and app manager.
 */
package unnamed;

import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity;
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel;
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter;

/** Wires the angling page: its model on the app's services, the module's site API, its presenter into the page. */
public final class DaggerComponent {
    private final AppComponent appComponent;
    private final AnglingSitePresenter module;

    private DaggerComponent(AppComponent appComponent, AnglingSitePresenter module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjAnglingSiteActivity target) {
        QjAnglingSiteModel model = new QjAnglingSiteModel(appComponent.serviceProvider());
        QjAnglingSiteModel_MembersInjector.injectGson(model, appComponent.gson());
        QjAnglingSiteModel_MembersInjector.injectApplication(model, appComponent.application());
        QjAnglingSitePresenter presenter =
                new QjAnglingSitePresenter(AnglingSiteProvider.proxyProvideSite(module, model), module.getView());
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        // Assigned last, so the page only ever receives a presenter whose fields are already set.
        target.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AnglingSitePresenter module;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
            return this;
        }

        public Builder module(AnglingSitePresenter module) {
            this.module = DaggerHelpers.requireNonNullValue(module);
            return this;
        }

        public DaggerComponent build() {
            DaggerHelpers.checkSet(appComponent, AppComponent.class);
            DaggerHelpers.checkSet(module, AnglingSitePresenter.class);
            return new DaggerComponent(appComponent, module);
        }
    }
}
