/*
 * Plain mutable holder for app, device, user and session values; every field is public, and each
 * starts as an empty string or zero rather than null.
 */
package unnamed;

public final class AppInfo implements Cloneable {

    public String sAppName = "";
    public String appId = "";
    public String appKey = "";//appKey
    public String appSecret = "";
    public String appVersion = "";//app版本
    public String channel = "";//渠道
    public String deviceId = "";
    public String deviceModel = "";
    public String osVersion = "";
    public int osType = 0;
    public String imei = "";
    public long startTime = 0;
    public int versionCode = 0;
    public String userId = "";
    public String token = "";

    /**
     * Session values, meant to change at runtime, unlike the fixed app and device values above.
     */
    public String sessionId = "";
    public long lastActiveTime = 0;//上次活跃时间

    public int pid = 0;


}
