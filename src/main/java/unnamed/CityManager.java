/*
 * Reads the default and located cities from the city database service, turning any exception into
 * null without logging it.
 */
package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

/** The followed cities of the city database: the default city, else the located one. */
public final class CityManager {
    private static final CityManager INSTANCE = new CityManager();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike CityDbManager, a failure here is swallowed silently instead of being printed.
     */
    public AttentionCityEntity getDefaultCity() {
        try {
            return QjDBSubDelegateService.getInstance().getDefaultedCity();
        } catch (Exception e) {
            return null;
        }
    }

    /** The located city (the voice broadcast reads its parent area code). */
    public AttentionCityEntity getDefaultLocationCity() {
        try {
            return QjDBSubDelegateService.getInstance().getLocationedCity();
        } catch (Exception e) {
            return null;
        }
    }

    /** The city the widgets show: the default city, or the located city. */
    public AttentionCityEntity getAttentionCity() {
        // The default city wins. The located city is read only when no default exists, and null
        // comes back when both are missing or their reads fail.
        AttentionCityEntity city = getDefaultCity();
        if (city != null) {
            return city;
        }
        try {
            return QjDBSubDelegateService.getInstance().getLocationedCity();
        } catch (Exception e) {
            return null;
        }
    }
}
