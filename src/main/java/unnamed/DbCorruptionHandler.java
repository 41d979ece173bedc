/*
 * On SQLite corruption, clears the static AppDatabaseHelper.instance so the cached helper
 * reference is dropped.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class DbCorruptionHandler implements DatabaseErrorHandler {

    @Override
    public void onCorruption(SQLiteDatabase db) {
        AppDatabaseHelper.instance = null;
    }
}
