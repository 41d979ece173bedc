package com.module.basis.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.config.BasisConstants;

/**
 * SharedPreferences缓存，文件名取 BasisConstants.SP_FILE_NAME
 */
public class SPCacheUtil {

    public static SharedPreferences getSharedPreferences() {
        String name = BasisConstants.SP_FILE_NAME != null ? BasisConstants.SP_FILE_NAME : "config";
        return BasisApplication.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }
}
