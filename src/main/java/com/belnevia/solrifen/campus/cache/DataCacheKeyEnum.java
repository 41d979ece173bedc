/*
 * Enumerates eight cache entries, each with a type number, key string, lifetime and invalid-data
 * settings, and convert2DataCacheKey copies one entry field by field into a DataCacheKey for the
 * cache module. Every entry ends the same way: no invalid data, usedInvalidData false and
 * deleteInvalidData true.
 */
package com.belnevia.solrifen.campus.cache;

import com.module.basis.system.cache.db.DataCacheKey;

public enum DataCacheKeyEnum {

    /**
     * 2592000 equals 30 * 24 * 60 * 60, in the same units the other entries write as products;
     * app_message's 24 * 15 * 60 * 60 is fifteen of those days.
     */
    app_service(1, "app_service", 2592000L, null, false, true),

    app_message(2, "app_message", 24 * 15 * 60 * 60L, null, false, true),

    /**
     * The L on 365 makes the whole product long arithmetic.
     */
    app_info_version(3, "app_info_version", 365L * 24 * 60 * 60, null, false, true),

    discover_circle(4, "discover_circle", 24 * 60 * 60L, null, false, true),

    home_circle(5, "home_circle", 24 * 60 * 60L, null, false, true),

    publish_fresh(6, "publish_fresh", 24 * 60 * 60L, null, false, true),

    user_info(7, "user_info", 365L * 24 * 60 * 60, null, false, true),

    city_school(8, "city_school", 365L * 24 * 60 * 60, null, false, true);


    /**
     * Values run from 1 to 8 with no repeats.
     */
    public int type;

    public String key;

    public long cacheTime;

    public Object invalidData;

    public boolean usedInvalidData;

    public boolean deleteInvalidData;


    DataCacheKeyEnum(int type, String key, long cacheTime,
                     Object invalidData, boolean usedInvalidData,
                     boolean deleteInvalidData) {
        this.type = type;
        this.key = key;
        this.cacheTime = cacheTime;
        this.invalidData = invalidData;
        this.usedInvalidData = usedInvalidData;
        this.deleteInvalidData = deleteInvalidData;
    }

    /**
     * Arguments follow the DataCacheKey constructor order: type, key, time, invalid data, then the
     * two flags.
     */
    public static DataCacheKey convert2DataCacheKey(DataCacheKeyEnum cacheKeyEnum) {
        return new DataCacheKey(cacheKeyEnum.getType(), cacheKeyEnum.getKey(), cacheKeyEnum.getCacheTime(),
                cacheKeyEnum.getInvalidData(), cacheKeyEnum.isUsedInvalidData(),
                cacheKeyEnum.isDeleteInvalidData());
    }

    public long getCacheTime() {
        return this.cacheTime;
    }

    public Object getInvalidData() {
        return this.invalidData;
    }

    public String getKey() {
        return this.key;
    }

    public int getType() {
        return this.type;
    }

    public boolean isDeleteInvalidData() {
        return this.deleteInvalidData;
    }

    public boolean isUsedInvalidData() {
        return this.usedInvalidData;
    }
}
