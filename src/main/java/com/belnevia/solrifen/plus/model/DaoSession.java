/*
 * Builds and owns one greenDAO DAO for each of five entity types over a shared Database. It
 * registers each DAO so the session's generic entity methods can find it by entity class. For each
 * DAO, the constructor clones the DaoConfig from the given map, sets up its identity scope,
 * creates the DAO with that config, then registers it. clear drops the cached entities of all five
 * scopes.
 */
package com.belnevia.solrifen.plus.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig boyaChatReplyDbItemDaoConfig;
    public final DaoConfig innerInfoDaoConfig;
    public final DaoConfig newsRecordDaoConfig;
    public final DaoConfig teacherNoticeDbItemDaoConfig;
    public final DaoConfig robotSessionDaoConfig;

    public final BoyaChatReplyDbItemDao boyaChatReplyDbItemDao;
    public final InnerInfoDao innerInfoDao;
    public final NewsRecordDao newsRecordDao;
    public final TeacherNoticeDbItemDao teacherNoticeDbItemDao;
    public final RobotSessionDao robotSessionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity-scope state instead of sharing it through
        // the map's configs. If the map has no entry for a DAO class, get returns null and this
        // line throws NullPointerException.
        boyaChatReplyDbItemDaoConfig = daoConfigMap.get(BoyaChatReplyDbItemDao.class).clone();
        // type selects the identity scope kind, such as session-wide caching or none, for this
        // DAO's config.
        boyaChatReplyDbItemDaoConfig.initIdentityScope(type);

        innerInfoDaoConfig = daoConfigMap.get(InnerInfoDao.class).clone();
        innerInfoDaoConfig.initIdentityScope(type);

        newsRecordDaoConfig = daoConfigMap.get(NewsRecordDao.class).clone();
        newsRecordDaoConfig.initIdentityScope(type);

        teacherNoticeDbItemDaoConfig = daoConfigMap.get(TeacherNoticeDbItemDao.class).clone();
        teacherNoticeDbItemDaoConfig.initIdentityScope(type);

        robotSessionDaoConfig = daoConfigMap.get(RobotSessionDao.class).clone();
        robotSessionDaoConfig.initIdentityScope(type);

        boyaChatReplyDbItemDao = new BoyaChatReplyDbItemDao(boyaChatReplyDbItemDaoConfig, this);
        innerInfoDao = new InnerInfoDao(innerInfoDaoConfig, this);
        newsRecordDao = new NewsRecordDao(newsRecordDaoConfig, this);
        teacherNoticeDbItemDao = new TeacherNoticeDbItemDao(teacherNoticeDbItemDaoConfig, this);
        robotSessionDao = new RobotSessionDao(robotSessionDaoConfig, this);

        // registerDao maps each entity class to its DAO; without it, session methods such as
        // insert or load could not find a DAO for that entity.
        registerDao(BoyaChatReplyDbItem.class, boyaChatReplyDbItemDao);
        registerDao(InnerInfo.class, innerInfoDao);
        registerDao(NewsRecord.class, newsRecordDao);
        registerDao(TeacherNoticeDbItem.class, teacherNoticeDbItemDao);
        registerDao(RobotSession.class, robotSessionDao);
    }

    /**
     * Empties the identity scopes only: rows in the database are untouched, and entities loaded
     * afterwards are read fresh instead of from the cache.
     */
    public void clear() {
        boyaChatReplyDbItemDaoConfig.clearIdentityScope();
        innerInfoDaoConfig.clearIdentityScope();
        newsRecordDaoConfig.clearIdentityScope();
        teacherNoticeDbItemDaoConfig.clearIdentityScope();
        robotSessionDaoConfig.clearIdentityScope();
    }

    public BoyaChatReplyDbItemDao getBoyaChatReplyDbItemDao() {
        return boyaChatReplyDbItemDao;
    }

    public InnerInfoDao getInnerInfoDao() {
        return innerInfoDao;
    }

    public NewsRecordDao getNewsRecordDao() {
        return newsRecordDao;
    }

    public TeacherNoticeDbItemDao getTeacherNoticeDbItemDao() {
        return teacherNoticeDbItemDao;
    }

    public RobotSessionDao getRobotSessionDao() {
        return robotSessionDao;
    }

}
