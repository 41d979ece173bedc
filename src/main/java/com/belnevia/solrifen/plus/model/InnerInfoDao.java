package com.belnevia.solrifen.plus.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INNER_INFO"（站内消息 InnerInfo）。
 */
public class InnerInfoDao extends AbstractDao<InnerInfo, Long> {

    public static final String TABLENAME = "INNER_INFO";

    /**
     * Properties of entity InnerInfo; the ordinal is the column position.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property CTime = new Property(2, String.class, "cTime", false, "C_TIME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property NoticeType = new Property(5, int.class, "noticeType", false, "NOTICE_TYPE");
        public final static Property LinkUrl = new Property(6, String.class, "linkUrl", false, "LINK_URL");
        public final static Property FreshId = new Property(7, String.class, "freshId", false, "FRESH_ID");
        public final static Property TimeValue = new Property(8, long.class, "timeValue", false, "TIME_VALUE");
        public final static Property MsgType = new Property(9, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Custom = new Property(10, String.class, "custom", false, "CUSTOM");
        public final static Property CUserId = new Property(11, String.class, "cUserId", false, "C_USER_ID");
        public final static Property SenderFromType = new Property(12, int.class, "senderFromType", false, "SENDER_FROM_TYPE");
        public final static Property ReadUrl = new Property(13, String.class, "readUrl", false, "READ_URL");
    }

    public InnerInfoDao(DaoConfig config) {
        super(config);
    }

    public InnerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INNER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"C_TIME\" TEXT," + // 2: cTime
                "\"TITLE\" TEXT," + // 3: title
                "\"CONTENT\" TEXT," + // 4: content
                "\"NOTICE_TYPE\" INTEGER NOT NULL ," + // 5: noticeType
                "\"LINK_URL\" TEXT," + // 6: linkUrl
                "\"FRESH_ID\" TEXT," + // 7: freshId
                "\"TIME_VALUE\" INTEGER NOT NULL ," + // 8: timeValue
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 9: msgType
                "\"CUSTOM\" TEXT," + // 10: custom
                "\"C_USER_ID\" TEXT," + // 11: cUserId
                "\"SENDER_FROM_TYPE\" INTEGER NOT NULL ," + // 12: senderFromType
                "\"READ_URL\" TEXT);"); // 13: readUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INNER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InnerInfo entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.userId != null) {
            stmt.bindString(2, entity.userId);
        }
        if (entity.cTime != null) {
            stmt.bindString(3, entity.cTime);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.content != null) {
            stmt.bindString(5, entity.content);
        }
        stmt.bindLong(6, entity.noticeType);
        if (entity.linkUrl != null) {
            stmt.bindString(7, entity.linkUrl);
        }
        if (entity.freshId != null) {
            stmt.bindString(8, entity.freshId);
        }
        stmt.bindLong(9, entity.timeValue);
        stmt.bindLong(10, entity.msgType);
        if (entity.custom != null) {
            stmt.bindString(11, entity.custom);
        }
        if (entity.cUserId != null) {
            stmt.bindString(12, entity.cUserId);
        }
        stmt.bindLong(13, entity.senderFromType);
        if (entity.readUrl != null) {
            stmt.bindString(14, entity.readUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, InnerInfo entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.userId != null) {
            stmt.bindString(2, entity.userId);
        }
        if (entity.cTime != null) {
            stmt.bindString(3, entity.cTime);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.content != null) {
            stmt.bindString(5, entity.content);
        }
        stmt.bindLong(6, entity.noticeType);
        if (entity.linkUrl != null) {
            stmt.bindString(7, entity.linkUrl);
        }
        if (entity.freshId != null) {
            stmt.bindString(8, entity.freshId);
        }
        stmt.bindLong(9, entity.timeValue);
        stmt.bindLong(10, entity.msgType);
        if (entity.custom != null) {
            stmt.bindString(11, entity.custom);
        }
        if (entity.cUserId != null) {
            stmt.bindString(12, entity.cUserId);
        }
        stmt.bindLong(13, entity.senderFromType);
        if (entity.readUrl != null) {
            stmt.bindString(14, entity.readUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InnerInfo readEntity(Cursor cursor, int offset) {
        return new InnerInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getLong(offset + 8),
            cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    public void readEntity(Cursor cursor, InnerInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.cTime = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.content = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.noticeType = cursor.getInt(offset + 5);
        entity.linkUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.freshId = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.timeValue = cursor.getLong(offset + 8);
        entity.msgType = cursor.getInt(offset + 9);
        entity.custom = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.cUserId = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.senderFromType = cursor.getInt(offset + 12);
        entity.readUrl = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
    }

    @Override
    public final Long updateKeyAfterInsert(InnerInfo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(InnerInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(InnerInfo entity) {
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
