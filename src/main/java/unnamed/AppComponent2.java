/*
 * Injection contract for the day detail fragment. Its builder takes the app-wide AppComponent and
 * a FragmentModule before build() yields the component that inject() uses.
 */
package unnamed;

import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

/** The day detail page's component: puts the page's presenter into it. */
public interface AppComponent2 {
    void inject(QjWeatherDetailsFragment fragment);

    interface AppComponentBuilder {
        AppComponentBuilder appComponent(AppComponent appComponent);

        AppComponentBuilder fragmentModule(FragmentModule module);

        AppComponent2 build();
    }
}
