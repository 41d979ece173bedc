/*
 * ORMLite API compatibility that runs raw SQL through SQLiteDatabase.rawQuery without cancellation
 * support.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.compat.ApiCompatibility;

public class RawQueryCompatibility implements ApiCompatibility {


    @Override
    public Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs,
                           CancellationHook cancellationHook) {
        // The cancellation hook argument is ignored, and createCancellationHook returns null, so
        // callers get no hook to cancel with.
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public CancellationHook createCancellationHook() {
        return null;
    }
}
