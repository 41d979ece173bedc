/*
 * Reads values from the application's manifest meta-data through PackageManager with
 * GET_META_DATA. getMetaData always returns a Bundle, falling back to Bundle.EMPTY when the
 * package lookup fails or no meta-data is declared. The typed getters therefore return Bundle
 * defaults (false, 0, null) for absent keys instead of failing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * Meta-data applied in AndroidManifest.xml.
 */
public final class AppMetaUtils {

    /**
     * Both a missing key and an empty string value yield defaultVlue.
     */
    public static String getMetaStringOrDefault(Context context, String key, String defaultVlue) {
        String value = getMetaString(context, key);
        return TextUtils.isEmpty(value) ? defaultVlue : value;
    }

    public static Bundle getMetaData(Context context) {
        Bundle metaData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppUtils", String.valueOf(e.getMessage()), e);
        }
        return metaData != null ? metaData : Bundle.EMPTY;
    }

    public static boolean getMetaBoolean(Context context, String key) {
        Bundle metaData = getMetaData(context);
        return metaData.getBoolean(key);
    }

    public static int getMetaInt(Context context, String key) {
        Bundle metaData = getMetaData(context);
        return metaData.getInt(key);
    }

    /**
     * Returns null for a missing key, and Bundle.getString also returns null when the stored value
     * is not a String.
     */
    public static String getMetaString(Context context, String key) {
        Bundle metaData = getMetaData(context);
        return metaData.getString(key);
    }

}
