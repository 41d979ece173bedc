package com.belnevia.solrifen.plus.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the app's local database: registers the DAOs that DaoSession serves and
 * creates or drops their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        BoyaChatReplyDbItemDao.createTable(db, ifNotExists);
        InnerInfoDao.createTable(db, ifNotExists);
        NewsRecordDao.createTable(db, ifNotExists);
        TeacherNoticeDbItemDao.createTable(db, ifNotExists);
        RobotSessionDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BoyaChatReplyDbItemDao.dropTable(db, ifExists);
        InnerInfoDao.dropTable(db, ifExists);
        NewsRecordDao.dropTable(db, ifExists);
        TeacherNoticeDbItemDao.dropTable(db, ifExists);
        RobotSessionDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BoyaChatReplyDbItemDao.class);
        registerDaoClass(InnerInfoDao.class);
        registerDaoClass(NewsRecordDao.class);
        registerDaoClass(TeacherNoticeDbItemDao.class);
        registerDaoClass(RobotSessionDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates every table on first open; upgrades are the subclass's.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
