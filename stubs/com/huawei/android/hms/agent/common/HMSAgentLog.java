// Stands in for Huawei HMSAgent's HMSAgentLog: the agent's log lines, written to android.util.Log.
package com.huawei.android.hms.agent.common;

import android.util.Log;

public final class HMSAgentLog {
    private static final String TAG = "HMSAgent";

    public static void d(String log) {
        Log.d(TAG, log);
    }

    public static void i(String log) {
        Log.i(TAG, log);
    }

    public static void w(String log) {
        Log.w(TAG, log);
    }

    public static void e(String log) {
        Log.e(TAG, log);
    }
}
