package com.ixdetec.bqmmplugin.rc.sop.logcache;

/**
 * The cache key of an image that has no guid of its own (a promotion icon): made from its path,
 * the same for the same path.
 */
public class CacheKeys {

    public static String keyFor(String path) {
        return "icon_" + Integer.toHexString(path.hashCode()) + "_" + path.length();
    }
}
