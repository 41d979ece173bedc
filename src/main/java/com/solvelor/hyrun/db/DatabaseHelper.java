/*
 * ORMLite SQLite helper for the run module's local storage: one shared instance, obtained through
 * getHelper, owns the database file and hands out DAOs cached by entity class. onCreate builds the
 * four run tables. onUpgrade keeps detail and task-detail rows by adding missing columns, but
 * drops and recreates the overview and running-info tables, so their stored rows are lost on each
 * version change.
 */
package com.solvelor.hyrun.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunRuningInfoEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.RunOverviewEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.j256.ormlite.table.TableUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * 数据库管理帮助类DatabaseHelper
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DatabaseHelper extends OrmLiteSqliteOpenHelper
{
    // Used as the database file name.
    public static final String TABLE_NAME = "ihooyahpc.db";

    // Raising this number makes SQLite call onUpgrade on the next open.
    public static int version = 23;

    public static DatabaseHelper instance;

    // DAO cache keyed by entity simple class name, filled by getDataDao.
    public Map<String, Dao> daos = new HashMap<String, Dao>();

    /**
     * 创建DatabaseHelper,已传入数据表名称和数据库版本号
     */
    public DatabaseHelper(Context context)
    {
        super(context, TABLE_NAME, null, version);
    }

    // Lazily creates the shared helper with the first context passed; later contexts are ignored.
    public static synchronized DatabaseHelper getHelper(Context context)
    {
        if (instance == null)
        {
            synchronized (DatabaseHelper.class)
            {
                if (instance == null)
                    instance = new DatabaseHelper(context);
            }
        }

        return instance;
    }

    // Replaces the shared instance unconditionally; DAOs cached by the old instance are not
    // carried over.
    public static void reGetHelp(Context context){
        instance = new DatabaseHelper(context);
    }

    @Override
    public void close()
    {
        super.close();

        for (String key : daos.keySet())
        {
            Dao dao = daos.get(key);
        }
    }

    public void colseDAO(){
        for (String key : daos.keySet())
        {
            Dao dao = daos.get(key);
        }
    }

    // Returns the cached DAO for the class and asks ORMLite only on the first request;
    // synchronized so two threads do not both create and store one.
    public synchronized <T> Dao getDataDao(Class<T> clazz) throws SQLException
    {
        Dao tDao = null;

        String className = clazz.getSimpleName();

        if (daos.containsKey(className))
            tDao = daos.get(className);

        if (tDao == null)
        {
            tDao = super.getDao(clazz);
            daos.put(className, tDao);
        }

        return tDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
    {
        try
        {
            // An SQLException stops the remaining createTable calls and is printed, not rethrown.
            TableUtils.createTable(connectionSource, HYRunDetailEntity.class);
            TableUtils.createTable(connectionSource, HYRunTaskDetailEntity.class);
            TableUtils.createTable(connectionSource, RunOverviewEntity.class);
            TableUtils.createTable(connectionSource, HYRunRuningInfoEntity.class);

        } catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 数据库升级版本时需要手动给新表建立结构
     */
    public void onCreateUpdata(SQLiteDatabase database, ConnectionSource connectionSource)
    {
        // Recreates only the two tables that onUpgrade drops; the other two are kept and altered
        // instead.
        try
        {
            TableUtils.createTable(connectionSource, RunOverviewEntity.class);
            TableUtils.createTable(connectionSource, HYRunRuningInfoEntity.class);

        } catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 升级时检列字段
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
        // ADD brings the existing detail tables up to date by adding columns, keeping their rows.
        HYDBUtil.upgradeTable(database, connectionSource, HYRunDetailEntity.class, HYDBUtil.OPERATION_TYPE.ADD);
        HYDBUtil.upgradeTable(database, connectionSource, HYRunTaskDetailEntity.class, HYDBUtil.OPERATION_TYPE.ADD);

        try
        {
            // ignoreErrors true lets the drop go ahead when a table does not exist, e.g. when
            // upgrading from a version that never had it.
            TableUtils.dropTable(connectionSource, RunOverviewEntity.class ,true);
            TableUtils.dropTable(connectionSource, HYRunRuningInfoEntity.class ,true);
            onCreateUpdata(database, connectionSource);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
