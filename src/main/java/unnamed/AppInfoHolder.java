/*
 * Holds app identity in static fields that init fills from a Context. buildParams copies those
 * fields into a fresh request-parameter map, so call init first; until then the map values are
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用信息，用于构建请求参数。
 */
public class AppInfoHolder {
    public static String cacheVersion;
    /**
     * 版本名称
     */
    public static String versionName;
    /**
     * APP的包名。
     */
    public static String packageName;

    /**
     * 读取包名与版本信息。
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // A null context returns at once and leaves every field at its earlier value.
        if (context == null) return;
        cacheVersion = "2.3.3";
        packageName = context.getPackageName();
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // A failed lookup is caught below, so versionName keeps its earlier value (null if
                // never set) while packageName is already filled.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new HashMap on each call, so callers may change it; it always holds exactly four
     * keys.
     */
    public static Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("package_name", packageName);
        map.put("app_version", versionName);
        map.put("cache_version", cacheVersion);
        map.put("platform", "android");
        return map;
    }
}
