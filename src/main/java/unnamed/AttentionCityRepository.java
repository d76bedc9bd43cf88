/*
 * Stores a city entity as the single located city through one shared instance, reached by either
 * getInstance() or get(); save() and saveCity() are the same call.
 */
package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * Keeps the located city in the city database: a new location takes the place of the old located city.
 */
public final class AttentionCityRepository {
    private static final AttentionCityRepository INSTANCE = new AttentionCityRepository();

    private AttentionCityRepository() {
    }

    public static AttentionCityRepository getInstance() {
        return INSTANCE;
    }

    public static AttentionCityRepository get() {
        return INSTANCE;
    }

    public void save(AttentionCityEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
            // The old located city is deleted before the insert, so the new entry does not sit
            // beside it; with none stored, only the insert runs. A null entity returns early and
            // deletes nothing.
            AttentionCityEntity located = db.getLocationedCity();
            if (located != null) {
                db.deleteCity(located);
            }
            db.insertCity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveCity(AttentionCityEntity entity) {
        save(entity);
    }
}
