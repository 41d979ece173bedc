package com.belnevia.solrifen.plus.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the robot chat history (table ROBOT_SESSION): one row per message, keyed by an
 * autoincrement id, with its time, the user it belongs to, whether the robot said it, the answer
 * code, picture and text.
 */
public class RobotSessionDao extends AbstractDao<RobotSession, Long> {

    public static final String TABLENAME = "ROBOT_SESSION";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property User = new Property(2, String.class, "user", false, "USER");
        public final static Property IsRobot = new Property(3, boolean.class, "isRobot", false, "IS_ROBOT");
        public final static Property Code = new Property(4, int.class, "code", false, "CODE");
        public final static Property ImgUrl = new Property(5, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Result = new Property(6, String.class, "result", false, "RESULT");
    }

    public RobotSessionDao(DaoConfig config) {
        super(config);
    }

    public RobotSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROBOT_SESSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"USER\" TEXT," +
                "\"IS_ROBOT\" INTEGER NOT NULL ," +
                "\"CODE\" INTEGER NOT NULL ," +
                "\"IMG_URL\" TEXT," +
                "\"RESULT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROBOT_SESSION\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RobotSession entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.time);
        if (entity.user != null) {
            stmt.bindString(3, entity.user);
        }
        stmt.bindLong(4, entity.isRobot ? 1L : 0L);
        stmt.bindLong(5, entity.code);
        if (entity.imgUrl != null) {
            stmt.bindString(6, entity.imgUrl);
        }
        if (entity.result != null) {
            stmt.bindString(7, entity.result);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RobotSession entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.time);
        if (entity.user != null) {
            stmt.bindString(3, entity.user);
        }
        stmt.bindLong(4, entity.isRobot ? 1L : 0L);
        stmt.bindLong(5, entity.code);
        if (entity.imgUrl != null) {
            stmt.bindString(6, entity.imgUrl);
        }
        if (entity.result != null) {
            stmt.bindString(7, entity.result);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RobotSession readEntity(Cursor cursor, int offset) {
        RobotSession entity = new RobotSession();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RobotSession entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.time = cursor.getLong(offset + 1);
        entity.user = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.isRobot = cursor.getShort(offset + 3) != 0;
        entity.code = cursor.getInt(offset + 4);
        entity.imgUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.result = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(RobotSession entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(RobotSession entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(RobotSession entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
