/*
 * Bundles the greenDAO schema for city data at schema version 6. The static helpers create and
 * drop the attention-city table, and DevOpenHelper builds it when a database file is first made. A
 * master instance wraps an open database, registers both DAO classes and hands out sessions that
 * share its DAO configuration map.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * DaoMaster, who also bundles up all DAO classes.
 */
public class CityDaoMaster extends AbstractDaoMaster {
    /**
     * Schema version.
     */
    public static final int SCHEMA_VERSION = 6;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        AttentionCityEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AttentionCityEntityDao.dropTable(db, ifExists);
    }

    /**
     * OpenHelper for creating schemes (via {@link #createAllTables(Database, boolean)})
     */
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            // The platform helper compares SCHEMA_VERSION with the stored version to decide
            // whether to call the create or the upgrade callback.
            super(context, name, SCHEMA_VERSION);
        }


        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // False is used because onCreate runs only on a fresh database, where no table exists
            // yet.
            createAllTables(db, false);
        }
    }

    public CityDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public CityDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration happens in the constructor so daoConfigMap is filled before any session
        // copies it.
        registerDaoClass(AttentionCityEntityDao.class);
        registerDaoClass(CityMapsDao.class);
    }

    @Override
    public CityDaoSession newSession() {
        // Session scope caches entities per session, so loading the same key twice in one session
        // returns the same object.
        return new CityDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CityDaoSession newSession(IdentityScopeType type) {
        return new CityDaoSession(db, type, daoConfigMap);
    }

}
