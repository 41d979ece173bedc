package com.solvelor.hyrun.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Brings an entity's table up to its class on a database upgrade: ADD appends the columns of the
 * class's @DatabaseField fields that the table does not have yet, keeping the rows.
 */
public final class HYDBUtil {

    public enum OPERATION_TYPE {
        ADD
    }

    private HYDBUtil() {
    }

    public static void upgradeTable(SQLiteDatabase db, ConnectionSource connectionSource, Class<?> clazz, OPERATION_TYPE type) {
        String table = DatabaseTableConfig.extractTableName(connectionSource.getDatabaseType(), clazz);
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(`" + table + "`)", null);
        try {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        if (columns.isEmpty() || type != OPERATION_TYPE.ADD) {
            return;
        }
        for (Field field : clazz.getDeclaredFields()) {
            DatabaseField annotation = field.getAnnotation(DatabaseField.class);
            if (annotation == null) {
                continue;
            }
            String column = TextUtils.isEmpty(annotation.columnName()) ? field.getName() : annotation.columnName();
            if (!columns.contains(column)) {
                db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` " + sqlType(field.getType()));
            }
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }
}
