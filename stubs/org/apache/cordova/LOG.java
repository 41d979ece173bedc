// Stands in for Apache Cordova's LOG: Cordova's logging front onto android.util.Log.
package org.apache.cordova;

import android.util.Log;

public class LOG {
    public static void d(String tag, String s) {
        Log.d(tag, s);
    }

    public static void w(String tag, String s) {
        Log.w(tag, s);
    }

    public static void e(String tag, String s, Throwable e) {
        Log.e(tag, s, e);
    }
}
