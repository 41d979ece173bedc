/*
 * Opens a SQLite database named cache at version 1 that holds one table, also named cache, for
 * key/value rows with type, time, validity and five spare text columns. The context comes from
 * UIUtils.getContext(), so that must return a usable context before this helper is built. onCreate
 * builds the table when the database is first created, and onUpgrade only logs.
 */
package com.module.basis.system.cache.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

/**
 * 缓存通用类数据库
 * _id：主键 <br/>
 * key：缓存键 <br/>
 * value：缓存值 <br/>
 * type：缓存类型 <br/>
 * time：缓存时间 <br/>
 * validity：有效性 <br/>
 * back1~back5：备用键值
 */
public class CacheDBHelper extends SQLiteOpenHelper{

    /** 类型 <p> */
    public static final String TYPE = "type";

    /** 键 <p> */
    public static final String KEY = "key";

    /** 值 <p> */
    public static final String VALUE = "value";

    /** 缓存时间 <p> */
    public static final String TIME = "time";

    /** 有效识别 <p> */
    public static final String VALIDITY = "validity";

    /** 主键ID <p> */
    public static final String ID = "_id";

    /** 备用值1 <p> */
    public static final String BACK_1 = "back1";

    /** 备用值2 <p> */
    public static final String BACK_2 = "back2";

    /** 备用值3 <p> */
    public static final String BACK_3 = "back3";

    /** 备用值4 <p> */
    public static final String BACK_4 = "back4";

    /** 备用值5 <p> */
    public static final String BACK_5 = "back5";

    //缓存表名，同时用作数据库名
    public static final String TABLE_CACHE_NAME = "cache";

    public CacheDBHelper() {
        super(UIUtils.getContext(), TABLE_CACHE_NAME, null,1);
    }

    /**
     * 创建缓存表
     */
    private void createCacheTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless; _id is AUTOINCREMENT, so SQLite does not
        // reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ TABLE_CACHE_NAME
                +" ("+ID
                +" INTEGER PRIMARY KEY AUTOINCREMENT"
                +", "+ KEY +" VARCHAR"
                +", "+ VALUE +" TEXT "
                +","+TYPE
                +" INTEGER"
                +", "+TIME
                +" INTEGER "
                +","+VALIDITY
                +" INTEGER"
                +", "+BACK_1+" VARCHAR "
                +","+BACK_2+" VARCHAR"
                +", "+BACK_3+" VARCHAR "
                +","+BACK_4+" VARCHAR"
                +", "+BACK_5+" VARCHAR)");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createCacheTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs in debug mode; the table and its rows are left unchanged.
        if (LogUtil.DEBUG_MODE) {
            LogUtil.i("缓存数据库更新："+oldVersion+"--"+newVersion);
        }
    }

}
