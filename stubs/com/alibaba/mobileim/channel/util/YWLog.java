// Stand-in for Alibaba OpenIM's YWLog: writes OpenIM log lines to android.util.Log.
package com.alibaba.mobileim.channel.util;

import android.util.Log;

public class YWLog {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
