/*
 * Maps NewsRecord to the NEWS_RECORD table for greenDAO. Writes run through bindValues, which
 * fills statement slots 1 and 2 with the headline id and user id. Reads run through readEntity,
 * which takes the same two columns at offset and offset+1. The table has no primary key, so the
 * key methods return null or false. HEADLINE_ID is UNIQUE, so a second row with the same non-null
 * headline id breaks the constraint, while SQLite accepts several NULLs.
 */
package com.belnevia.solrifen.plus.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NewsRecordDao extends AbstractDao<NewsRecord, Void> {


    public static final String TABLENAME = "NEWS_RECORD";

    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this on an existing table does nothing instead of throwing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_RECORD\" (" + //
                "\"HEADLINE_ID\" TEXT UNIQUE ," + // 0: headlineId
                "\"USER_ID\" TEXT);"); // 1: userId
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_RECORD\"";
        db.execSQL(sql);
    }

    public NewsRecordDao(DaoConfig config) {
        super(config);
    }

    public NewsRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, NewsRecord entity) {
        // The bindings are cleared first because null fields are skipped, not bound. Without this,
        // a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        String headlineId = entity.getHeadlineId();
        if (headlineId != null) {
            stmt.bindString(1, headlineId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NewsRecord entity) {
        stmt.clearBindings();

        String headlineId = entity.getHeadlineId();
        if (headlineId != null) {
            stmt.bindString(1, headlineId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
    }


    /**
     * With no key column there is no key to return, and updateKeyAfterInsert and readKey likewise
     * return null.
     */
    @Override
    public Void getKey(NewsRecord entity) {
        return null;
    }

    @Override
    public boolean hasKey(NewsRecord entity) {
        return false;
    }

    /**
     * The column order must match createTable and Properties: offset is headlineId and offset+1 is
     * userId. SQL NULL becomes Java null.
     */
    @Override
    public NewsRecord readEntity(Cursor cursor, int offset) {
        NewsRecord entity = new NewsRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // headlineId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userId
        );
        return entity;
    }


    @Override
    public void readEntity(Cursor cursor, NewsRecord entity, int offset) {
        entity.setHeadlineId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Void updateKeyAfterInsert(NewsRecord entity, long rowId) {
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Indexes 0 and 1 follow the column order, and the false argument marks neither property as
     * the primary key.
     */
    public static class Properties {
        public final static Property HeadlineId = new Property(0, String.class, "headlineId", false, "HEADLINE_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
    }
}
