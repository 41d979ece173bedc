package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.eventtracker.trace;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking.EmojiTrace;

/**
 * The emoji usage count under its other name: record counts like EmojiTrace.record.
 */
public final class EmojiStatistics {

    private EmojiStatistics() {
    }

    public static void record(String code) {
        EmojiTrace.record(code);
    }
}
