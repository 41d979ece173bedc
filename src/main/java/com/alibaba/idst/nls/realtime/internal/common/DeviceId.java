/*
 * Produces a per-device identifier string and caches it in a static field. getDeviceId serves the
 * cache; otherwise it reads a stored value from system settings, then from app shared preferences,
 * and only then generates one. Generation tries the telephony device id, then the Wi-Fi MAC, then
 * the secure Android id or a random hex string. It writes the result back to both stores, so later
 * lookups find it.
 */
package com.alibaba.idst.nls.realtime.internal.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DeviceId {
    public static final String DEVICE_ID_KEY = "TAOBAO_SPEECH_DEVICE_ID";
    public static final int MIN_ID_LENGTH = 10;
    /**
     * Process-wide cache filled lazily by getDeviceId and never cleared here, so later calls
     * return the first value found.
     */
    public static String sDeviceId = null;
    
    /*
     * 首先从系统设置中获取deviceId，会首先从系统中读取
     * 如果没读取到，则重新计算deviceId，然后再保存到系统设置中
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        // An empty cache triggers the full lookup chain, which ends in generation when neither
        // store holds a value.
        if (TextUtils.isEmpty(sDeviceId)) {
            sDeviceId = getDeviceIdFromSettings(context);
        }

        return sDeviceId;
    }

    /*
     * 先从System设置中读取deviceId，如果没有，则重新计算生成
     */
    public static String getDeviceIdFromSettings(Context ctx) {
        String deviceId = null;

        try {
            if (Build.VERSION.SDK_INT >= 17) {
                deviceId = Settings.Global.getString(ctx.getContentResolver(), DEVICE_ID_KEY);
            } else if (Build.VERSION.SDK_INT < 17){ 
                deviceId = Settings.System.getString(ctx.getContentResolver(), DEVICE_ID_KEY);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ctx.getSharedPreferences(DEVICE_ID_KEY, Context.MODE_PRIVATE).getString(DEVICE_ID_KEY, null);
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceId(ctx);
        }

        return deviceId;
    }

    /*
     * 重新计算deviceId：
     * 首先获取手机的IMEI号，如果未获取到，则获取手机的mac地址，如果mac地址也未获取到，
     * 则使用android id（无效时生成随机字符串），并将结果保存到系统设置中
     */
    public static String generateDeviceId(Context ctx) {
        String deviceId = null;

        deviceId = getIMEI(ctx);
        if (needRecalcDeviceId(deviceId)) {
            deviceId = getMacId(ctx);
        }

        if (needRecalcDeviceId(deviceId)) {
            deviceId = getAndroidId(ctx);
        }
        // Preferences are written first and unconditionally, so the id persists even if the
        // settings write below throws.
        ctx.getSharedPreferences(DEVICE_ID_KEY, Context.MODE_PRIVATE).edit().putString(DEVICE_ID_KEY, deviceId).apply();
        //save deviceid to settings
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                Settings.Global.putString(ctx.getContentResolver(), DEVICE_ID_KEY, deviceId);
            } else if (Build.VERSION.SDK_INT < 17) {
                Settings.System.putString(ctx.getContentResolver(), DEVICE_ID_KEY, deviceId);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return deviceId;
    }
    
    /*
     * 读取android id，无效时生成随机字符串
     */
    
    public static String getAndroidId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The id is replaced when empty, equal to one fixed rejected value, or shorter than 15
        // characters.
        if(TextUtils.isEmpty(deviceId) || deviceId.equals("9774d56d682e549c") || deviceId.length() < 15) {
            SecureRandom sr1 = new SecureRandom();
            // 64 random bits in base 16 give at most 16 hex digits; leading zeros are dropped, so
            // the result can be shorter.
            deviceId = new BigInteger(64, sr1).toString(16);
        }
        return deviceId;
    }
    /*
     * 获取IMEI号
     */
    public static String getIMEI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

        if (tm == null) {
            return null;
        }

        String imei = null;
        try {
            imei = tm.getDeviceId();
        } catch (Exception e){
            e.printStackTrace();
        }

        return imei;
    } 

    /*
     * 获取Mac地址
     */
    public static String getMacId(Context ctx) {
        try {
            WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

            if (wifi == null)
            {
                return null;
            }

            WifiInfo info = wifi.getConnectionInfo();

            if (info == null) {
                return null;
            }

            String mac = info.getMacAddress();
            // A fixed placeholder address is treated as no MAC, so the caller falls back to the
            // Android id.
            return "02:00:00:00:00:00".equals(mac) ? null : mac;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        } 
    }

    /*
     * 判断是不是需要继续计算deviceId
     */
    public static boolean needRecalcDeviceId(String deviceId) {
        // Example: a 9-character id fails the minimum length of 10 and triggers the next fallback.
        return (TextUtils.isEmpty(deviceId) || deviceId.length() < MIN_ID_LENGTH);
    }
}
