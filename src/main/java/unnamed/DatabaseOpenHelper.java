/*
 * Opens the city database through the generated greenDAO open helper. On an upgrade, onUpgrade
 * drops every table and rebuilds the schema through onCreate, so stored rows are not kept.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * 城市库打开帮助类: 建库时建全部表, 升级时删表重建
 */
public class DatabaseOpenHelper extends CityDaoMaster.DevOpenHelper {
    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The true flag lets the drop skip tables that the older schema never had.
        CityDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
