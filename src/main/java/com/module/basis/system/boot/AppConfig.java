package com.module.basis.system.boot;

import android.content.Context;

/**
 * APP配置
 */
public class AppConfig {
    /** 是否启用调试模式 <p> */
    public boolean debug;

    /** 上下文 <p> */
    public Context context;

    /** APP对应的ID <p> */
    public int appId;

    /** APP图标 <p> */
    public int appIcon;

    /** APP名称 <p> */
    public String appName;

    /** 腾讯Bugly的应用ID <p> */
    public String buylyId;

    /** 微信AppId <p> */
    public String wxAppId;

    /** QQ开放平台AppId <p> */
    public String qqAppId;

    /** 新浪开放平台App appkey <p> */
    public String weiboAppKey;

    /** SP文件名 <p> */
    public String spFileName;

    /** 缓存根目录名称 <p> */
    public String cacheRootName;

    /** 缓存文件路径 <p> */
    public String cachePath;
}
