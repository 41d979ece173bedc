// Stand-in for Alibaba OpenIM's IMPrefsTools: reads the kit's stored settings (SharedPreferences).
package com.alibaba.mobileim.utility;

import android.content.Context;

public class IMPrefsTools {
    private static final String FILE = "openim_prefs";

    public static String getStringPrefs(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
