/*
 * Injector for the quick-add fragment. A Builder collects the AppComponent and the page's view,
 * and build checks both are set. inject creates the model factory over the app's service provider,
 * Gson and application. It then builds the presenter from that model, the view and further app
 * objects, and stores it in the fragment's mPresenter.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.model.QjQuickAddModel_Factory;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;

import unnamed.AppComponent;
import unnamed.DaggerHelpers;

/** Wires the page: its model on the app's services, its presenter through their factories, and the presenter into the page. */
public final class DaggerQjQuickAddComponent {
    private final AppComponent appComponent;
    private final QjQuickAddContract.View view;

    private DaggerQjQuickAddComponent(AppComponent appComponent, QjQuickAddContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjQuickAddFragment target) {
        // A new model factory is made on every inject call. model::get is passed as a provider, so
        // a model is only built when that provider is called.
        QjQuickAddModel_Factory model = QjQuickAddModel_Factory.create(appComponent::serviceProvider, appComponent::gson,
                appComponent::application);
        // The view lambda hands the presenter the instance given to the builder. get() builds the
        // presenter at once and assigns it to the fragment.
        target.mPresenter = QjQuickAddPresenter_Factory.create(model::get, () -> view, appComponent::errorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private QjQuickAddContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // The value goes through DaggerHelpers.requireNonNullValue before it is kept. The
            // builder is returned for chaining.
            this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
            return this;
        }

        public Builder view(QjQuickAddContract.View view) {
            this.view = DaggerHelpers.requireNonNullValue(view);
            return this;
        }

        public DaggerQjQuickAddComponent build() {
            // Both parts are checked here, before a component exists, so inject does not check
            // them again.
            DaggerHelpers.checkSet(appComponent, AppComponent.class);
            DaggerHelpers.checkSet(view, QjQuickAddContract.View.class);
            return new DaggerQjQuickAddComponent(appComponent, view);
        }
    }
}
