package com.module.basis.util.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.module.basis.system.boot.BasisApplication;

/**
 * 网络状态、应用版本和请求用的 User-Agent
 */
public class NetWorkUtil {

    public static String mVersionName;
    public static int mVersionCode;
    public static String mUserAgent;

    private static NetworkInfo getActiveNetwork() {
        Context context = BasisApplication.getApplication();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** 是否有可用网络 */
    public static boolean isNetWorkAvailable() {
        NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected();
    }

    /** 当前是否用移动网络 */
    public static boolean isMobileConnection() {
        NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** 网络类型：WIFI、2G/3G/4G 等移动网络的子类型名，没有网络时为空串 */
    public static String getNetType() {
        NetworkInfo info = getActiveNetwork();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        return TextUtils.isEmpty(info.getSubtypeName()) ? info.getTypeName() : info.getSubtypeName();
    }

    private static void loadVersion() {
        if (mVersionName != null) {
            return;
        }
        try {
            Context context = BasisApplication.getApplication();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mVersionName = info.versionName;
            mVersionCode = info.versionCode;
        } catch (Exception e) {
            mVersionName = "";
        }
    }

    public static String getVersionName() {
        loadVersion();
        return mVersionName;
    }

    public static int getVersionCode() {
        loadVersion();
        return mVersionCode;
    }

    /** 请求头用的 User-Agent：系统、机型和应用版本 */
    public static String getDefaultConfigUserAgent() {
        checkUserAgentValid();
        return mUserAgent;
    }

    /** User-Agent 还没有生成，或版本已变化时重新生成 */
    public static void checkUserAgentValid() {
        String versionName = getVersionName();
        if (mUserAgent == null || !mUserAgent.endsWith("/" + versionName)) {
            String system = System.getProperty("http.agent");
            if (TextUtils.isEmpty(system)) {
                system = "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
            }
            mUserAgent = system + " " + BasisApplication.getApplication().getPackageName() + "/" + versionName;
        }
    }
}
