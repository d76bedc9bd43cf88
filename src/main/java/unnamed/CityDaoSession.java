/*
 * greenDAO session that owns one DAO for AttentionCityEntity and one for CityMaps. The constructor
 * copies each DAO's config from the map, gives the copy an identity scope of the requested type,
 * builds the DAO on it and registers it under its entity class, so the session's generic entity
 * calls reach the right DAO. The getters then return these same two instances for the session's
 * lifetime.
 */
package unnamed;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.CityMaps;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityDaoSession extends AbstractDaoSession {

    public final DaoConfig attentionCityConfig;
    public final AttentionCityEntityDao attentionCityEntityDao;
    public final DaoConfig cityMapsConfig;
    public final CityMapsDao cityMapsDao;


    public CityDaoSession(Database db, IdentityScopeType type,
                          Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of setting one on the map's
        // shared config; both DAO classes must be keys in the map, or get returns null and clone
        // throws.
        attentionCityConfig = daoConfigMap.get(AttentionCityEntityDao.class).clone();
        attentionCityConfig.initIdentityScope(type);

        cityMapsConfig = daoConfigMap.get(CityMapsDao.class).clone();
        cityMapsConfig.initIdentityScope(type);


        attentionCityEntityDao = new AttentionCityEntityDao(attentionCityConfig, this);
        cityMapsDao = new CityMapsDao(cityMapsConfig, this);


        // Registration links each entity class to its DAO so AbstractDaoSession methods such as
        // insert(entity) or load(class, key) can dispatch to it.
        registerDao(AttentionCityEntity.class, attentionCityEntityDao);
        registerDao(CityMaps.class, cityMapsDao);

    }

    /**
     * Gets the instance of the {@link AttentionCityEntityDao}.
     */
    public AttentionCityEntityDao getAttentionCityEntityDao() {
        return attentionCityEntityDao;
    }

    /**
     * Gets the instance of the {@link CityMapsDao}.
     */
    public CityMapsDao getCityMapsDao() {
        return cityMapsDao;
    }


}
