/*
 * Synchronized wrapper over one SQLiteDatabase. Missing arguments and thrown exceptions become
 * sentinel results (null, -1, false) instead of errors. exists is built on query and closes its
 * cursor itself, while cursors returned from query belong to the caller. Every method locks the
 * wrapper instance, so calls through the same wrapper run one at a time.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqliteWrapper {
    public SQLiteDatabase database;

    public SqliteWrapper(SQLiteDatabase db) {
        database = db;
    }

    public synchronized boolean exists(String table, String[] columns, String selection, String[] selectionArgs,
                                       String groupBy, String having, String orderBy, String limit) {
        // The result is true only when the query yields at least one row; a null cursor, from bad
        // arguments or a failed query, counts as absent.
        Cursor c = query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);

        if (c == null) return false;

        if (c.moveToFirst()) {
            c.close();

            return true;
        }

        c.close();

        return false;
    }

    public synchronized long insert(String table, String nullColumnHack, ContentValues values) {
        long id = -1;

        // Null or empty values, a null table or a missing database return -1 without touching the
        // database; this is the same value SQLiteDatabase.insert returns on failure.
        if (values == null || values.size() == 0 || table == null || database == null) return -1;

        try {
            id = database.insert(table, nullColumnHack, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    public synchronized Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                                     String groupBy, String having, String orderBy, String limit) {
        Cursor c = null;

        // Returns null for a null database or table, or when the query throws; otherwise the
        // caller must close the returned cursor.
        if (database == null || table == null) return null;

        try {
            c = database.query(false, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return c;
    }

    public synchronized boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        int row = 0;

        if (database == null || table == null || values == null || values.size() == 0) return false;

        try {
            row = database.update(table, values, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // True only if at least one row changed; a where clause that matches nothing and a
        // swallowed exception both give false.
        return (row > 0);
    }
}
