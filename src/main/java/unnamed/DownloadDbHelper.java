/*
 * Opens ad_download.db at schema version 1 through SQLiteOpenHelper, which calls onCreate only
 * when it first creates the database. download_info holds one row per down_url;
 * install_failed_table_name holds a count for each pair of app name and package name.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ad downloads database: the packages being downloaded (one row per download URL) and the failed installs.
 */
public final class DownloadDbHelper extends SQLiteOpenHelper {

    public DownloadDbHelper(Context context) {
        super(context, "ad_download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // down_url is the primary key, so a second plain insert for the same URL is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info (name TEXT, size INTEGER, description TEXT,"
                + " down_url TEXT PRIMARY KEY, down_start_tracks TEXT, down_complete_tracks TEXT, install_start_tracks TEXT,"
                + " install_complete_tracks TEXT, open_tracker TEXT, click_tracks TEXT, dp_tracks TEXT, deep_link_path TEXT,"
                + " down_path TEXT, file_state INTEGER, download_expiration_time INTEGER, start_time INTEGER,"
                + " net_type INTEGER, e_tag TEXT)");
        // The key is the pair of app name and package name, so one app name can appear with
        // several packages.
        db.execSQL("CREATE TABLE IF NOT EXISTS install_failed_table_name (app_name TEXT, app_package_name TEXT,"
                + " count INTEGER, PRIMARY KEY (app_name, app_package_name))");
    }

    /**
     * This method is empty, so raising the version number alone changes neither table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
