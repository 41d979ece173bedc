/*
 * Static entry points for starting the separately installed plugin and preparing it. Every launch
 * method builds its intent with createLaunchIntent, which calls buildMainIntent, then hands it to
 * startPluginActivity. That method checks launchDisabled and isPluginInstalled, asks the callback
 * for two animation ids, then starts the activity and applies the transition. initPlugin is meant
 * for Application startup, where it sets PluginConfig.packageName and loads the plugin when
 * supported. initPluginListeners stores the install and update listeners in static fields and runs
 * an install check. All state is mutable public statics shared by every caller.
 */
package com.dalralia.plug.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalralia.plug.utils.PluginInstallChecker;

import unnamed.ErrorMessages;
import unnamed.Logger;
import unnamed.PluginConfig;
import unnamed.PluginInfo;
import unnamed.PluginInstaller;
import unnamed.PluginLoader;
import unnamed.PluginManager;
import unnamed.PluginSupport;
import unnamed.UriUtils;

public class IreaderPlugApi {

	/**
	 * 插件是否在调试状态
	 */
	public static boolean pluginDebug = false;

	/**
	 * 设置插件是否绑定调试模式
	 */
	public static void setPluginDebug(boolean debug) {
		pluginDebug = debug;
	}

	public static boolean isPluginInstalled(){
		boolean ret = false;
        // The plugin counts as installed only if an info entry exists under this key and
        // isAvailable(0.0, false) returns true; a missing entry gives false.
        PluginInfo pluginInfo = PluginManager.getPluginInfo("plugin_ireader");
		if(pluginInfo != null)
            ret = pluginInfo.isAvailable(0.0,false);
		return ret;
    }

	/**
	 * 获取启动插件所需要的参数
	 */
	public static Intent createLaunchIntent(Context context,int index) {
	    Intent ret = buildMainIntent(context,index);
	    // Starts with tab 0; launchPluginTab overwrites this extra after the call.
	    ret.putExtra("tabIndex",0);
		return ret;
	}

