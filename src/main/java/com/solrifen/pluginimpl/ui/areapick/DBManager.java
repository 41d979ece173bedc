/*
 * Opens the bundled regions SQLite database in the app's database directory, copying it out of the
 * raw resource the first time the file is missing. Callers run openDatabase, use the public
 * database field, then call closeDatabase; database stays null if opening fails.
 */
package com.solrifen.pluginimpl.ui.areapick;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.solrifen.mampshell.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
    /**
     * Size in bytes of the buffer used when copying the raw resource to disk.
     */
    public final int BUFFER_SIZE = 400000;
    public static final String DB_NAME = "regions.db"; //保存的数据库文件名
    public static final String DB_PATH = Environment.getExternalStorageDirectory() //保存的数据库路径
            .toString();

    public SQLiteDatabase database;
    public Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    public void openDatabase() {
        File dbFile = this.context.getDatabasePath(DB_NAME);
        File parent = dbFile.getParentFile();
        // Creates the databases directory if needed, because the copy writes straight to that
        // path.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        this.database = this.openDatabase(dbFile.getPath());
    }

    private SQLiteDatabase openDatabase(String dbfile) {

        try {
            // An existing file is opened as it is, so a changed raw resource is not copied over
            // it.
            if (!(new File(dbfile).exists())) {
                //判断数据库文件是否存在，若不存在则执行导入，否则直接打开数据库
                InputStream is = this.context.getResources().openRawResource(
                        R.raw.regions); //欲导入的数据库
                boolean copied = false;
                try {
                    FileOutputStream fos = new FileOutputStream(dbfile);
                    try {
                        byte[] buffer = new byte[BUFFER_SIZE];
                        int count = 0;
                        // read returns -1 at the end of the stream, which ends the loop.
                        while ((count = is.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                    } finally {
                        fos.close();
                    }
                    copied = true;
                } finally {
                    // A partial copy is deleted so the next open copies again instead of opening a
                    // truncated file.
                    if (!copied) {
                        new File(dbfile).delete();
                    }
                    is.close();
                }
            }
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbfile,
                    null);
            return db;
        } catch (FileNotFoundException e) {
            Log.e("Database", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("Database", "IO exception");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("Database", "Other exception");
            e.printStackTrace();
        }
        // Every exception is logged and swallowed, so the caller only sees null.
        return null;
    }


    public void closeDatabase() {
        // Does nothing if openDatabase was never called or failed; the field keeps its reference
        // after closing.
        if (this.database != null) {
            this.database.close();
        }
    }
}
