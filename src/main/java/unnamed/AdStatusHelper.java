/*
 * Answers the H5 pages' ad questions through AdManager4, so both checks read false whenever the
 * config service is missing. openAd ignores the activity and hands the address to the weather
 * server delegate; a null or empty address, or no delegate, makes it do nothing, with no error
 * reported.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.service.weather.service.QjWeatherServerDelegate;

/**
 * What the H5 pages ask about ads: whether a position (or the app's ads at all) is switched on, through the ad
 * facade's config; an ad's address opens in the app's web page.
 */
public class AdStatusHelper {
    private static final AdStatusHelper INSTANCE = new AdStatusHelper();

    public static AdStatusHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAdAvailable(String position) {
        return AdManager4.getInstance().isAvailable(position);
    }

    /** the app's ad position of the H5 pages (a hidden name) is switched on */
    public boolean isAdEnabled() {
        return AdManager4.getInstance().isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openAd(ComponentActivity activity, String url) {
        QjWeatherServerDelegate weather = ServiceLocator2.getInstance().getService(QjWeatherServerDelegate.class);
        if (weather != null && url != null && !url.isEmpty()) {
            weather.openUrl(url);
        }
    }
}
