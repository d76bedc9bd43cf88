/*
 * The Builder takes an AppComponent and an activity, but build checks only the AppComponent.
 * inject creates a new QjAqiMapModel and QjAqiMapPresenter per call. The model receives the
 * service provider, gson and application. The presenter is built from that model and the target
 * passed to inject, then gets its error handler and application. The presenter is placed in
 * target.mPresenter last, after all its fields are set.
 */
package unnamed;

import com.taldalin.weather.business.aqimap.mvp.model.QjAqiMapModel;
import com.taldalin.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.taldalin.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

/** Wires the AQI map page: its model on the app's services, its presenter, and the presenter into the page. */
public final class DaggerQjAqiMapComponent {
    private final AppComponent appComponent;
    private final QjAqiMapActivity activity;

    private DaggerQjAqiMapComponent(AppComponent appComponent, QjAqiMapActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling inject twice builds two separate models and presenters, and the second replaces the
     * first in mPresenter.
     */
    public void inject(QjAqiMapActivity target) {
        QjAqiMapModel model = new QjAqiMapModel(appComponent.serviceProvider());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        QjAqiMapPresenter presenter = new QjAqiMapPresenter(model, target);
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        target.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private QjAqiMapActivity activity;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
            return this;
        }

        public Builder activity(QjAqiMapActivity activity) {
            this.activity = DaggerHelpers.requireNonNullValue(activity);
            return this;
        }

        public DaggerQjAqiMapComponent build() {
            DaggerHelpers.checkSet(appComponent, AppComponent.class);
            return new DaggerQjAqiMapComponent(appComponent, activity);
        }
    }
}
