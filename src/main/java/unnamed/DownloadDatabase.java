/*
 * Stores download records in the download_info table and install-failure counts in a second table,
 * all behind one shared SQLiteDatabase. Every operation calls openDatabase first and closeDatabase
 * afterwards. A reference count makes sure only the first open really opens the database and only
 * the last close closes it. Updates and deletes find rows by down_url, and getDownloadList purges
 * expired rows before it reads the rest.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.halomobi.ssp.base.utils.FileUtils;
import com.halomobi.ssp.base.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadDatabase {


    //数据库打开计数
    public AtomicInteger openCount = new AtomicInteger();
    public SQLiteOpenHelper dbHelper;
    public SQLiteDatabase database;
    public static DownloadDatabase instance = null;
    /**
     * Lazy singleton. Only the context from the first call is used to build the helper, and later
     * contexts are ignored.
     */
    public static synchronized DownloadDatabase getInstance(Context context)  {
        if (instance==null)instance=new DownloadDatabase(context);
        return instance;
    }
    public DownloadDatabase(Context context){
        // Creating the helper does not open the database. Opening happens in openDatabase.
        dbHelper= new DownloadDbHelper(context);
    }

     
    /**
     * 获取所有安装包状态信息
     *
     * @return ArrayList<DownloadInfo>
     */
    public final synchronized ArrayList<DownloadInfo> getDownloadList() {
        // Works in two phases, purge then read, and each phase has its own open/close pair.
        SQLiteDatabase db = null;
        try {
            //清除过期的安装包下载的数据
            db = openDatabase();
            db.beginTransaction();
            // The current time is bound as a string, and SQLite turns it into a number for the
            // subtraction. Example: start_time 1000, expiration 500, now 1600 gives 600 > 500, so
            // the row is deleted. start_time is set on every saveDownloadInfo call.
            db.delete("download_info", " ? - start_time > download_expiration_time", new String[]{System.currentTimeMillis() + ""});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the purge back. A
            // failed purge is only printed, and the read still runs.
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                closeDatabase();
            }
        }
        // The returned list is empty if there are no rows or if the query throws.
        ArrayList<DownloadInfo> listInfos = new ArrayList<>();
        //查询
        Cursor cursor = null;
        try {
            db = openDatabase();
            cursor = db.query("download_info",
                    new String[]{
                            "description",
                            "size",
                            "down_path",
                            "down_url",
                            "e_tag",
                            "file_state",
                            "download_expiration_time",
                            "name",
                            "down_start_tracks",
                            "down_complete_tracks",
                            "open_tracker",
                            "install_start_tracks",
                            "install_complete_tracks",
                            "click_tracks",
                            "dp_tracks",
                            "deep_link_path",
                            "net_type"
                    }, null, null, null, null, null);
            // moveToFirst returns false on an empty result, which skips the loop.
            if (cursor.moveToFirst()) {
                do {
                    DownloadInfo info = new DownloadInfo();
                    info.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    info.setSize(cursor.getInt(cursor.getColumnIndex("size")));
                    info.setDownPath(cursor.getString(cursor.getColumnIndex("down_path")));
                    info.setDownUrl(cursor.getString(cursor.getColumnIndex("down_url")));
                    info.setETag(cursor.getString(cursor.getColumnIndex("e_tag")));
                    info.setFileState(cursor.getInt(cursor.getColumnIndex("file_state")));
                    info.setDownloadExpirationTime(cursor.getInt(cursor.getColumnIndex("download_expiration_time")));
                    info.setName(cursor.getString(cursor.getColumnIndex("name")));
                    info.setDownStartTracks(cursor.getString(cursor.getColumnIndex("down_start_tracks")));
                    info.setDownCompleteTracks(cursor.getString(cursor.getColumnIndex("down_complete_tracks")));
                    info.setOpenTracker(cursor.getString(cursor.getColumnIndex("open_tracker")));
                    info.setDpTracks(cursor.getString(cursor.getColumnIndex("dp_tracks")));
                    info.setDeepLinkPath(cursor.getString(cursor.getColumnIndex("deep_link_path")));
                    info.setInstallStartTracks(cursor.getString(cursor.getColumnIndex("install_start_tracks")));
                    info.setInstallCompleteTracks(cursor.getString(cursor.getColumnIndex("install_complete_tracks")));
                    info.setClickTracks(cursor.getString(cursor.getColumnIndex("click_tracks")));
                    info.setNetType(cursor.getInt(cursor.getColumnIndex("net_type")));
                    listInfos.add(info);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed before the database count is released, and this happens on
            // success and on error alike.
            FileUtils.close(cursor);
            closeDatabase();
        }
        return listInfos;
    }

    /**
     * Example: open, open, close, close opens the database once on the first call and closes it on
     * the last. Calls in between get the same object.
     */
    public final synchronized SQLiteDatabase openDatabase() {
        if (openCount.incrementAndGet() == 1)  database = dbHelper.getWritableDatabase();
        return database;
    }

    public final synchronized void closeDatabase() {
        // After the close, the field still refers to the closed database until the next open at
        // count 1 replaces it.
        if (openCount.decrementAndGet() == 0) if (database != null) database.close();
    }

    /**
     * 记录安装失败次数
     * @param appName           应用名称
     * @param appPackageName    应用包名
     */
    public final void recordInstallFailure(String appName, String appPackageName) throws Exception {
        // Increments the count for an existing name and package pair, or inserts the pair with
        // count 1. Any exception from the query or the SQL goes to the caller.
        SQLiteDatabase db = openDatabase();
        Cursor cursor = db.query("install_failed_table_name", new String[]{"app_name",
                "app_package_name", "count"}, "app_name = ? AND app_package_name = ?",
                new String[]{appName, appPackageName}, null, null, null);
        if (cursor == null) return;
        String sql;
        if (cursor.getCount() > 0) {
            sql = "UPDATE install_failed_table_name SET count = count + 1 WHERE app_name = ? AND app_package_name = ?";
            db.execSQL(sql, new Object[]{appName, appPackageName});
        } else {
            sql = "REPLACE INTO install_failed_table_name(app_name , app_package_name , count ) VALUES (?,?,1)";
            db.execSQL(sql, new Object[]{appName, appPackageName});
        }
        FileUtils.close(cursor);
        closeDatabase();
    }

    /**
     * 清空某个安装包具体的上报的字段
     *
     * @param info     DownloadInfo
     * @param constant 上报字段
     */
    public final void clearTrackField(DownloadInfo info, String constant) {
        // A null info does nothing. The in-memory field is cleared only for the five names listed,
        // but the update below sets whichever column constant names to an empty string.
        if (info == null) return;
        switch (constant) {
            case "down_complete_tracks"://下载成功字段
                info.setDownCompleteTracks("");
                break;
            case "dp_tracks"://dp上报字段
                info.setDpTracks("");
                break;
            case "install_complete_tracks"://安装成功字段
                info.setInstallCompleteTracks("");
                break;
            case "open_tracker"://下载成功后并打开app上报的字段
                info.setOpenTracker("");
                break;
            case "click_tracks"://点击上报字段
                info.setClickTracks("");
                break;
        }
        //更新
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(constant, "");
            // Every row with this down_url is changed in the stored table as well.
            db.update("download_info", values, "down_url = ? ", new String[]{info.getDownUrl()});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) db.endTransaction();
                closeDatabase();
            }
        }
    }

    /**
     * 保存某一个安装包下载的信息
     *
     * @param info 保存的对象
     */
    public final synchronized void saveDownloadInfo(DownloadInfo info) throws Exception {
        // Exceptions go to the caller. start_time is set to the current time on every save, which
        // restarts the expiry window that getDownloadList checks. The 18 values must stay in the
        // same order as the 18 columns.
        SQLiteDatabase db = openDatabase();
        String sql = "REPLACE INTO download_info(name , size , description , down_url , down_start_tracks , down_complete_tracks , install_start_tracks , install_complete_tracks , open_tracker , click_tracks , dp_tracks , deep_link_path , down_path , file_state , download_expiration_time , start_time , net_type , e_tag) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{info.getName(),
                info.getSize(),
                info.getDescription(),
                info.getDownUrl(),
                info.getDownStartTracks(),
                info.getDownCompleteTracks(),
                info.getInstallStartTracks(),
                info.getInstallCompleteTracks(),
                info.getOpenTracker(),
                info.getClickTracks(),
                info.getDpTracks(),
                info.getDeepLinkPath(),
                info.getDownPath(),
                info.getFileState(),
                info.getDownloadExpirationTime(),
                System.currentTimeMillis(),
                info.getNetType(),
                info.getETag()});
         closeDatabase();
    }

    /**
     * Removes the row by down_url and then deletes the file at down_path, whether or not the row
     * delete succeeded.
     */
    public final synchronized void deleteDownloadInfo(DownloadInfo info) {
        if (info == null) return;
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            db.delete("download_info", "down_url = ? ", new String[]{info.getDownUrl()});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) db.endTransaction();
                closeDatabase();
            }
        }
        File file = new File(info.getDownPath());
        if (file.exists()) {
            if (file.delete()) LogUtils.d("安装包成功删除");
            else LogUtils.d("");
        }
    }

    /**
     * Leaves description, down_path, expiration time and start_time untouched, so an update does
     * not restart the expiry window.
     */
    public final synchronized void updateDownloadInfo(DownloadInfo info) {
        if (info == null) return;
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("name", info.getName());
            values.put("down_start_tracks", info.getDownStartTracks());
            values.put("down_complete_tracks", info.getDownCompleteTracks());
            values.put("install_start_tracks", info.getInstallStartTracks());
            values.put("install_complete_tracks", info.getInstallCompleteTracks());
            values.put("open_tracker", info.getOpenTracker());
            values.put("dp_tracks", info.getDpTracks());
            values.put("deep_link_path", info.getDeepLinkPath());
            values.put("click_tracks", info.getClickTracks());
            // file_state is written only for states 5 and 6. Any other state keeps the stored
            // value.
            if (info.getFileState() == 6 || info.getFileState() == 5)
                values.put("file_state", info.getFileState());
            values.put("e_tag", info.getETag());
            values.put("size", info.getSize());
            values.put("net_type", info.getNetType());
            db.update("download_info", values, "down_url = ? ", new String[]{info.getDownUrl()});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) db.endTransaction();
                closeDatabase();
            }
        }
    }

}
