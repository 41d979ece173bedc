/*
 * Saves and looks up running info rows through an ORMLite Dao from the shared DatabaseHelper, and
 * getInstance hands out one lazily created instance. A lookup must match both the motionId and the
 * current user id from HYRunConstant. SQL errors are printed rather than thrown.
 */
package com.solvelor.hyrun.db.dao;

import android.content.Context;
import android.util.Log;

import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.DatabaseHelper;
import com.solvelor.hyrun.entity.HYRunRuningInfoEntity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import com.j256.ormlite.stmt.Where;

public class HYRunRuningInfoDao {

  public DatabaseHelper helper;
  public Dao<HYRunRuningInfoEntity, Integer> DaoOpe;
  public Context context;
  /**
   * Created on the first getInstance call; the synchronized method stops concurrent first calls
   * from building a second instance.
   */
  public static HYRunRuningInfoDao mInstance = null;

  public HYRunRuningInfoDao(Context context) {

    this.context = context.getApplicationContext();
    try {
      helper = DatabaseHelper.getHelper(context);
      DaoOpe = helper.getDataDao(HYRunRuningInfoEntity.class);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public static synchronized HYRunRuningInfoDao getInstance(Context context) {
    if (mInstance == null) {
      mInstance = new HYRunRuningInfoDao(context.getApplicationContext());
    }
    return mInstance;
  }


  /**
   * Inserts the entity or updates the row with the same id; a failure is only printed.
   */
  public void createOrUpdate(HYRunRuningInfoEntity content) {
    try {
      DaoOpe.createOrUpdate(content);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the first row with this motionId for the current user, or null when nothing matches or
   * an exception is caught.
   */
  public HYRunRuningInfoEntity get(long motionId) {
    try {
      Where<HYRunRuningInfoEntity, Integer> filter = DaoOpe.queryBuilder().where();
      filter.eq("motionId", motionId);
      filter.and();
      filter.eq("uid", HYRunConstant.getHYUserId());
      List<HYRunRuningInfoEntity> results = filter.query();
      Log.e("HYRunRuningInfoEntity",results.size()+"=========");
      if (null != results && results.size() > 0) {
        return results.get(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }



}
