package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

/**
 * The emoji plug-in's settings for the emoji server: the app's id and secret, the user, the
 * third-party account, language and region, and the device the requests come from.
 */
public final class BQMMConfig {

    private static String appId;
    private static String appSecret;
    private static String userId;
    private static String thirdPartyId;
    private static String thirdPartySecret;
    private static String language;
    private static String region;
    private static String deviceId;
    private static String deviceModel;
    private static String source;

    private BQMMConfig() {
    }

    public static void setAppInfo(String id, String secret) {
        appId = id;
        appSecret = secret;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setThirdPartyInfo(String id, String secret) {
        thirdPartyId = id;
        thirdPartySecret = secret;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setRegion(String value) {
        region = value;
    }

    public static String getRegion() {
        return region;
    }

    public static void setDeviceId(String value) {
        deviceId = value;
    }

    public static void setDeviceModel(String value) {
        deviceModel = value;
    }

    /**
     * The device the requests are signed for: its id, or its model when the id is unknown.
     */
    public static String getDeviceNo() {
        return deviceId != null ? deviceId : deviceModel;
    }

    public static void setSource(String value) {
        source = value;
    }

    public static String getSource() {
        return source;
    }
}
