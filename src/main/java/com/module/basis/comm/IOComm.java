/*
 * Declares account, app-configuration, file-path and reporting queries for the shared module
 * contract, plus a few navigation and tracking actions, alongside integer constants that callers
 * can compare against. Being interface fields, all four constants are implicitly public, static
 * and final, whether or not the modifiers are written.
 */
package com.module.basis.comm;

import android.app.Activity;
import android.webkit.ConsoleMessage;

public interface IOComm {
    /**
     * The three result-type codes are the distinct values 0, 1 and 2, so a caller can switch on
     * them; changing one breaks any caller that stores or compares the number.
     */
    public static final int REQUEST_NET_RESULT_TYPE_DATA=0x00;

    public static final int REQUEST_NET_RESULT_TYPE_MIMI=0x01;

    public static final int REQUEST_NET_RESULT_TYPE_BYTES=0x02;

     /**
      * Declared without modifiers yet still a constant, like the fields above; its value lies
      * outside the 0 to 2 range of the result-type codes.
      */
     int NOT_NET_REQUEST = 1000;//没网络的情况下


    /***压缩图片***/
    public String compressImage(String oldPath);

    /**
     * 获取APP数据目录
     */
    public String getAppDataPath();

    /**获取当前用户所在组织ID*/
    public String getTenantId();

    /**获取当前用户所在组织名称*/
    public String getTenantName();

    /**获取用户主页名*/
    public String getPageDomain();

    /**
     * 获取用户ID
     */
    public String getUserId();

    /**
     * 获取用户名
     */
    public String getUserName();

    /**
     * 获取邮箱
     */
    public String getUserEmail();

    /**
     * 获取用户名称
     */
    public String getUserAliasThenName();

    /**
     * 获取用户头像
     */
    public String getAvatar();

    /**
     * 获取手机号
     */
    public String getMobileNo();

    /**
     * 获取学号
     */
    public String getStudentNo();



    /**
     *判断是否需要第三方登录
     */
    public boolean isNeedThirdPartyLogin();


    /**跳转到短视频界面*/
    public void viewShortVideo(Activity activity,String url);
    /**数据从本地加载*/
    public Object loadObject(String key);
    /**返回客户端类型*/
    public String getClientType();
    /**获取应用名 */
    public String getAppName();

    /**获取js路径 */
    public String getFileJsPath();

    /**获取js路径 */
    public String getFileJsAppPath();
    /**获取虚拟本地模式*/
    public String getVirtualLoaclMode();
    /**是否单独打包*/
    public boolean isPackageAlone();
    /**获取打包类型 */
    public String getBuildPackageType();

    /**上报捕获的异常*/
    public void postCatchedException(Throwable e);

    /**收到消息未读的提示*/
    public void onMessageTip();

    /**将js控制台信息上传到Bugly*/
    void uploadJSConsoleToBugly(final ConsoleMessage cm) ;

    /**将url转换为本地路径*/
    public String urlConverteToLocalPath(String url);


    /**行为追踪
     * @param eventId 唯一表识吗
     * @param description 描述文字
     */
    void trackEvent(String eventId, Object description);
}
