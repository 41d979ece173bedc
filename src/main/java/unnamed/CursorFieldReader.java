package unnamed;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by column name.
 */
public final class CursorFieldReader {

    private CursorFieldReader() {
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndex(column));
    }

    public static double getDouble(Cursor cursor, String column) {
        return cursor.getDouble(cursor.getColumnIndex(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    public static String getUuid(Cursor cursor, String column) {
        return getString(cursor, column);
    }
}
