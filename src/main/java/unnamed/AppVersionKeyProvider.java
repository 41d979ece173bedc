/*
 * Hands out one Glide signature key per package name, built from the installed version code. The
 * key is memoized in a concurrent map, so it is created once and then reused.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按应用版本号生成 Glide 的缓存签名，应用版本变化后签名随之变化，旧的图片缓存不再命中。
 */
public final class AppVersionKeyProvider {
    public static final ConcurrentHashMap<String, Key> keyCache = new ConcurrentHashMap<>();

    public static Key getKey(Context context) {
        String packageName = context.getPackageName();
        Key key = keyCache.get(packageName);
        // Two threads can both miss and each build a key. putIfAbsent keeps the first one stored,
        // and the losing thread returns that stored key, so every caller shares one key per
        // package.
        if (key == null) {
            key = createKey(context);
            Key previous = keyCache.putIfAbsent(packageName, key);
            if (previous != null) {
                key = previous;
            }
        }
        return key;
    }

    public static Key createKey(Context context) {
        PackageInfo packageInfo;

        try {
            packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), /*flags=*/ 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        // If the package lookup fails, a random UUID stands in for the version. getKey caches it,
        // so the key stays the same for the rest of the process but matches nothing cached in an
        // earlier run.
        String versionCode = packageInfo != null
                ? String.valueOf(packageInfo.versionCode)
                : UUID.randomUUID().toString();

        return new ObjectKey(versionCode);
    }
}
