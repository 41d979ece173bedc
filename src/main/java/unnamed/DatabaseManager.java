/*
 * Shares one SQLite connection across callers through a lazily created singleton and two reference
 * counts, one for readable opens and one for writable opens. The first open of each kind fetches
 * the database from the helper, and the database is closed only when the combined count drops to
 * zero.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程阻塞数据库连接
 */
public class DatabaseManager {
    public static DatabaseManager instance;
    public static SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;
    public AtomicInteger readRefCount = new AtomicInteger();
    public AtomicInteger writeRefCount = new AtomicInteger();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            initialize(context);
        }
        return instance;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new DatabaseManager();
            openHelper = SQLiteHelperFactory.create(context);
        }
    }

    /**
     * Each open should be matched by one close. The database is closed when both counts drop to zero.
     */
    public synchronized void closeDatabase() {
        // Each close takes from the writer count while it is above zero, else from the reader
        // count. After two readable opens and one writable open, the first close drops writes to 0
        // with 2 reads left, and only the third close shuts the database.
        AtomicInteger count = writeRefCount.get() > 0 ? writeRefCount : readRefCount;
        if (count.decrementAndGet() == 0 && readRefCount.get() + writeRefCount.get() == 0) {
            database.close();
        }
    }

    public synchronized SQLiteDatabase openReadableDatabase() {
        if (readRefCount.incrementAndGet() == 1) {
            database = openHelper.getReadableDatabase();
        }
        return database;
    }

    public synchronized SQLiteDatabase openWritableDatabase() {
        if (writeRefCount.incrementAndGet() == 1) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }
}
