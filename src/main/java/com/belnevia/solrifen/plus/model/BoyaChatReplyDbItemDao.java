/*
 * Maps BoyaChatReplyDbItem objects to rows of a SQLite table through greenDAO. Schema creation and
 * removal run as raw SQL. The bindValues overloads copy an entity into an insert or update
 * statement, the read methods copy a cursor row back, and the row id generated on insert is
 * written onto the entity. Column order 0 to 4 is shared by Properties, the CREATE statement, the
 * statement bind indexes (1 to 5) and the cursor offsets, so any column change must be made in all
 * of them.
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
 * DAO for table "BOYA_CHAT_REPLY_DB_ITEM".
*/
public class BoyaChatReplyDbItemDao extends AbstractDao<BoyaChatReplyDbItem, Long> {

    public static final String TABLENAME = "BOYA_CHAT_REPLY_DB_ITEM";

    /**
     * Properties of entity BoyaChatReplyDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must equal the column positions used below; id maps to the _id column and is
         * flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Robot = new Property(1, boolean.class, "robot", false, "ROBOT");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    }


    public BoyaChatReplyDbItemDao(DaoConfig config) {
        super(config);
    }
    
    public BoyaChatReplyDbItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists; without it
        // SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign increasing ids to rows inserted
        // without one. ROBOT and TIME are NOT NULL because they come from primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"BOYA_CHAT_REPLY_DB_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROBOT\" INTEGER NOT NULL ," + // 1: robot
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"CONTENT\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOYA_CHAT_REPLY_DB_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BoyaChatReplyDbItem entity) {
        // The statement is reused across entities, so old bindings are cleared first; otherwise a
        // null userId would keep the previous row's value instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite generate the autoincrement key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The boolean is stored as 1 or 0, since SQLite has no boolean type.
        stmt.bindLong(2, entity.getRobot() ? 1L: 0L);
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BoyaChatReplyDbItem entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android statement; both
        // must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRobot() ? 1L: 0L);
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the id sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BoyaChatReplyDbItem readEntity(Cursor cursor, int offset) {
        // Example: a row with _id 7, ROBOT 1, USER_ID NULL and TIME 1000 becomes an item with id
        // 7, robot true, userId null and time 1000.
        BoyaChatReplyDbItem entity = new BoyaChatReplyDbItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // robot
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BoyaChatReplyDbItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRobot(cursor.getShort(offset + 1) != 0);
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BoyaChatReplyDbItem entity, long rowId) {
        // Copies the row id that SQLite returned into the entity, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BoyaChatReplyDbItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BoyaChatReplyDbItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
