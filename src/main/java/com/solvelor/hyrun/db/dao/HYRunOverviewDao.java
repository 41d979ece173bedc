/*
 * Keeps one run overview row in its ORMLite table and is reached through a single lazily created
 * instance. Each save first deletes every row and then writes the new entity, so get, which
 * returns the first row with no filter, reads the latest save. No query here filters by user.
 */
package com.solvelor.hyrun.db.dao;

import android.content.Context;

import com.solvelor.hyrun.db.DatabaseHelper;
import com.solvelor.hyrun.entity.RunOverviewEntity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class HYRunOverviewDao {

  public DatabaseHelper helper;
  public Dao<RunOverviewEntity, Integer> DaoOpe;
  public Context context;
  public static HYRunOverviewDao mInstance = null;

  public HYRunOverviewDao(Context context) {

    this.context = context.getApplicationContext();
    try {
      helper = DatabaseHelper.getHelper(context);
      DaoOpe = helper.getDataDao(RunOverviewEntity.class);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public static synchronized HYRunOverviewDao getInstance(Context context) {
    if (mInstance == null) {
      mInstance = new HYRunOverviewDao(context.getApplicationContext());
    }
    return mInstance;
  }

  /**
   * Raw delete of every row in RunOverviewEntity, for all users; errors are printed and ignored.
   */
  public void clear() {
    try {
      DaoOpe.executeRaw("delete from RunOverviewEntity");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void createOrUpdate(RunOverviewEntity content) {

    clear();
    try {
      DaoOpe.createOrUpdate(content);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }


  public RunOverviewEntity get() {
    try {
      List<RunOverviewEntity> results = DaoOpe.queryBuilder().query();
      if (null != results && results.size() > 0) {
        return results.get(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }



}
