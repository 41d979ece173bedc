/*
 * Keeps per-day task rows in an ORMLite table, keyed by sqlId and grouped by the day string
 * HYDateUtils.getDay() returns. saveList is the batch write path: for each entity, has looks for
 * today's row with the same taskId and the current user, that sqlId is copied onto the entity, and
 * createOrUpdate then updates the existing row instead of adding a duplicate. Reads filter on uid
 * and, depending on the method, also on day or motionId. The raw-SQL deletes ignore uid. Errors
 * are printed and become null, -1 or a no-op.
 */
package com.solvelor.hyrun.db.dao;

import android.content.Context;

import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.DatabaseHelper;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import com.j256.ormlite.stmt.Where;

public class HYRunTaskDetailDao {

    public DatabaseHelper helper;
    public Dao<HYRunTaskDetailEntity, Integer> DaoOpe;
    public Context context;
    public static HYRunTaskDetailDao mInstance = null;

    public HYRunTaskDetailDao(Context context) {

        this.context = context.getApplicationContext();
        try {
            helper = DatabaseHelper.getHelper(context);
            DaoOpe = helper.getDataDao(HYRunTaskDetailEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static synchronized HYRunTaskDetailDao getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HYRunTaskDetailDao(context.getApplicationContext());
        }
        return mInstance;
    }

    public void createOrUpdate(HYRunTaskDetailEntity content) {
        // A null entity is skipped quietly, so a null element in saveList's list is passed over.
        if (content == null) {
            return;
        }
        try {
            DaoOpe.createOrUpdate(content);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void del(String day) {
        try {
            // Deletes the rows of every user for this day through a bound parameter; ""+day turns
            // a null argument into the text null.
            DaoOpe.executeRaw("delete from HYRunTaskDetailEntity where day = ?", "" + day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delAll() {
        try {
            // Empties the whole table for all users.
            DaoOpe.executeRaw("delete from HYRunTaskDetailEntity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public HYRunTaskDetailEntity get(long motionId) {
        try {
            Where<HYRunTaskDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("motionId", motionId);
            filter.and();
            filter.eq("uid", HYRunConstant.getHYUserId());
            List<HYRunTaskDetailEntity> results = filter.query();
            if (null != results && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the current user's rows for the day string HYDateUtils.getDay() gives at call time.
     */
    public List<HYRunTaskDetailEntity> getToday() {
        List<HYRunTaskDetailEntity> results = null;
        try {
            String today = HYDateUtils.getDay();
            Where<HYRunTaskDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("day", today);
            filter.and();
            filter.eq("uid", HYRunConstant.getHYUserId());
            results = filter.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }



    /**
     * Returns all of the current user's rows, across every day.
     */
    public List<HYRunTaskDetailEntity> getTask() {
        List<HYRunTaskDetailEntity> results = null;
        try {
            HYDateUtils.getDay();
            Where<HYRunTaskDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("uid", HYRunConstant.getHYUserId());

            results = filter.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }


    /**
     * Returns the sqlId of the first current-user row with the entity's taskId and today's day, or
     * -1 when none exists or the lookup throws (for example on a null entity); the match always
     * uses today's day, whatever day the entity holds.
     */
    public int has(HYRunTaskDetailEntity entity) {
        try {
            String today = HYDateUtils.getDay();

            Where<HYRunTaskDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("uid",HYRunConstant.getHYUserId());
            filter.and();
            filter.eq("taskId",entity.getTaskId());
            filter.and();
            filter.eq("day",today);

            List<HYRunTaskDetailEntity> results = filter.query();
            if (null != results && results.size() > 0) {
                return results.get(0).getSqlId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void saveList(List<HYRunTaskDetailEntity> list) {
        if (list == null) {
            return;
        }
        for (HYRunTaskDetailEntity local : list) {
            int sqlid = has(local);
            // Example: if today's row for the task has sqlId 7, the entity is given sqlId 7 and
            // createOrUpdate rewrites row 7; on -1 the entity keeps its own id.
            if (sqlid != -1) {
                local.setSqlId(sqlid);
            }
            createOrUpdate(local);
        }

    }

    /**
     * Returns the current user's rows whose day exactly equals the given string.
     */
    public List<HYRunTaskDetailEntity> getDay(String day) {
        List<HYRunTaskDetailEntity> results = null;
        try {
            Where<HYRunTaskDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("day", day);
            filter.and();
            filter.eq("uid",HYRunConstant.getHYUserId());

            results = filter.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }
}
