// Stands in for Baidu Map SDK's SDKInitializer: there is no native map engine or key check here; it
// keeps the application context the map stand-ins use.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
