/*
 * Static pass-throughs to CityDaoMaster that create or drop every table of the city database, with
 * the ifNotExists and ifExists flags passed on unchanged. SchemaOpenHelper only forwards its
 * constructor to CityDaoMaster.DevOpenHelper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * 城市库的表结构入口: 建表/删表与打开帮助类, 委托给 CityDaoMaster
 */
public class DaoSchema {

    public static void createTables(Database db, boolean ifNotExists) {
        CityDaoMaster.createAllTables(db, ifNotExists);
    }

    public static void dropTables(Database db, boolean ifExists) {
        CityDaoMaster.dropAllTables(db, ifExists);
    }

    /** 建库时建全部表, 升级交给子类 */
    public static class SchemaOpenHelper extends CityDaoMaster.DevOpenHelper {
        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }
}
