/*
 * Keeps share-related settings as statics: two fixed share-target codes, scope and redirect
 * constants, and app identity and platform key values that stay writable at runtime.
 */
package com.module.basis.comm.publicclazz;

public class ShareConfig {
    /**APP配置*/
    public static final int SHARE_WORK_WECHAT =0;//微信好友
    public static final int SHARE_WORK_WECHAT_FRIEND =1;//微信朋友圈
    public static final String SCOPE = "all";
    public static final String REDIRECT_URL = "http://www.share-redirect.example/";
    public static String APP_LOGO;
    public static String APP_NAME;
    public static int APP_ICON;

    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
}
