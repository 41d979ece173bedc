/*
 * Wraps CacheDao with typed reads and writes of cached rows, whose values are stored as text:
 * strings as they are, other objects as fastjson JSON. Rows are addressed by a DataCacheKey and,
 * in most methods, a secondary string key. The overloads without one use cacheKey.getKey(), so
 * addDataCache(key, v), getSingleObjectDataCache(key, cls) and removeCache(key) all address the
 * same row. Readers parse JSON back with a caller-given class and report absence or failure as
 * null. Writers and single-value readers lock on different objects, as noted at each method.
 */
package com.module.basis.system.cache.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.cache.db.impl.CacheDao;
import com.module.basis.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存
 */
public abstract class BaseCache {

    /** 缓存数据库 <p> */
    public CacheDao mCacheDao;

    public BaseCache(){
        mCacheDao = CacheDao.getInstance();
    }

    /**
     * 更新缓存值
     * @param cacheKey 缓存键
     * @param cacheSecondaryKey 缓存次级键
     * @param cacheValue 缓存值
     */
    public void addDataCache(DataCacheKey cacheKey, String cacheSecondaryKey, Object cacheValue) {
        // A null secondary key or value writes nothing; a null cacheKey is not checked here and
        // goes on to the DAO.
        if(cacheSecondaryKey == null || cacheValue == null) {
            return;
        }

        //所有写入共用同一把锁
        synchronized (BaseCache.class) {
            try {
                String value = null;
                // Strings are stored as given, not JSON-encoded, so the value abc is stored as abc
                // rather than "abc"; getSingleObjectDataCache returns such text unparsed when
                // asked for String.class.
                if(cacheValue instanceof String) {
                    value = (String)cacheValue;
                } else {
                    value = JSON.toJSONString(cacheValue);
                }

                // An empty value writes nothing, so an existing row keeps its old value; errors
                // from serialising or writing are printed and swallowed.
                if(!TextUtils.isEmpty(value)) {
                    mCacheDao.updateOrAddCache(cacheKey, cacheSecondaryKey, value);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除单值缓存，及未把参数作为键
     * @param cacheKey 缓存键
     * @param cacheSecondaryKey 缓存次级键
     */
    public void deleteSingleDataCache(DataCacheKey cacheKey, String cacheSecondaryKey) {
        if(cacheSecondaryKey == null) {
            return;
        }

        // Locks on the given String object, so only callers passing that same instance wait on
        // each other; this lock is separate from the class-wide lock in addDataCache.
        synchronized (cacheSecondaryKey) {
            try {
                mCacheDao.deleteCache(cacheKey, cacheSecondaryKey);

            } catch (OutOfMemoryError e) {
                System.gc();

            } catch (Throwable e) {
                if(LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取缓存列表，受限于需要把缓存的json数据转为指定类，所以只提供清单设置，指定类型的数据列表需自行封装
     * @param cacheKey 缓存键
     * @param valueClass CacheValue类型
     * @param pageIndex 页索引
     * @param pageSize 页数据量
     * @param reverse 缓存时间(time)正序或倒序
     * @return 缓存数据
     */
    public List getDataCacheByLimit(DataCacheKey cacheKey, Class valueClass, int pageIndex, int pageSize, boolean reverse) {
        // Paging by pageIndex and pageSize and ordering by time are left to CacheDao; no secondary
        // key is passed.
        List<String> cachedData = mCacheDao.queryCacheByLimit(cacheKey, null, pageIndex, pageSize, reverse);
        if (cachedData == null || cachedData.size() == 0) {
            return null;

        } else {
            // Rows that fail to parse or that parse to null are skipped, so three rows with one
            // malformed give a two-item list, and rows that all fail give an empty list rather
            // than null.
            List result = new ArrayList(cachedData.size());
            for (String data : cachedData) {
                try {
                    Object object = JSON.parseObject(data, valueClass);
                    if(object != null) {
                        result.add(object);
                    }

                } catch (Exception e) {

                }
            }

            return result;
        }
    }

    /**
     * 从数据库中获取数据
     * @param cacheKey 缓存键
     * @param cacheSecondaryKey 缓存次级键
     * @param valueClass CacheValue类型
     * @return 返回对应的数据对象
     */
    @SuppressWarnings("unchecked")
    public <T>List<T> getDataCacheByList(DataCacheKey cacheKey, String cacheSecondaryKey, Class<T> valueClass) {
        // result stays null if parseArray throws; if the per-row loop throws, the partly filled
        // list is returned, for example one item when the second of three rows is malformed.
        List<T> result = null;

        try {

            //读缓存
            List<String> cachedData = mCacheDao.queryCache(cacheKey, cacheSecondaryKey);
            if(cachedData == null || cachedData.size() == 0) {
                return null;

            } else {
                // A single row holding a JSON array is read as the whole list, while other rows
                // are read as one object each. For example, one row "[{..},{..}]" and two rows
                // "{..}","{..}" both give two items.
                if (cachedData.size() == 1 && cachedData.get(0).trim().startsWith("[")) {
                    result = JSON.parseArray(cachedData.get(0), valueClass);

                } else {
                    result = new ArrayList<>(cachedData.size());
                    for (String data : cachedData) {
                        // Unlike getDataCacheByLimit, a row that parses to null is kept as a null
                        // entry.
                        result.add(JSON.parseObject(data, valueClass));
                    }
                }
            }

        } catch (Exception e) {
            if(LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 获取特定类型下的所有数据
     * @param cacheKey 缓存键，并以次级键对应的缓存值作为JSON字符串解析对象
     * @param valueClass CacheValue类型
     * @return 返回对应的数据对象
     */
    @SuppressWarnings("unchecked")
    public <T>List<T> readDataCache(DataCacheKey cacheKey, String cacheSecondaryKey, Class<T> valueClass) {
        List<T> result = null;

        try {
            //读缓存
            List<String> cachedData = mCacheDao.queryCache(cacheKey, cacheSecondaryKey);
            if(cachedData == null || cachedData.size() == 0) {
                return null;

            } else {
                // Each row is parsed as one object, with no JSON-array case; an exception mid-loop
                // returns the items parsed so far.
                result = new ArrayList<>(cachedData.size());
                for (String data : cachedData) {
                    result.add(JSON.parseObject(data, valueClass));
                }
            }

        } catch (Exception e) {
            if(LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 根据键值读取单个数据，将不再对缓存进行解析操作，请自行把缓存值解析成缓存数据 <p>
     * 当需要获取同类型的多项数据，请使用 {@link #readDataCache(DataCacheKey,String,Class)} 方法
     * @param cacheKey 缓存键
     * @return 返回对应的数据对象
     */
    public String getSingleDataCache(DataCacheKey cacheKey) {
        if(cacheKey == null) {
            return null;
        }

        // Locks on the DataCacheKey instance; the query by cacheKey alone gives the raw text of
        // the first row, or null when there are no rows or the query throws.
        synchronized (cacheKey) {
            try {

                //读缓存
                List<String> cachedData = mCacheDao.queryCache(cacheKey);
                if (cachedData == null || cachedData.size() == 0) {
                    return null;

                } else {
                    return cachedData.get(0);
                }

            } catch (Exception e) {
                if (LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }

                return null;
            }
        }
    }

    /**
     * 把缓存值解析成指定对象
     * @param cacheKey 缓存键
     * @param valueClass CacheValue类型
     * @return 指定对应对象，失败返回null
     */
    public <T>T getSingleObjectDataCache(DataCacheKey cacheKey, Class<T> valueClass) {
        // cacheKey must be non-null, since getKey() is called before the two-argument overload
        // checks anything.
        return getSingleObjectDataCache(cacheKey, cacheKey.getKey(), valueClass);
    }

    /**
     * 把缓存值解析成指定对象
     * @param cacheKey 缓存键
     * @param cacheSecondaryKey 缓存次级键
     * @param valueClass CacheValue类型
     * @return 指定对应对象，失败返回null
     */
    @SuppressWarnings("unchecked")
    public <T>T getSingleObjectDataCache(DataCacheKey cacheKey, String cacheSecondaryKey, Class<T> valueClass) {
        if(cacheSecondaryKey == null || valueClass == null) {
            return null;
        }

        // Locks on the secondary-key String instance, as deleteSingleDataCache does.
        synchronized (cacheSecondaryKey) {
            try {
                List<String> cachedData = mCacheDao.queryCache(cacheKey, cacheSecondaryKey);
                if (cachedData == null || cachedData.size() == 0) {
                    return null;
                }

                // Only the first row is used; an empty value gives null, String.class returns the
                // text unparsed, and any other class is parsed from JSON.
                String data = cachedData.get(0);
                if(TextUtils.isEmpty(data)) {
                    return null;

                } else if(valueClass == String.class) {
                    return (T)data;

                } else {
                    return JSON.parseObject(data, valueClass);
                }

            } catch (OutOfMemoryError e) {
                System.gc();
                return null;

            } catch (Throwable e) {
                if(LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }

    /**
     * 只追加数据缓存，不负责更新原有数据(如果存在)
     * @param cacheKey 缓存键值
     * @param cacheValue 缓存数据
     */
    public void onlyAddDataCache(DataCacheKey cacheKey, Object cacheValue) {
        if(cacheKey == null || cacheValue == null) {
            return;
        }

        // Calls CacheDao.addCache with no secondary key, unlike the updateOrAddCache call in
        // addDataCache, and locks on the cacheKey instance.
        synchronized (cacheKey) {
            try {
                String value = null;

                if (cacheValue instanceof String) {
                    value = (String) cacheValue;

                } else {
                    value = JSON.toJSONString(cacheValue);
                }

                if (!TextUtils.isEmpty(value)) {
                    mCacheDao.addCache(cacheKey, value);
                }

            } catch (OutOfMemoryError e) {
                System.gc();

            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新或添加缓存记录，以缓存键的key作为次级键
     * @param cacheKey 缓存键
     * @param cacheValue 缓存值
     */
    public void addDataCache(DataCacheKey cacheKey, Object cacheValue) {
        // cacheKey must be non-null, as getKey() is called before any check.
        addDataCache(cacheKey, cacheKey.getKey(), cacheValue);
    }

    /**
     * 删除缓存
     * @param cacheKey 缓存键
     */
    public void removeCache(DataCacheKey cacheKey) {
        removeCache(cacheKey, cacheKey.getKey());
    }

    /**
     * 删除缓存
     * @param cacheKey 缓存键
     * @param id 要删除的数据标识，一般是 cacheSecondaryKey
     */
    public void removeCache(DataCacheKey cacheKey, String id) {
        if(cacheKey == null) {
            return;
        }

        // Unlike deleteSingleDataCache, a null id is passed on to the DAO, and the lock is the
        // cacheKey instance rather than the id string.
        synchronized (cacheKey) {
            try {
                mCacheDao.deleteCache(cacheKey, id);

            } catch (OutOfMemoryError e) {
                System.gc();

            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
        }
    }

}
