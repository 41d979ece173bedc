package com.ixdetec.bqmmplugin.rc.baseframe.utils;

import android.util.Log;

/**
 * The emoji plug-in's debug log.
 */
public final class KJLoger {

    private static final String TAG = "BQMM";

    private KJLoger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
