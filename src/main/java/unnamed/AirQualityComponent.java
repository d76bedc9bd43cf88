/*
 * The builder's two setters return the builder so they chain, and build() yields the component
 * whose inject fills the fragment's dependencies.
 */
package unnamed;

import com.taldalin.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

/** The air quality page's component: puts the page's presenter into it. */
public interface AirQualityComponent {
    void inject(QjAirQualityFragment fragment);

    interface AppComponentBuilder {
        AppComponentBuilder appComponent(AppComponent appComponent);

        AppComponentBuilder airQualityModule(AirQualityModule module);

        AirQualityComponent build();
    }
}
