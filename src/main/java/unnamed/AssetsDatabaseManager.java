package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 打开 assets 里带的只读数据库（如地区、职位的 job.db）：第一次用时复制到应用的数据库目录，之后
 * 直接打开；同一个库只打开一次。
 */
public class AssetsDatabaseManager {

    public final Context context;
    public final Map<String, SQLiteDatabase> databases = new HashMap<>();

    public AssetsDatabaseManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized SQLiteDatabase openDatabase(String dbName) {
        SQLiteDatabase db = databases.get(dbName);
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(dbName);
        if (!file.exists() && !copyFromAssets(dbName, file)) {
            return null;
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        databases.put(dbName, db);
        return db;
    }

    private boolean copyFromAssets(String dbName, File target) {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(dbName);
            out = new FileOutputStream(target);
            StreamUtils.copy(in, out);
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void closeDatabase(String dbName) {
        SQLiteDatabase db = databases.remove(dbName);
        if (db != null) {
            db.close();
        }
    }
}