    /**
     * Sets an explicit class in the host package name and restricts the package to
     * PLUG_PACKAGE_NAME. Type 101 puts night=true and 102 puts night=false; any other value, such
     * as 100, leaves the extra absent.
     */
    private static Intent buildMainIntent(Context context,int type) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), MAIN_AC_NAME);
        intent.setPackage(PLUG_PACKAGE_NAME);
        intent.putExtra(MAIN_AC_KEY_TIME,System.currentTimeMillis());
        intent.putExtra(MAIN_AC_KEY_FROM_OTHER_APP,true);
        switch(type){
            case 101:
                intent.putExtra(MAIN_AC_KEY_NIGHT,true);
                break;
            case 102:
                intent.putExtra(MAIN_AC_KEY_NIGHT,false);
                break;
        }
        return intent;
    }

	// ================================业务功能=================================

    public interface OnLaunchPluginCallback{
	    public int[] onGetLaunchAnimResIdArr();

	    public void onPluginNotInstall();

	    public void onError(int retCode, String retMsg);
	}

	/**
	 * 是否禁止调用
	 */
	public static boolean launchDisabled = false;

    public static void launchPluginTab(Activity activity,int index, int tabIndex, OnLaunchPluginCallback callback){
        // Returns silently on a null activity, and the callback is not told.
        if (activity == null){
            return;
        }
        Intent intent = createLaunchIntent(activity,index);
        // Replaces the 0 that createLaunchIntent put.
        intent.putExtra("tabIndex",tabIndex);
        startPluginActivity(activity, intent, callback);
    }

    public static void launchPluginAt(Activity activity, int index, OnLaunchPluginCallback callback){
	    Intent intent = createLaunchIntent(activity,index);
        startPluginActivity(activity, intent, callback);
	}

	/**
	 * If any argument is null it returns without notifying the callback.
	 */
	private static void startPluginActivity(Activity activity, Intent intent, OnLaunchPluginCallback callback){
		if (activity == null
				|| callback == null
				|| intent == null){
			return;
		}

		// A disabled launch is reported through onPluginNotInstall, the same as a missing plugin.
		if (launchDisabled
				|| !isPluginInstalled()){
			callback.onPluginNotInstall();
			return;
		}

		/**
		 * 动画：startAcAnimId：被调用窗口打开动画id，endAcAnimId：被调用窗口关闭动画id
		 */
		int[] animResIdArr = callback.onGetLaunchAnimResIdArr();
		// Fewer than two ids reports error 219 and starts nothing; entries after the second are
		// ignored.
		if (animResIdArr == null || animResIdArr.length < 2){
			callback.onError(219,ErrorMessages.getMessage(219));
			return;
		}
		activity.startActivity(intent);
		// overridePendingTransition must directly follow startActivity to apply to this
		// transition.
		activity.overridePendingTransition(animResIdArr[0],animResIdArr[1]);
	}

	/**
	 * 启动插件
	 */
	public static void launchPlugin(Activity activity, OnLaunchPluginCallback callback) {
		// Index 100 gives no night extra and tab 0.
		launchPluginAt(activity,100,callback);
	}

	/**
	 * 初始化[安装插件]监听器、[设置]里[更新插件]监听器
	 */
	public static void initPluginListeners(final Activity activity,
			OnPluginInstallListener installListener,
			OnPluginUpdateListener updateListener) {
		PluginConfig.packageName = activity.getPackageName();
		// Replaces any earlier listeners. The error runnable reads installListener when it runs,
		// so a later call changes which listener hears error 217.
		IreaderPlugApi.updateListener = updateListener;
		IreaderPlugApi.installListener = installListener;
		// Nothing in this class sets installRequested. Once external code sets it true, the check
		// is skipped but the listeners are still stored.
		if (!installRequested) {
			// The check receives two actions: one installs with a new PluginInstaller, the other
			// sends code 217 to the current installListener if present.
			PluginInstallChecker.check(activity, new Runnable() {
				@Override
				public void run() {
					new PluginInstaller().install(activity);
				}
			}, new Runnable() {
				@Override
				public void run() {
					if (IreaderPlugApi.installListener != null) {
						IreaderPlugApi.installListener.onError(
								217,
								ErrorMessages
										.getMessage(217));
					}
				}
			});
		}
	}

	public interface OnPluginInstallListener {

		/**
		 * 插件安装状态回调
		 */
		void onInstall(boolean result);


		/**
		 * 客户端apk中没有阅读插件
		 * 
		 */
		void onHasNoPluginFile();

		/**
		 * 错误回调
		 */
		void onError(int retCode, String retMsg);
	}

	// ================================业务功能=================================


	/**
	 * 启动插件，并请求浏览该url
	 */
	public static void launchPluginWithData(Activity activity, String url, int type, OnLaunchPluginCallback callback) {
		// The type reaches buildMainIntent, so 101 or 102 choose night mode; the parsed url
		// becomes the intent's data.
		Intent intent = createLaunchIntent(activity,type);
		Uri uri = UriUtils.parse(url);
		intent.setData(uri);
        startPluginActivity(activity, intent, callback);
	}

    public static void launchPluginWithDataDefault(Activity activity, String url, OnLaunchPluginCallback callback) {
        // Type 100 leaves night mode unset.
        launchPluginWithData(activity,url,100,callback);
	}

	public interface OnPluginUpdateListener {
		/**
		 * 检查更新开始
		 */
		public void onCheckUpdateStart();

		/**
		 * 没有需要更新的插件
		 */
		public void onNoUpdate();

		/**
		 * 有插件可更新
		 */
		public void onHasUpdate(int versionCode);


		/**
		 * 开始下载插件
		 */
		public void onDownloadStart();

		/**
		 *  下载进度变化
		 */
		public void onProgressChange(long totalSize,long downSize);

		/**
		 * 下载成功
		 */
		public void onDownloadSuccess();

		/**
		 * 错误回调
		 */
		public void onError(int retCode, String retMsg);
	}

    /**
     * Written by initPluginListeners.
     */
    public static OnPluginUpdateListener updateListener;

	public static OnPluginInstallListener installListener;

	/**
	 * 为true时不再检查插件安装
	 */
	public static boolean installRequested = false;

	public static int configValue = 5;

	// ================================初始化=======================================
	/**
	 * 在Application里初始化阅读插件相关配置项
	 * 
	 * @param app
	 *            Application的实例
	 * @param base
	 *            Context的实例
	 */
	public static void initPlugin(Application app, Context base) {
		// Both branches set packageName, but only supported setups load and init the plugin. Any
		// exception is printed and swallowed so app startup continues; if isSupported throws,
		// packageName stays unset.
		try {
			final boolean isSupported = PluginSupport.isSupported(app);
			if (isSupported) {
				PluginConfig.packageName = app.getPackageName();
				PluginLoader.load(app, base);
				PluginLoader.init(app);
			} else {
				PluginConfig.packageName = app.getPackageName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ==============账号绑定==========================
	public interface OnBindPluginLocalAccountListener{
		public void onBindSuccess(String userName, String pwd);

		public void onError(int retCode, String retMsg);
	}

	public static void launchPluginTabOne(Activity activity, int index, OnLaunchPluginCallback callback) {
        // The tab is fixed at 1.
        launchPluginTab(activity,index,1,callback);
	}


    public static void launchPluginTabDefault(Activity activity, OnLaunchPluginCallback callback){
        // Index 100 with tab 1.
        launchPluginTabOne(activity,100,callback);
	}

	// =======================升级管理======================
	public static void acceleratePlugin(Context activity) {
	    // Does nothing when the plugin is not installed.
	    if (!isPluginInstalled()){
			Logger.debug("time2 acceleratePlugin, not install, so return");
			return;
		}
		Intent intent = new Intent();
		// Unlike ZYAbsActivity, KEY_ACTION here carries a String, and the service is addressed by
		// class name inside the host package.
		intent.putExtra("KEY_ACTION","ACTION_LAUNCH_PLUGIN_ACCELERATE");
		intent.setClassName(activity.getPackageName(), "com.zhangyue.iReader.core.download.plug.DownloadService");
		activity.startService(intent);
		Logger.debug("time2 acceleratePlugin");
	}


	/**
	 * Extra keys and the target class read by buildMainIntent.
	 */
	private static final String MAIN_AC_NAME = "com.zhangyue.iReader.main.MainActivity";
	private static final String MAIN_AC_KEY_TIME = "time";
	private static final String MAIN_AC_KEY_FROM_OTHER_APP = "isFromOutside";
	private static final String MAIN_AC_KEY_NIGHT = "night";

	/**
	 * 阅读插件名字
	 */
	private static final String PLUG_PACKAGE_NAME = "com.chaozh.iReaderFree";

}
