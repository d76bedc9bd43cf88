/*
 * The Builder requires both an AppComponent and a WeatherDetailView, and build checks that both
 * are set. inject creates a new QjWeatherGraphicModel on the app's service provider and sets its
 * gson and application. It then builds a QjWeatherGraphicPresenter from that model and the
 * builder's view. The presenter gets its error handler, application, image loader and app manager
 * before it is stored in target.mPresenter.
 */
package unnamed;

import com.module.meteorogram.activity.QjWeatherGraphicActivity;
import com.module.meteorogram.mvp.model.QjWeatherGraphicModel;
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter;

/** Wires the weather graphic (rain map) page: its model on the app's services, its presenter, and the presenter into the page. */
public final class DaggerWeatherGraphicComponent {
    private final AppComponent appComponent;
    private final WeatherDetailView view;

    private DaggerWeatherGraphicComponent(AppComponent appComponent, WeatherDetailView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjWeatherGraphicActivity target) {
        QjWeatherGraphicModel model = new QjWeatherGraphicModel(appComponent.serviceProvider());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        // The view comes from setView, so the presenter reports to the view supplied when the
        // component was built, whichever activity is injected.
        QjWeatherGraphicPresenter presenter = new QjWeatherGraphicPresenter(model, view);
        presenter.mErrorHandler = appComponent.errorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        target.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherDetailView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = DaggerHelpers.requireNonNullValue(appComponent);
            return this;
        }

        public Builder setView(WeatherDetailView view) {
            this.view = DaggerHelpers.requireNonNullValue(view);
            return this;
        }

        public DaggerWeatherGraphicComponent build() {
            DaggerHelpers.checkSet(appComponent, AppComponent.class);
            DaggerHelpers.checkSet(view, WeatherDetailView.class);
            return new DaggerWeatherGraphicComponent(appComponent, view);
        }
    }
}
