/*
 * Flattens an Android Cursor into one map from column name to value, then closes the cursor. toMap
 * reads through readAll, which visits every row and merges each row map from readRow, so a later
 * row overwrites an earlier row's value for the same column. Read and close errors are logged
 * under "ResponseUtil", and a failed read makes toMap return null.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class CursorUtils {

    /**
     * Returns null for a null or already closed cursor without touching it. Otherwise the cursor
     * is closed on every path, including when the read fails.
     */
    public static Map<String, Object> toMap(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        Map<String, Object> map;
        try {
            map = readAll(cursor);
        } catch (Throwable readError) {
            try {
                LogHelper.error("ResponseUtil", readError);
            } catch (Throwable logError) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    LogHelper.error("ResponseUtil", closeError);
                }
                // If logging the read error itself throws, the cursor is still closed first, and
                // then the logging error is rethrown to the caller.
                throw logError;
            }
            try {
                cursor.close();
                return null;
            } catch (Throwable closeError) {
                LogHelper.error("ResponseUtil", closeError);
                return null;
            }
        }
        try {
            cursor.close();
        } catch (Throwable closeError) {
            LogHelper.error("ResponseUtil", closeError);
        }
        return map;
    }

    public static Map<String, Object> readAll(Cursor cursor) throws Throwable {
        HashMap map = new HashMap();
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                // Rows are merged into one map, so for repeated column names only the values from
                // the last row remain.
                map.putAll(readRow(cursor));
            } while (cursor.moveToNext());
        }
        return map;
    }

    public static Map<String, Object> readRow(Cursor cursor) {
        HashMap map = new HashMap();
        for (String column : cursor.getColumnNames()) {
            int columnIndex = cursor.getColumnIndex(column);
            // The cases match Cursor's FIELD_TYPE_INTEGER, FLOAT, STRING and BLOB. FIELD_TYPE_NULL
            // (0) matches no case, so null columns are left out of the map entirely.
            switch (cursor.getType(columnIndex)) {
                case 1:
                    map.put(column, Long.valueOf(cursor.getLong(columnIndex)));
                    break;
                case 2:
                    map.put(column, Double.valueOf(cursor.getDouble(columnIndex)));
                    break;
                case 3:
                    map.put(column, cursor.getString(columnIndex));
                    break;
                case 4:
                    map.put(column, cursor.getBlob(columnIndex));
                    break;
            }
        }
        return map;
    }
}
