/*
 * Migrates greenDAO tables while keeping their rows. upgrade renames each existing table to a
 * _TEMP copy and has the listener drop and recreate the whole schema. It then copies back the
 * columns both versions share and drops the copy. tableExists and columns read SQLite's catalog,
 * and quote wraps every identifier placed into SQL text.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级: 旧表改名为临时表, 删表重建, 再把新旧表共有的列的数据拷回, 最后删临时表
 */
public class DbUpgradeHelper {
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * The schema callbacks that upgrade calls: drop first, then create.
     */
    public interface TableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void upgrade(SQLiteDatabase sqLiteDatabase, TableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqLiteDatabase);
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // A table that does not exist yet is not renamed, so it is created empty and nothing
            // is copied into it.
            if (tableExists(db, table)) {
                // Clears a _TEMP table left by a run that stopped midway; otherwise the rename
                // would fail because the name is taken.
                db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
                db.execSQL("ALTER TABLE " + quote(table) + " RENAME TO " + quote(table + TEMP_SUFFIX));
                tables.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        // ifNotExists is false here, which relies on the drop just before having removed every
        // table that the create makes.
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            // If the create did not make this table again, the copy is still dropped below and its
            // rows are not kept.
            if (tableExists(db, table)) {
                List<String> columns = columns(db, table);
                // Keeps the new table's columns that the old one also had, in the new table's
                // order. Example: old (A, B, C) and new (A, C, D) copy A and C; D takes its
                // default and B's data is dropped.
                columns.retainAll(columns(db, temp));
                // With no shared column, no INSERT runs.
                if (!columns.isEmpty()) {
                    StringBuilder names = new StringBuilder();
                    for (String column : columns) {
                        if (names.length() > 0) {
                            names.append(',');
                        }
                        names.append(quote(column));
                    }
                    // The same column list appears on both sides, so each value lands in the
                    // column of the same name.
                    db.execSQL("INSERT INTO " + quote(table) + " (" + names + ") SELECT " + names + " FROM " + quote(temp));
                }
            }
            db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
        }
    }

    private static String quote(String identifier) {
        // Doubles embedded quotes as SQL requires: my"t becomes "my""t".
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static boolean tableExists(Database db, String table) {
        // The type and name are bound as parameters, so the table name needs no quoting here.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        }
        return columns;
    }
}
