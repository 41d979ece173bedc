/*
 * Holds process-wide static state for the app and fills it from an AppConfig in onCreate. onCreate
 * copies the id, context and cache path into static fields and records the calling thread as the
 * main thread. It sets LogUtil's debug and per-level switches from the debug flag and hands the
 * sharing ids to ShareConfig. It then sets up CrashHandler and BasisConstants and starts a
 * background thread for the network check, Bugly and version-name work. The getters only return
 * these fields, so they read null or zero until onCreate has run.
 */
package com.module.basis.system.boot;

import android.content.Context;
import android.os.Handler;

import com.module.basis.comm.publicclazz.ShareConfig;
import com.module.basis.system.config.BasisConstants;
import com.module.basis.system.exception.CrashHandler;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * APP上下文管理
 */
public class BasisApplication {
    /** 上下文 <p> */
    public static Context mContext;

    /** 主线程 <p> */
    public static Thread mMainThread;

    /** 主线程ID <p> */
    public static int mMainThreadId;

    /** 主线程Handler <p> */
    public static Handler mMainThreadHandler;

    /** APP对应的ID <p> */
    public static int mAppId;

    /** 缓存文件路径 <p> */
    public static String mCachePath;

    /** 是否检测网络状态，true:已开始检测 ，false:否 <p> */
    public static volatile boolean mNetMonitoringStart = false;

    /** 系统状态栏高度 <p> */
    public static int SYSTEM_BAR_HEIGHT = 0;

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static Handler getMainThreadHandler() {
        return mMainThreadHandler;
    }

    public static Context getApplication(){
        return mContext;
    }

    /**
     * 获取系统网络状态
     * @return true:有网络，false:无网络
     */
    public static boolean isNet() {
        boolean netState = NetWorkUtil.isNetWorkAvailable();

        return netState;
    }

    /**
     * 初始化
     * @param appConfig APP配置
     */
    public static void onCreate(final AppConfig appConfig) {
        mAppId = appConfig.appId;
        mContext = appConfig.context;
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so onCreate must run on the main thread for this handler and the thread fields below to
        // refer to it.
        mMainThreadHandler = new Handler();
        mMainThread = Thread.currentThread();
        mMainThreadId = android.os.Process.myTid();
        mCachePath = appConfig.cachePath;
        LogUtil.DEBUG_MODE = appConfig.debug;
        LogUtil.allowD = appConfig.debug;
        LogUtil.allowE = appConfig.debug;
        LogUtil.allowI = appConfig.debug;
        LogUtil.allowV = appConfig.debug;
        LogUtil.allowW = appConfig.debug;
        ShareConfig.APP_ICON = appConfig.appIcon;
        ShareConfig.APP_NAME = appConfig.appName;
        ShareConfig.WEIBO_APP_KEY = appConfig.weiboAppKey;
        ShareConfig.QQ_APP_ID = appConfig.qqAppId;
        ShareConfig.WX_APP_ID = appConfig.wxAppId;
        CrashHandler.getInstance().init(appConfig.context);
        BasisConstants.init(appConfig.appId, appConfig.spFileName, appConfig.cacheRootName);

        //耗时操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                BasisApplication.isNet();

                //初始化Bugly崩溃上报
                if(mContext != null) {
                    CrashReport.initCrashReport(mContext.getApplicationContext(), appConfig.buylyId, false);
                }

                NetWorkUtil.getVersionName();
            }
        }).start();
    }

}
