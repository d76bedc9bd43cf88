/*
 * Wraps the city database service in look-ups that catch every exception, print it and give null,
 * so callers only ever get a city, a list or null. Every read goes to the service afresh.
 * getAttentionCity(areaCode) scans the full list for the first matching area code. getCurrentCity
 * falls back from the home page's area code to the default city, then to the first followed city.
 * Many public methods are only other names for these same look-ups.
 */
package unnamed;

import android.text.TextUtils;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/**
 * Looks up followed cities in the city database (QjDBSubDelegateService): by area code, the located one,
 * the default one, the one the home page shows now.
 */
public final class CityDbManager {
    private static final CityDbManager INSTANCE = new CityDbManager();

    private CityDbManager() {
    }

    public static CityDbManager getInstance() {
        return INSTANCE;
    }

    /**
     * The raw list from the service, or null after a printed exception; callers must handle both
     * null and an empty list.
     */
    private List<AttentionCityEntity> all() {
        try {
            return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** All followed cities (a list the caller may sort), or null. */
    public List<AttentionCityEntity> queryAttentionCities() {
        List<AttentionCityEntity> cities = all();
        // Copies the list so that a caller's sorting or removal does not touch the list the
        // service returned.
        return cities == null ? null : new java.util.ArrayList<>(cities);
    }

    /** Writes the weather fields of the given followed cities back to the database. */
    public void saveAttentionCities(List<AttentionCityEntity> cities) {
        if (cities == null) {
            return;
        }
        // Each city is written on its own: a failing update is printed and the remaining cities
        // are still written.
        for (AttentionCityEntity city : cities) {
            try {
                QjDBSubDelegateService.getInstance().updateCity(city);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AttentionCityEntity getAttentionCity(String areaCode) {
        // A null or empty code returns null before any database read.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        List<AttentionCityEntity> cities = all();
        if (cities != null) {
            for (AttentionCityEntity city : cities) {
                // Null entries are skipped; when area codes repeat, the first match in list order
                // wins.
                if (city != null && areaCode.equals(city.getAreaCode())) {
                    return city;
                }
            }
        }
        return null;
    }

    public AttentionCityEntity queryAttention(String areaCode) {
        return getAttentionCity(areaCode);
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return getAttentionCity(areaCode);
    }

    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        return getAttentionCity(areaCode);
    }

    /** The located city. */
    public AttentionCityEntity getLocationCity() {
        try {
            return QjDBSubDelegateService.getInstance().getLocationedCity();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The located city (the alert page's name for it). */
    public AttentionCityEntity getAttentionCity() {
        return getLocationCity();
    }

    public AttentionCityEntity getDefaultCity() {
        try {
            return QjDBSubDelegateService.getInstance().getDefaultedCity();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public AttentionCityEntity getFirstAttentionCity() {
        List<AttentionCityEntity> cities = all();
        return cities == null || cities.isEmpty() ? null : cities.get(0);
    }

    /** The city the home page shows now, else the default city, else the first one. */
    public AttentionCityEntity getCurrentCity() {
        // Example: if the home page's area code matches no followed city and no default city is
        // set, the first city of the list is returned, or null for an empty list.
        AttentionCityEntity city = getAttentionCity(AppContextProvider.getInstance().getAreaCode());
        if (city == null) {
            city = getDefaultCity();
        }
        return city != null ? city : getFirstAttentionCity();
    }

    /** The city the home page showed last (the current one). */
    public AttentionCityEntity getLastSelected() {
        // Unlike getCurrentCity, there is no fallback here: this gives null when the home page's
        // code matches no followed city.
        return getAttentionCity(AppContextProvider.getInstance().getAreaCode());
    }

    public List<AttentionCityEntity> getAttentionCities() {
        return queryAttentionCities();
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return queryAttentionCities();
    }

    public void saveOrUpdateAttentionCitys(List<AttentionCityEntity> cities) {
        saveAttentionCities(cities);
    }

    /** Every look-up reads the database afresh: nothing is held to refresh. */
    public void refresh() {
    }

    public boolean hasDefaultCity() {
        return getDefaultCity() != null;
    }
}
