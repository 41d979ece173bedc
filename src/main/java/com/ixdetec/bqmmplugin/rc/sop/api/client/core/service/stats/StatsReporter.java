package com.ixdetec.bqmmplugin.rc.sop.api.client.core.service.stats;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking.EmojiTrace;

/**
 * Reports a package event (e.g. "download") to the emoji statistics.
 */
public final class StatsReporter {

    private StatsReporter() {
    }

    public static void report(String packageGuid, String action) {
        EmojiTrace.record(packageGuid);
        EmojiTrace.report(action, packageGuid);
    }
}
