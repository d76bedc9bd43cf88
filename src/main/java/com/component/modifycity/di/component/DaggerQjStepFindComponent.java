/*
 * Injector for the step-find fragment. The Builder takes the AppComponent and the page's view, and
 * build checks both are set before constructing. inject builds a model factory over the service
 * provider, Gson and application. It then creates the presenter from that model, the view and the
 * app's error handler, application, image loader and app manager, and assigns it to the fragment.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel_Factory;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;

import unnamed.AppComponent;
import unnamed.DaggerHelpers;

/** Wires the page: its model on the app's services, its presenter through their factories, and the presenter into the page. */
public final class DaggerQjStepFindComponent {
    private final AppComponent appComponent;
    private final QjStepFindContract.View view;

    private DaggerQjStepFindComponent(AppComponent appComponent, QjStepFindContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjStepFindFragment target) {
        // The factory is created anew per inject call. The method reference defers model creation
        // until its provider is called.
        QjStepFindModel_Factory model = QjStepFindModel_Factory.create(appComponent::serviceProvider, appComponent::gson,
                appComponent::application);
        // get() is called immediately, so the fragment receives a ready presenter bound to the
        // builder's view.
        target.mPresenter = QjStepFindPresenter_Factory.create(model::get, () -> view, appComponent::errorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private QjStepFindContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // Each setter passes its value through DaggerHelpers.requireNonNullValue and returns
            // the builder for chaining.
            this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
            return this;
        }

        public Builder view(QjStepFindContract.View view) {
            this.view = DaggerHelpers.requireNonNullValue(view);
            return this;
        }

        public DaggerQjStepFindComponent build() {
            // Both values are confirmed set before the component is created.
            DaggerHelpers.checkSet(appComponent, AppComponent.class);
            DaggerHelpers.checkSet(view, QjStepFindContract.View.class);
            return new DaggerQjStepFindComponent(appComponent, view);
        }
    }
}
