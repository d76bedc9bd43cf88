/*
 * Holds one breakpoint row read from a database Cursor. The constructor copies four columns,
 * looked up by name, into final fields, and toTaskInfo repackages the three offset values as a
 * TaskInfo.
 */
package unnamed;

import android.database.Cursor;

public class BreakpointRecord {
    public final int breakpointId;
    public final long startOffset;
    public final long contentLength;
    public final long currentOffset;

    /**
     * The cursor must already be positioned on a row, and the query must include all four column
     * names.
     */
    public BreakpointRecord(Cursor cursor) {
        breakpointId = cursor.getInt(cursor.getColumnIndex("breakpoint_id"));
        startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
        contentLength = cursor.getLong(cursor.getColumnIndex("content_length"));
        currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
    }

    public int getBreakpointId() {
        return breakpointId;
    }

    public TaskInfo toTaskInfo() {
        return new TaskInfo(startOffset, contentLength, currentOffset);
    }
}
