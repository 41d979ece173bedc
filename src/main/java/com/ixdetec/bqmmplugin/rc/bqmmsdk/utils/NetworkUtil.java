package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMConfig;

import java.io.File;

/**
 * The network state as the emoji downloads see it (offline, region-restricted) and the
 * folders the downloads are cached in.
 */
public final class NetworkUtil {

    public static final int STATE_NONE = 0;
    public static final int STATE_WIFI = 1;
    public static final int STATE_MOBILE = 2;

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static int getConnectionStatus(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return STATE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? STATE_WIFI : STATE_MOBILE;
    }

    public static boolean hasNetworkPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isOffline() {
        return getConnectionStatus(BQMM.getInstance().getApplicationContext()) == STATE_NONE;
    }

    /**
     * The store's packages are not offered where the SDK is set to a region outside China
     * (BQMM.setRegion with REGION_CONSTANTS.OTHERS); the network type plays no part.
     */
    public static boolean isRestricted() {
        return BQMM.REGION_CONSTANTS.OTHERS.equals(BQMMConfig.getRegion());
    }

    /**
     * Downloads wait while there is no network.
     */
    public static boolean shouldBlockDownload() {
        return isOffline();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    /**
     * The cache folder of that name (the app's external cache, else its internal cache).
     */
    public static File getDiskCacheDir(Context context, String name) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, name);
    }

    /**
     * The cache folder of that relative path, made if missing.
     */
    public static File getCacheFile(Context context, String path) {
        File dir = getDiskCacheDir(context, path);
        dir.mkdirs();
        return dir;
    }
}
