package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts how often each emoji (by code or guid) is shown or sent, and logs reports of what a
 * query or download brought.
 */
public final class EmojiTrace {

    private static final Map<String, Integer> COUNTS = new HashMap<>();

    private EmojiTrace() {
    }

    public static void record(String key) {
        if (key == null) {
            return;
        }
        synchronized (COUNTS) {
            Integer count = COUNTS.get(key);
            COUNTS.put(key, count == null ? 1 : count + 1);
        }
    }

    public static int getCount(String key) {
        synchronized (COUNTS) {
            Integer count = COUNTS.get(key);
            return count == null ? 0 : count;
        }
    }

    public static void report(String subject, String detail) {
        KJLoger.debug("trace " + subject + " " + detail);
    }
}
