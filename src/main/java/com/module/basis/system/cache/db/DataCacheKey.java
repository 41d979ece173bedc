package com.module.basis.system.cache.db;

/**
 * 数据缓存键值对
 */
public class DataCacheKey {

    /** 类型 <p> */
    public int type;

    /** 数据键 <p> */
    public String key;

    /** 缓存时间，单位：毫秒 <p> */
    public long cacheTime;

    /** 无效数据 <p> */
    public Object invalidData;

    /** 是否使用无效数据 <p> */
    public boolean usedInvalidData;

    /** 是否删除无效数据 <p> */
    public boolean deleteInvalidData;

    /**
     *
     * @param dataType          数据类型
     * @param key               数据Key
     * @param cacheTime         缓存时间
     * @param invalidData       无效数据
     * @param usedInvalidData   是否使用无效数据
     * @param deleteInvalidData 是否删除无效数据
     */
    public DataCacheKey(int dataType, String key, long cacheTime, Object invalidData, boolean usedInvalidData, boolean deleteInvalidData) {
        // All fields stay public and mutable after construction. BaseCache locks on the
        // DataCacheKey instance itself, so callers that share one instance serialize their cache
        // access.
        this.type = dataType;
        this.key = key;
        this.cacheTime = cacheTime;
        this.invalidData = invalidData;
        this.usedInvalidData = usedInvalidData;
        this.deleteInvalidData = deleteInvalidData;
    }

    public void setInvalidData(Object invalidData) {
        this.invalidData = invalidData;
    }

    public String getKey() {
        return key;
    }

    /**
     * This value is in milliseconds.
     */
    public long getCacheTime() {
        return cacheTime;
    }

    public Object getInvalidData() {
        return invalidData;
    }

    public boolean isUsedInvalidData() {
        return usedInvalidData;
    }

    public boolean isDeleteInvalidData() {
        return deleteInvalidData;
    }

    public int getType() {
        return type;
    }
}
