/*
 * Stores string values in the SQLite table "cache" under a type and a key, with a write time and a
 * validity in milliseconds, through one shared writable database handle. Message entries also
 * carry a user in back1, a message id in back2 and an app id in back3, and these narrow deletes,
 * lookups and updates. Reads drop expired rows for plain entries and can delete them afterwards,
 * while message rows are never treated as expired. updateOrAddCache ties the pieces together: it
 * checks existence with a COUNT query and then either inserts or updates. Caught failures come
 * back as 0, false or null rather than being thrown.
 */
package com.module.basis.system.cache.db.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.module.basis.system.cache.db.CacheDBHelper;
import com.module.basis.system.cache.db.DataCacheKey;
import com.module.basis.system.cache.db.MessageCacheInfo;
import com.module.basis.util.log.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * @description 数据缓存数据库相关操作封装
 **/
public class CacheDao {

    /**
     * Lazily created shared instance; getInstance checks it once without the lock and once inside
     * it, so that normally only one CacheDao is built.
     */
    public static CacheDao mCacheDao;

    /**
     * Opened by the constructor; closeDB sets it to null and getDatabase reopens it on the next
     * use.
     */
    public SQLiteDatabase mDatabase;

    public CacheDao() {
        CacheDBHelper dbHelper = new CacheDBHelper();
        mDatabase = dbHelper.getWritableDatabase();
    }

    public static CacheDao getInstance() {
        if (mCacheDao == null) {
            synchronized (CacheDao.class) {
                if (mCacheDao == null) {
                    mCacheDao = new CacheDao();
                }
            }
        }
        return mCacheDao;
    }

    /**
     * Every query and write goes through here rather than through the field, so operations after
     * closeDB still get an open database.
     */
    private synchronized SQLiteDatabase getDatabase() {
        if (mDatabase == null) {
            CacheDBHelper dbHelper = new CacheDBHelper();
            mDatabase = dbHelper.getWritableDatabase();
            return mDatabase;
        } else {
            return mDatabase;
        }
    }

    /*************** 数据库常用操作****************/

    /**
     * 增加缓存
     */
    public int addCache(DataCacheKey dataCacheKey, String value) {
        // Stores under the key held by dataCacheKey, with the current time as the write time.
        return addCache(dataCacheKey, null, value, null);
    }

