/*
 * Eager singleton. saveLocationCity marks the entity as the position city, then either updates the
 * old located row or inserts a new one through QjDBSubDelegateService.
 */
package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * Writes the located city into the followed-city database: it takes the place of the city located before
 * (keeping its row and its default flag), or is added; the first followed city becomes the default.
 */
public final class AttentionCityDbHelper {
    private static final AttentionCityDbHelper INSTANCE = new AttentionCityDbHelper();

    private AttentionCityDbHelper() {
    }

    public static AttentionCityDbHelper getInstance() {
        return INSTANCE;
    }

    public void saveLocationCity(AttentionCityEntity located) {
        if (located == null) {
            return;
        }
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        // The passed entity is changed in place. The flag is set before either branch, so both the
        // update and the insert store it.
        located.setIsPosition(1);
        AttentionCityEntity old = db.getLocationedCity();
        if (old != null) {
            // Copying the old id makes updateCity overwrite that row instead of adding a second
            // located city. Keeping the old default flag means the default survives a new
            // location.
            located.setId(old.getId());
            located.setIsDefault(old.getIsDefault());
            db.updateCity(located);
            return;
        }
        // The count is taken before the insert, so with no followed cities the located city
        // becomes the default. Otherwise its own isDefault is kept as given.
        if (db.queryAttentionCityCounts() == 0) {
            located.setIsDefault(1);
        }
        db.insertCity(located);
    }
}
