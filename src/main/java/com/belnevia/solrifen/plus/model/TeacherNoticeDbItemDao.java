/*
 * Maps TeacherNoticeDbItem objects to rows of one SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. On writes, bindValues copies the entity's seven
 * fields into statement parameters 1 to 7. On reads, readEntity and readKey take the same fields
 * back from a cursor, starting at a given column offset. The column order in the CREATE statement,
 * the Property ordinals and both sets of index arithmetic must agree, so adding or moving a column
 * means changing all of them together. The nullable Long id is the key: when it is left null
 * SQLite picks one, and updateKeyAfterInsert copies that value back into the entity.
 */
package com.belnevia.solrifen.plus.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEACHER_NOTICE_DB_ITEM".
*/
public class TeacherNoticeDbItemDao extends AbstractDao<TeacherNoticeDbItem, Long> {

    /**
     * The same table name appears as a quoted literal in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "TEACHER_NOTICE_DB_ITEM";

    /**
     * Properties of entity TeacherNoticeDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the fourth argument true marks it as the primary key, and its
         * column is named "_id" rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * The int and long properties map to NOT NULL columns, so they are always read back as
         * numbers and never as null.
         */
        public final static Property SendFlag = new Property(2, int.class, "sendFlag", false, "SEND_FLAG");
        public final static Property InformId = new Property(3, int.class, "informId", false, "INFORM_ID");
        public final static Property SenderId = new Property(4, int.class, "senderId", false, "SENDER_ID");
        public final static Property SendTimestamp = new Property(5, long.class, "sendTimestamp", false, "SEND_TIMESTAMP");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
    }


    public TeacherNoticeDbItemDao(DaoConfig config) {
        super(config);
    }
    
    public TeacherNoticeDbItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing; with false,
        // SQLite raises an error when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means a row inserted with a null id gets a new id larger than any
        // used before, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_NOTICE_DB_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SEND_FLAG\" INTEGER NOT NULL ," + // 2: sendFlag
                "\"INFORM_ID\" INTEGER NOT NULL ," + // 3: informId
                "\"SENDER_ID\" INTEGER NOT NULL ," + // 4: senderId
                "\"SEND_TIMESTAMP\" INTEGER NOT NULL ," + // 5: sendTimestamp
                "\"CONTENT\" TEXT);"); // 6: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_NOTICE_DB_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TeacherNoticeDbItem entity) {
        // The clear matters because a statement can be reused and a null field is skipped rather
        // than bound; without the clear, that parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the insert lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Each parameter index is the Property ordinal plus one; for example, sendFlag has ordinal
        // 2 and binds to parameter 3.
        stmt.bindLong(3, entity.getSendFlag());
        stmt.bindLong(4, entity.getInformId());
        stmt.bindLong(5, entity.getSenderId());
        stmt.bindLong(6, entity.getSendTimestamp());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TeacherNoticeDbItem entity) {
        // Performs the same binding against the Android statement type, so the two overloads must
        // be kept in step index by index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getSendFlag());
        stmt.bindLong(4, entity.getInformId());
        stmt.bindLong(5, entity.getSenderId());
        stmt.bindLong(6, entity.getSendTimestamp());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, so the id sits at
        // offset+0, and a NULL _id becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TeacherNoticeDbItem readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading. With offset 3, for example,
        // userId comes from column 4 and content from column 9.
        TeacherNoticeDbItem entity = new TeacherNoticeDbItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // sendFlag
            cursor.getInt(offset + 3), // informId
            cursor.getInt(offset + 4), // senderId
            cursor.getLong(offset + 5), // sendTimestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TeacherNoticeDbItem entity, int offset) {
        // Refills an existing entity in place using the same column mapping as the constructor
        // form above, so both readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSendFlag(cursor.getInt(offset + 2));
        entity.setInformId(cursor.getInt(offset + 3));
        entity.setSenderId(cursor.getInt(offset + 4));
        entity.setSendTimestamp(cursor.getLong(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TeacherNoticeDbItem entity, long rowId) {
        // The rowId is the id SQLite assigned on insert; storing it gives the entity a key, so
        // later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TeacherNoticeDbItem entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TeacherNoticeDbItem entity) {
        // An entity counts as keyed only when its id is non-null, so an id of 0 still counts as a
        // key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated, not only
        // inserted or deleted.
        return true;
    }
    
}
