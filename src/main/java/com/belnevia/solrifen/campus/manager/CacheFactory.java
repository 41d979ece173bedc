/*
 * Wraps one shared database cache and the shared-preferences store behind static helpers. Every
 * database helper rebuilds a DataCacheKey from the enum's type, key, cache time and invalid-data
 * settings, then passes it to the single BaseCache instance. Writes and removals started on the
 * main thread move to the short thread pool and finish after the call returns. On any other thread
 * they run inline. The preference helpers choose the typed read or write by comparing the passed
 * Class with a fixed set of types.
 */
package com.belnevia.solrifen.campus.manager;

import com.module.basis.system.cache.db.BaseCache;
import com.module.basis.system.cache.db.DataCacheKey;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;

import java.util.List;
import java.util.Set;

import android.text.TextUtils;

public class CacheFactory {

    /**
     * Single cache shared by every helper. It is an anonymous BaseCache subclass with no
     * overrides, so all storage behavior comes from BaseCache itself.
     */
    public static BaseCache mDBCache;

    static {
        mDBCache = new BaseCache() {
        };
    }

    public static void addDBCache(DataCacheKeyEnum dataCacheKeyEnum, Object obj) {
        // Stores through onlyAddDataCache on the calling thread. The three-argument overload
        // instead uses addDataCache and may switch threads.
        mDBCache.onlyAddDataCache(new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData()), obj);
    }

    public static <T> List<T> loadDBCache(DataCacheKeyEnum dataCacheKeyEnum, Class<T> clz) {
        return loadDBCache(dataCacheKeyEnum, null, clz);
    }

    public static <T> List<T> loadDBCache(DataCacheKeyEnum dataCacheKeyEnum, String id, Class<T> clz) {
        return mDBCache.getDataCacheByList(new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData()), id, clz);
    }

    /**
     * Uses getSingleObjectDataCache, which takes no id argument.
     */
    public static <T> T loadSingleDBCache(DataCacheKeyEnum dataCacheKeyEnum, Class<T> clz) {
        return mDBCache.getSingleObjectDataCache(new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData()), clz);
    }

    /**
     * Reads a value of the type named by clz and returns defaultObj whenever nothing usable was
     * read. For example, with clz String.class, an empty string read back becomes null, so
     * defaultObj is returned. A clz outside the handled types also leaves obj null and returns
     * defaultObj. The int, boolean and long branches cast defaultObj to the boxed type, so it has
     * to match clz.
     */
    public static <T> T loadSpCache(String paramName, Class clz, T defaultObj) {
        Object obj = null;
        if (clz == String.class) {
            obj = SPCacheUtil.getString(paramName, (String) defaultObj);
            if (TextUtils.isEmpty((String) obj)) {
                obj = null;
            }
        } else if (clz == int.class) {
            obj = SPCacheUtil.getInt(paramName, (Integer) defaultObj);
        } else if (clz == boolean.class) {
            obj = SPCacheUtil.getBoolean(paramName, (Boolean) defaultObj);
        } else if (clz == long.class) {
            obj = SPCacheUtil.getLong(paramName, (Long) defaultObj);
        } else if (clz == Set.class) {
            // Sets are read directly from SharedPreferences with a null default, so a missing key
            // falls through to defaultObj below.
            obj = SPCacheUtil.getSharedPreferences().getStringSet(paramName, null);
        }
        if (obj == null) {
            return defaultObj;
        }
        return (T) obj;
    }

    /**
     * Reads through readDataCache rather than getDataCacheByList, and always passes a null id.
     */
    public static <T> List<T> readDBCache(DataCacheKeyEnum dataCacheKeyEnum, Class<T> clz) {
        return mDBCache.readDataCache(new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData()), null, clz);
    }

    /**
     * Writes obj under paramName with the setter that matches clz. Any class other than String,
     * int, boolean and long writes nothing. obj is cast to the boxed type, so it has to match clz.
     */
    public static <T> void refresSpCache(String paramName, Class clz, T obj) {
        if (clz == String.class) {
            SPCacheUtil.putString(paramName, (String) obj);
        } else if (clz == int.class) {
            SPCacheUtil.putInt(paramName, (Integer) obj);
        } else if (clz == boolean.class) {
            SPCacheUtil.putBoolean(paramName, (Boolean) obj);
        } else if (clz == long.class) {
            SPCacheUtil.putLong(paramName, (Long) obj);
        }
    }

    public static void refreshDBCache(DataCacheKeyEnum dataCacheKeyEnum, Object cache) {
        refreshDBCache(dataCacheKeyEnum, null, cache);
    }

    public static void refreshDBCache(DataCacheKeyEnum dataCacheKeyEnum, String key, Object cache) {
        // The key is built before the branch so that both the deferred path and the inline path
        // use the same captured value.
        final DataCacheKey cacheType = new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData());
        // On the main thread the write is queued on the short pool and this method returns before
        // it completes, so a read made straight afterwards may not see it yet. Background callers
        // write synchronously.
        if (UIUtils.isRunInMainThread()) {
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    mDBCache.addDataCache(cacheType, key, cache);
                }
            });
        } else {
            mDBCache.addDataCache(cacheType, key, cache);
        }
    }

    /**
     * Behaves exactly like refreshDBCache with a key: same key construction, same thread switch
     * and same addDataCache call.
     */
    public static void addDBCache(DataCacheKeyEnum dataCacheKeyEnum, String key, Object cache) {
        final DataCacheKey cacheType = new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData());
        if (UIUtils.isRunInMainThread()) {
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    mDBCache.addDataCache(cacheType, key, cache);
                }
            });
        } else {
            mDBCache.addDataCache(cacheType, key, cache);
        }
    }

    /**
     * Calls removeCache with the key alone. When called on the main thread, the removal runs later
     * on the short pool.
     */
    public static void removewDBCache(DataCacheKeyEnum dataCacheKeyEnum) {
        final DataCacheKey cacheType = new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData());
        if (UIUtils.isRunInMainThread()) {
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    mDBCache.removeCache(cacheType);
                }
            });
        } else {
            mDBCache.removeCache(cacheType);
        }
    }

    /**
     * Passes cacheId along with the key to removeCache, deferred to the short pool when called
     * from the main thread.
     */
    public static void removewDBCache(DataCacheKeyEnum dataCacheKeyEnum, String cacheId) {
        final DataCacheKey cacheType = new DataCacheKey(dataCacheKeyEnum.getType(), dataCacheKeyEnum.getKey(), dataCacheKeyEnum.getCacheTime(), dataCacheKeyEnum.getInvalidData(), dataCacheKeyEnum.isUsedInvalidData(), dataCacheKeyEnum.isDeleteInvalidData());
        if (UIUtils.isRunInMainThread()) {
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    mDBCache.removeCache(cacheType, cacheId);
                }
            });
        } else {
            mDBCache.removeCache(cacheType, cacheId);
        }
    }
}