    /**
     * Nulling the field after closing is what makes getDatabase open a fresh handle later instead
     * of reusing a closed one.
     */
    public synchronized void closeDB() {
        try {
            if (mDatabase != null) {
                mDatabase.close();
                mDatabase = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 增加缓存
     */
    public synchronized int addCache(DataCacheKey dataCacheKey, String key, String value, MessageCacheInfo messageCacheInfo) {
        // Returns the new row id from insert cast to int, or 0 when an exception or
        // OutOfMemoryError is caught; SQLiteDatabase.insert itself yields -1 when the row could
        // not be inserted.
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            // An empty or null key falls back to the key held by dataCacheKey.
            values.put("key", TextUtils.isEmpty(key) ? dataCacheKey.getKey() : key);
            values.put("value", value);
            values.put("type", dataCacheKey.getType());
            // Cache time is given in seconds and stored in milliseconds, e.g. 60 becomes 60000, so
            // reads can compare it with millisecond timestamps.
            values.put("validity", dataCacheKey.getCacheTime() * 1000L);
            // Message rows take their time from the caller, so the time-ordered message queries
            // follow the message time rather than the insert time.
            if (messageCacheInfo != null) {
                values.put("time", messageCacheInfo.time);
                values.put("back1", messageCacheInfo.userId);
                values.put("back2", messageCacheInfo.messageId);
                values.put("back3", messageCacheInfo.appId);
            } else {
                values.put("time", System.currentTimeMillis());//默认毫秒
            }
            result = getDatabase().insert("cache", null, values);
            LogUtil.d("插入消息缓存：\n" + messageCacheInfo);
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return (int) result;
    }

    /**
     * 删除缓存
     */
    public synchronized int deleteCache(DataCacheKey dataCacheKey) {
        // Removes every row of this type under the key from dataCacheKey, whatever the user or
        // message.
        return deleteCache(dataCacheKey, dataCacheKey.getKey(), null);
    }

    /**
     * @param id 主键id
     * @return int 结果,0:未删除任何数据
     */
    public synchronized int deleteCache(int id) {
        // Id 0 is treated as no row and returns without touching the database.
        if (id == 0) {
            return 0;
        }
        long result = 0;
        try {
            String where = "_id" + " = ? ";
            String[] arg = new String[]{String.valueOf(id)};
            // The result is the number of rows removed.
            result = getDatabase().delete("cache", where, arg);
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return (int) result;
    }

    /**
     * 删除缓存
     */
    public synchronized int deleteCache(DataCacheKey dataCacheKey, String key) {
        return deleteCache(dataCacheKey, key, null);
    }

    /**
     * 删除缓存
     */
    public synchronized int deleteCache(DataCacheKey dataCacheKey, String key, MessageCacheInfo messageCacheInfo) {
        // A null key object returns 0 before any SQL is built.
        if (dataCacheKey == null) {
            return 0;
        }
        long result = 0;
        try {
            StringBuilder where = new StringBuilder();
            where.append("type")
                    .append(" = ? AND ")
                    .append("key")
                    .append(" = ? ");

            // The same fallback as in addCache, so a row stored with an empty key is found under
            // the default key.
            key = TextUtils.isEmpty(key) ? dataCacheKey.getKey() : key;
            String[] arg = new String[]{String.valueOf(dataCacheKey.getType()), key};

            // With message info, rows are narrowed to the user, and to the app when appId is set. A
            // messageId of 0 removes every message of that user (and app). Any other value removes
            // only that message.
            if (messageCacheInfo != null) {
                if (messageCacheInfo.messageId == 0) {
                    where.append(" AND ")
                            .append("back1")
                            .append(" = ? ");
                    arg = new String[]{String.valueOf(dataCacheKey.getType()), key, String.valueOf(messageCacheInfo.userId)};
                } else {
                    where.append(" AND ")
                            .append("back1")
                            .append(" = ? AND ")
                            .append("back2")
                            .append("= ? ");
                    arg = new String[]{String.valueOf(dataCacheKey.getType()), key, String.valueOf(messageCacheInfo.userId), String.valueOf(messageCacheInfo.messageId)};
                }
                if (messageCacheInfo.appId != null) {
                    where.append(" AND ")
                            .append("back3")
                            .append("= ? ");
                    // Grows the argument array by one slot so the app id lines up with the last
                    // placeholder; e.g. type 3, key k, user u, messageId 0 and appId a match type
                    // = 3 AND key = k AND back1 = u AND back3 = a.
                    arg = Arrays.copyOf(arg, arg.length + 1);
                    arg[arg.length - 1] = messageCacheInfo.appId;
                }
            }
            // Returns the number of rows removed, or 0 when nothing matched or an error was
            // caught.
            result = getDatabase().delete("cache", where.toString(), arg);
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return (int) result;
    }

    /**
     * @description 通过key查询对应的缓存数据
     */
    public List<String> queryCache(DataCacheKey dataCacheKey) {
        return queryCache(dataCacheKey, null);
    }

    /**
     * @description 通过key查询对应的缓存数据
     */
    public List<String> queryCache(DataCacheKey dataCacheKey, String key) {
        return queryCacheByLimit(dataCacheKey, key, 0, 0, false, null);
    }

    /**
     * The same as the full form without message filtering, so every matched row is checked for
     * expiry.
     */
    public synchronized List<String> queryCacheByLimit(DataCacheKey dataCacheKey, String key, int limit, int currentPage, boolean isFindLimit) {
        return queryCacheByLimit(dataCacheKey, key, limit, currentPage, isFindLimit, null);
    }

    /**
     * Returns the live values in row order, an empty list when every matched row had expired, and
     * null when nothing matched or an error was caught.
     */
    public synchronized List<String> queryCacheByLimit(DataCacheKey dataCacheKey, String key, int limit, int currentPage, boolean isFindLimit, MessageCacheInfo messageCacheInfo) {

        Cursor cursor = null;
        try {
            StringBuffer where = new StringBuffer();
            List<String> args = new ArrayList<String>();
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append("_id")
                    .append(", ")
                    .append("value")
                    .append(", ")
                    .append("time")
                    .append(", ")
                    .append("validity")
                    .append(" FROM ")
                    .append("cache")
                    .append(" WHERE ");


            // The SELECT text in sql is extended and then copied whole into where, so where holds
            // the complete statement; the type is written into the text through %d, while the key
            // is bound as an argument.
            if (!TextUtils.isEmpty(key)) {
                where.append(String.format(Locale.US, sql.append("key").append(" = ? ")
                        .append(" AND ").append("type").append(" = %d").append(" ")
                        .toString(), dataCacheKey.getType()));
                args.add(key);
            } else {
                where.append(String.format(Locale.US, sql.append("type")
                        .append(" = %d").toString(), dataCacheKey.getType()));
            }

            //判断是否查询用户短信消息
            if (messageCacheInfo != null) {
                where.append(" AND ")
                        .append("back1")
                        .append(" = ?")
                        .append(" AND ")
                        .append("back3")
                        .append(" = ?");
                // Message lookups filter by user and app but not by message id, which returns that
                // user's whole conversation in that app.
                args.add(String.valueOf(messageCacheInfo.userId));
                args.add(String.valueOf(messageCacheInfo.appId));

            }
            if (messageCacheInfo != null) {
                where.append(" ORDER BY time DESC ");
            }
            // SQLite computes the offset as limit times page, e.g. limit 20 and page 2 skip 40
            // rows and return rows 41 to 60; page 0 is the first page.
            if (isFindLimit) {
                where.append(String.format(Locale.CHINA, " LIMIT %d OFFSET %d * %d", limit, limit, currentPage));
            }
            // Arguments bind in placeholder order: the key first when present, then the user and
            // the app.
            cursor = getDatabase().rawQuery(where.toString(), args.toArray(new String[0]));
            LogUtil.d("查询缓存数据库:\n" + where.toString());
            // Message rows skip the expiry check entirely: time and validity are read as 0, and
            // only plain entries can be judged stale.
            boolean isSearchMsg = messageCacheInfo != null;
            if (cursor != null && cursor.getCount() != 0) {
                List<String> ret = new ArrayList<String>(cursor.getCount());
                List<Integer> delIds = new ArrayList<Integer>(5);
                long now = System.currentTimeMillis();
                while (cursor.moveToNext()) {
                    long oldTime = isSearchMsg ? 0 : cursor.getLong(2);
                    long validity = isSearchMsg ? 0 : cursor.getLong(3);
                    // A row expires once its age reaches its validity, e.g. a row stored at 1000
                    // with validity 60000 is stale from now = 61000 on.
                    if (!isSearchMsg && (now - oldTime) >= validity) {
                        if (dataCacheKey.isUsedInvalidData()) {
                            // Each stale row overwrites the one before, so dataCacheKey ends up
                            // holding the value of the last stale row in the scan.
                            dataCacheKey.setInvalidData(cursor.getString(1));
                        }
                        if (dataCacheKey.isDeleteInvalidData()) {
                            delIds.add(cursor.getInt(0));
                        }
                    } else {
                        ret.add(cursor.getString(1));
                    }
                }
                // Deletion waits until the scan is done so rows are not removed under the open
                // cursor; the calls re-enter this instance's lock.
                if (delIds.size() != 0) {
                    for (int id : delIds) {
                        deleteCache(id);
                    }
                }
                return ret;
            } else {
                return null;
            }
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        } finally {
            if (cursor != null) {//关闭游标
                try {
                    cursor.close();
                } catch (Exception e) {
                    if (LogUtil.DEBUG_MODE) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return null;
    }
    /**
     * 缓存是否存在
     */
    public boolean queryExistsCache(DataCacheKey dataCacheKey) {
        return queryExistsCache(dataCacheKey, null, null);
    }

    /**
     * 缓存是否存在
     */
    public synchronized boolean queryExistsCache(DataCacheKey dataCacheKey, String key, MessageCacheInfo messageCacheInfo) {

        // Uses the same filters as the message update path: type and the optional key, then user,
        // message id and app when message info is given; any caught exception gives false.
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM ");
            StringBuffer where = new StringBuffer();
            List<String> args = new ArrayList<String>();

            sql.append("cache")
                    .append(" WHERE ");


            if (!TextUtils.isEmpty(key)) {
                where.append(String.format(Locale.US, sql.append("key").append(" = ? ")
                        .append(" AND ").append("type").append(" = %d")
                        .toString(), dataCacheKey.getType()));
                args.add(key);
            } else {
                where.append(String.format(Locale.US, sql.append("type")
                        .append(" = %d").toString(), dataCacheKey.getType()));
            }

            // 判断是否查询用户短信消息
            if (messageCacheInfo != null) {
                where.append(" AND ")
                        .append("back1")
                        .append(" = ?")
                        .append(" AND ")
                        .append("back2")
                        .append(" = ")
                        .append(messageCacheInfo.messageId)
                        .append(" AND ")
                        .append("back3")
                        .append(" = ?");
                // The message id is written into the SQL text as a literal, so only the user and
                // the app are bound, in that order after the key.
                args.add(String.valueOf(messageCacheInfo.userId));
                args.add(String.valueOf(messageCacheInfo.appId));
            }

            cursor = getDatabase().rawQuery(where.toString(), args.toArray(new String[0]));

            if (cursor != null && cursor.getCount() != 0) {
                // COUNT(*) yields a single row; any count of at least 1 means the entry exists.
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count >= 1) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        } finally {
            if (cursor != null) {//关闭游标
                try {
                    cursor.close();
                } catch (Exception e) {
                    if (LogUtil.DEBUG_MODE) {
                        e.printStackTrace();
                    }
                }

            }
        }

        return false;
    }


    /**
     * 更新缓存，如果没有则新增
     */
    public int updateCache(DataCacheKey dataCacheKey, String value) {
        // Despite its name, this form inserts when nothing matches, because it goes through
        // updateOrAddCache.
        return updateOrAddCache(dataCacheKey, null, value, null);
    }


    /**
     * 更新缓存
     */
    public synchronized int updateCache(DataCacheKey dataCacheKey, String key, String value, MessageCacheInfo messageCacheInfo) {
        // An empty or null value returns 0 without touching the database.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("value", value);
            // Also renews expiry: the write time becomes now (or the message time) and validity is
            // recomputed, so the entry counts as fresh again.
            values.put("validity", dataCacheKey.getCacheTime() * 1000L);

            if (messageCacheInfo != null) {
                values.put("time", messageCacheInfo.time);
            } else {
                values.put("time", System.currentTimeMillis()); // 默认毫秒
            }
            StringBuilder where = new StringBuilder();
            where.append("type")
                    .append(" = ? AND ")
                    .append("key")
                    .append(" = ? ");


            String[] arg = new String[] { String.valueOf(dataCacheKey.getType()),
                    TextUtils.isEmpty(key) ? String.valueOf(dataCacheKey.getKey()) : key };

            // With message info, only the row matching user, message id and app changes, the same
            // filters queryExistsCache applies.
            if (messageCacheInfo != null) {
                where.append(" AND ")
                        .append("back1").append(" = ? AND ")
                        .append("back2").append("= ? ")
                        .append(" AND ")
                        .append("back3").append("= ? ");
                arg = new String[] { String.valueOf(dataCacheKey.getType()),
                        TextUtils.isEmpty(key) ? String.valueOf(dataCacheKey.getKey()) : key,
                        String.valueOf(messageCacheInfo.userId), String.valueOf(messageCacheInfo.messageId),
                        String.valueOf(messageCacheInfo.appId)};
            }
            // Returns the number of rows changed, or 0 when nothing matched or an error was
            // caught.
            result = getDatabase().update("cache", values, where.toString(), arg);
            LogUtil.d("插入消息缓存：\n" + messageCacheInfo);
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return (int) result;
    }
    /**
     * 更新缓存，如果没有则新增
     */
    public int updateOrAddCache(DataCacheKey dataCacheKey, String value) {
        return updateOrAddCache(dataCacheKey, null, value);
    }

    /**
     * 更新缓存，如果没有则新增
     */
    public synchronized int updateOrAddCache(DataCacheKey dataCacheKey, String key, String value) {
        return updateOrAddCache(dataCacheKey, key, value, null);
    }

    /**
     * 更新缓存，如果没有则新增
     */
    public synchronized int updateOrAddCache(DataCacheKey dataCacheKey,
                                           String key,
                                           String value,
                                           MessageCacheInfo messageCacheInfo) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // The check and the write both run under this instance's lock, so no other synchronized
        // call on this CacheDao can come between them; the result is a row id after an insert but
        // a row count after an update.
        if (!queryExistsCache(dataCacheKey, key, messageCacheInfo)) {
            return addCache(dataCacheKey, key, value, messageCacheInfo);
        } else {
            return updateCache(dataCacheKey, key, value, messageCacheInfo);
        }
    }
}
