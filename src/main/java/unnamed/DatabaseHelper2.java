/*
 * SQLite helper at version 1 whose onCreate hands the new database to the schema object's a
 * method. The nested context wrapper puts database files in an external directory when external
 * use is enabled and write permission is granted. Otherwise it falls back to the app's normal
 * database path. Two static flags are shared by every instance. One records whether the directory
 * probe has started, the other whether external use is still enabled. Once disabled, every later
 * lookup in the process uses the normal path.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

public final class DatabaseHelper2 extends SQLiteOpenHelper {
    /**
     * Set when the write probe of the external directory starts. Nothing here clears it.
     */
    public static boolean externalFailed;
    /**
     * Starts true and only ever goes false, through disableExternal.
     */
    public static boolean externalEnabled = true;

    public static boolean isExternalFailed() {
        return externalFailed;
    }

    public static boolean isExternalEnabled() {
        return externalEnabled;
    }

    public com.loc.al schema;

    public static final class ExternalStorageContext extends ContextWrapper {
        public String dirPath;
        public Context baseContext;

        public ExternalStorageContext(Context baseContext, String str) {
            super(baseContext);
            dirPath = str;
            this.baseContext = baseContext;
        }

        @Override
        public final File getDatabasePath(String name) {
            boolean z = false;
            try {
                // Without the enabled flag or the write permission, the wrapped context's normal
                // path is used.
                if (!isExternalEnabled() || !AssetLoader2.checkPermission(baseContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return super.getDatabasePath(name);
                }
                String str = dirPath + "/" + name;
                File file = new File(dirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // Probe once whether the external directory is writable
                if (!isExternalFailed() || !isExternalEnabled()) {
                    // The flag is set before the probe, so a later call skips the probe even if
                    // this one throws.
                    markExternalFailed();
                    // The timestamp name gives a throwaway file that is deleted right after it is
                    // created.
                    File file2 = new File(dirPath + File.separator + System.currentTimeMillis() + ".db");
                    if (file2.createNewFile()) {
                        file2.delete();
                    } else {
                        // Disabling here makes every later call, from any instance, return the
                        // normal path.
                        disableExternal();
                        return super.getDatabasePath(name);
                    }
                }
                File file3 = new File(str);
                if (!file3.exists()) {
                    try {
                        // Creating the empty file up front confirms the location is writable. On
                        // IOException z stays false and the normal path is returned.
                        z = file3.createNewFile();
                    } catch (IOException e) {
                        disableExternal();
                    }
                } else {
                    z = true;
                }
                if (z) {
                    return file3;
                }
                return super.getDatabasePath(name);
            } catch (Throwable th) {
                disableExternal();
                return super.getDatabasePath(name);
            }
        }

        @Override
        public final SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                                         SQLiteDatabase.CursorFactory factory) {
            // getDatabasePath runs twice here, so its directory and permission checks repeat
            // before opening.
            if (getDatabasePath(name) != null) {
                SQLiteDatabase openOrCreateDatabase;
                try {
                    // The open uses a null cursor factory; the mode and factory arguments are not
                    // passed on.
                    openOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                } catch (Throwable e) {
                    openOrCreateDatabase = null;
                }
                if (openOrCreateDatabase != null) {
                    return openOrCreateDatabase;
                }
            }
            // Reached when the chosen file could not be opened. Errors from this fallback open
            // propagate to the caller.
            return SQLiteDatabase.openOrCreateDatabase(baseContext.getApplicationContext().getDatabasePath(name), null);
        }

        @Override
        public final SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                                         SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
            if (getDatabasePath(name) != null) {
                SQLiteDatabase openOrCreateDatabase;
                try {
                    // The error handler is not passed on either, so this overload behaves the same
                    // as the one above.
                    openOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                } catch (Throwable e) {
                    openOrCreateDatabase = null;
                }
                if (openOrCreateDatabase != null) {
                    return openOrCreateDatabase;
                }
            }
            return SQLiteDatabase.openOrCreateDatabase(baseContext.getApplicationContext().getDatabasePath(name), null);
        }
    }

    public static boolean markExternalFailed() {
        externalFailed = true;
        return true;
    }

    /**
     * Always returns false. After this call, external use stays off for the rest of the process.
     */
    public static boolean disableExternal() {
        externalEnabled = false;
        return false;
    }

    public DatabaseHelper2(Context context, String str, com.loc.al alVar) {
        super(context, str, null, 1);
        schema = alVar;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // schema must be non-null, or creating a new database throws NullPointerException.
        schema.a(sQLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        com.loc.al alVar = schema;
    }
}
