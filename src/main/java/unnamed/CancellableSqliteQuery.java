/*
 * Runs raw SQLite queries that can be cancelled. createCancellationHook hands out a hook that
 * wraps a new CancellationSignal, and rawQuery passes that signal to SQLiteDatabase whenever a
 * hook is given. Calling cancel on the hook then signals the query that was started with it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import com.j256.ormlite.android.compat.ApiCompatibility;

public class CancellableSqliteQuery extends RawQueryCompatibility {

    @Override
    public ApiCompatibility.CancellationHook createCancellationHook() {
        return new SignalCancellationHook();
    }

    @Override
    public Cursor rawQuery(SQLiteDatabase db,
                           String sql,
                           String[] selectionArgs,
                           ApiCompatibility.CancellationHook cancellationHook) {
        // Without a hook the plain two-argument rawQuery is used, so that query cannot be
        // cancelled.
        if (cancellationHook == null) {
            return db.rawQuery(sql, selectionArgs);
        } else {
            // The cast expects a hook made by createCancellationHook; any other CancellationHook
            // type throws ClassCastException here.
            return db.rawQuery(sql, selectionArgs, SignalCancellationHook.getCancellationSignal((SignalCancellationHook) cancellationHook));
        }
    }

    protected static class SignalCancellationHook
            implements ApiCompatibility.CancellationHook {
        /**
         * One signal per hook, created with it and shared by rawQuery and cancel.
         */
        public final CancellationSignal cancellationSignal;

        public SignalCancellationHook() {
            cancellationSignal = new CancellationSignal();
        }

        public static CancellationSignal getCancellationSignal(SignalCancellationHook hook) {
            return hook.cancellationSignal;
        }

        @Override
        public void cancel() {
            cancellationSignal.cancel();
        }

    }
}
