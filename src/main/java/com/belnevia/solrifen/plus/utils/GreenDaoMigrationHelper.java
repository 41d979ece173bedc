package com.belnevia.solrifen.plus.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades the tables of the given DAOs while keeping their rows: each table is copied to a temp
 * table and dropped, the listener creates the tables again (new schema), then the columns that
 * both schemas share are copied back.
 */
public class GreenDaoMigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);
    }

    private final ReCreateAllTableListener mListener;

    private GreenDaoMigrationHelper(ReCreateAllTableListener listener) {
        mListener = listener;
    }

    public static GreenDaoMigrationHelper getInstance(ReCreateAllTableListener listener) {
        return new GreenDaoMigrationHelper(listener);
    }

    @SafeVarargs
    public final void migrate(SQLiteDatabase sqliteDb, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDb);
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (!tableExists(db, config.tablename)) continue;
            String temp = config.tablename + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            db.execSQL("DROP TABLE \"" + config.tablename + "\"");
        }
        mListener.onCreateAllTables(db, true);
        for (DaoConfig config : configs) {
            String temp = config.tablename + "_TEMP";
            if (!tableExists(db, temp)) continue;
            List<String> oldColumns = columns(db, temp);
            List<String> shared = new ArrayList<>();
            for (String column : Arrays.asList(config.allColumns)) {
                if (oldColumns.contains(column)) shared.add("\"" + column + "\"");
            }
            if (!shared.isEmpty()) {
                String list = TextUtils.join(",", shared);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
