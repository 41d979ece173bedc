/*
 * Stores and reads run detail rows through an ORMLite Dao taken from the shared DatabaseHelper,
 * and getInstance hands out one lazily created instance. Every query also requires uid to equal
 * HYRunConstant.getHYUserId() at call time, so reads return only the current user's rows. SQL
 * errors are printed and swallowed: writes then do nothing and reads return null instead of
 * throwing.
 */
package com.solvelor.hyrun.db.dao;

import android.content.Context;

import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.DatabaseHelper;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import com.j256.ormlite.stmt.Where;

public class HYRunDetailDao {

    public DatabaseHelper helper;
    public Dao<HYRunDetailEntity, Integer> DaoOpe;
    public Context context;
    /**
     * Shared instance, built on the first getInstance call; because the method is synchronized,
     * concurrent first calls cannot create two instances.
     */
    public static HYRunDetailDao mInstance = null;

    public HYRunDetailDao(Context context) {

        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to a short-lived one passed in.
        this.context = context.getApplicationContext();
        try {
            helper = DatabaseHelper.getHelper(context);
            DaoOpe = helper.getDataDao(HYRunDetailEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static synchronized HYRunDetailDao getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HYRunDetailDao(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Inserts the entity or updates the row with the same id; ORMLite decides which from the id
     * field.
     */
    public void createOrUpdate(HYRunDetailEntity content) {
        try {
            DaoOpe.createOrUpdate(content);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the first row with this motionId for the current user, or null when nothing matches
     * or the query throws; if several rows match, the database decides which comes first.
     */
    public HYRunDetailEntity get(long motionId) {
        try {
            Where<HYRunDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("motionId", motionId);
            filter.and();
            filter.eq("uid", HYRunConstant.getHYUserId());
            List<HYRunDetailEntity> results = filter.query();
            if (null != results && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same lookup as get, but keyed on recordId.
     */
    public HYRunDetailEntity getHttp(long recordId) {
        try {
            Where<HYRunDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.eq("recordId", recordId);
            filter.and();
            filter.eq("uid", HYRunConstant.getHYUserId());
            List<HYRunDetailEntity> results = filter.query();
            if (null != results && results.size() > 0) {
                return results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns all of the current user's rows, newest createTime first (orderBy with false sorts
     * descending); an empty list when none exist, and null only when the query throws.
     */
    public List<HYRunDetailEntity> getList() {
        List<HYRunDetailEntity> results = null;
        try {
            QueryBuilder<HYRunDetailEntity, Integer> builder = DaoOpe.queryBuilder();
            builder.orderBy("createTime", false);
            Where<HYRunDetailEntity, Integer> filter = builder.where();
            filter.eq("uid", HYRunConstant.getHYUserId());
            results = filter.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }


    /**
     * Returns the current user's rows whose startTime lies in the inclusive BETWEEN range and
     * whose isUpdata is 0; if fromDate is after toDate, no rows match.
     */
    public List<HYRunDetailEntity> getDateList(Date fromDate, Date toDate) {
        List<HYRunDetailEntity> results = null;
        try {
            Where<HYRunDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.between("startTime", fromDate, toDate);
            filter.and();
            filter.eq("isUpdata", 0);
            filter.and();
            filter.eq("uid", HYRunConstant.getHYUserId());
            results = filter.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Applies the getDateList filter to the range HYDateUtils.getYearBegin gives for year and year
     * + 1, and returns null only when the query throws.
     */
    public List<HYRunDetailEntity> getYearUnUpdata(int year) {
        Date fromDate = HYDateUtils.getYearBegin(year + "");
        // One millisecond before the next year's start, so the whole year, leap day included, is
        // covered.
        Date toDate = new Date(HYDateUtils.getYearBegin((year + 1) + "").getTime() - 1);
        List<HYRunDetailEntity> results;
        try {
            Where<HYRunDetailEntity, Integer> filter = DaoOpe.queryBuilder().where();
            filter.between("startTime", fromDate, toDate);
            filter.and();
            filter.eq("isUpdata",0);
            filter.and();
            filter.eq("uid",HYRunConstant.getHYUserId());
            results = filter.query();
            return results;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
