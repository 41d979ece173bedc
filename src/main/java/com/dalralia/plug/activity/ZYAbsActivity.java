/*
 * A window-less entry activity that reads the intent it was started with, performs one action and
 * then finishes. An intent whose action is VALUE_FROM_LAUNCH starts the plugin's main page;
 * onPostLaunchPlugin lets a subclass add to that intent first. Otherwise the integer extra
 * KEY_ACTION picks a step: 300 installs a home-screen shortcut using the subclass's
 * OnShortCutCallback, and 301 returns a token from the subclass's OnGetThirdPartTokenCallback as
 * the activity result. Both callback getters return null here, so a subclass must override them
 * for those actions to do anything. The shortcut targets this same class with VIEW, so tapping it
 * re-enters the launch branch.
 */
package com.dalralia.plug.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalralia.plug.api.IreaderPlugApi;

import java.util.List;

import unnamed.Logger;

/**
 *  入口activity。
 *
 *  1. 与阅读插件交互的关键信息
 *
 * 	 	登录：在getOnThirdPartTokenCallback中返回第三方登录的token
 *
 * 	 	action：KEY_ACTION中存放action值，KEY_LOGIN_PLATFORM中存放登陆的第三方名称
 *
 *  2. 通知阅读插件的目的
 *
 * 		平台登录，创建快捷方式
 *
 */
public abstract class ZYAbsActivity extends Activity{

	/**
	 * action
	 */
	private static final String KEY_ACTION = "KEY_ACTION";
	/**
	 * 登录类型
	 */
	private static final String KEY_LOGIN_PLATFORM = "KEY_LOGIN_PLATFORM";

	/**
	 * Values compared with the KEY_ACTION int extra. A missing extra reads as 0, which matches
	 * neither value, so the activity just finishes.
	 */
	private static final int VALUE_ACTION_CREATE_SHORTCUT = 300;
	private static final int VALUE_ACTION_THIRDPART_LOGIN =301;


	// =========================================================================================================================

		private void createShortCut(){
			// With the default null callback, action 300 does nothing.
			OnShortCutCallback shortCutCallback = getOnShortCutCallback();
			if (shortCutCallback != null){
				String shortCutName = shortCutCallback.getShortCutName();
				// getClass() gives the runtime subclass, such as ZYActivity, so the shortcut
				// reopens the concrete activity rather than this abstract base.
				String className = getClass().getName();
				int shortCutResId = shortCutCallback.getShortCutResId();
				Logger.debug("launch2 createShortCut shortCutName: " + shortCutName + " className: " + className);
				createShortcut(this,shortCutName,className,shortCutResId);
			}
		}

		/**
		 * A result is set only when a callback exists; otherwise the caller receives the Activity
		 * default result, RESULT_CANCELED.
		 */
		private void handleThirdPartLogin(String type){
			OnGetThirdPartTokenCallback onThirdPartTokenCallback = getOnThirdPartTokenCallback();
			if (onThirdPartTokenCallback != null){
				String thirdPartToken = onThirdPartTokenCallback.getThirdPartToken(type);
				Intent intent = new Intent();
				intent.putExtra("TOKEN",thirdPartToken);
				// This must run before the finish() in initAction so the caller receives the
				// token.
				setResult(RESULT_OK,intent);
			}
		}

	   /**
		* activity created之后 直接finish，不显示窗口
		*/
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Each branch of initAction calls finish(), and no content view is ever set.
			initAction();
		}

		private void initAction(){
			Intent intent = getIntent();
			Logger.debug("launch2 initAction intent null: " + (intent == null));
			if (intent == null){
				finish();
			}
			// A VIEW action marks a start from the shortcut built by createShortcut; isFromLaunch
			// returns false for a null intent.
			boolean isFromLaunch = isFromLaunch(intent);
			if (isFromLaunch){
				jump2PlugMainPage();
				finish();
			}else{
				int action = intent.getIntExtra(KEY_ACTION,0);
				switch(action){
					case VALUE_ACTION_CREATE_SHORTCUT:
						createShortCut();
						break;
					case VALUE_ACTION_THIRDPART_LOGIN:
						// The switch has no default case, so unknown values fall through to
						// finish() with no result set.
						String type = intent.getStringExtra(KEY_LOGIN_PLATFORM);
						handleThirdPartLogin(type);
				}
				finish();
			}
		}

		/**
		 * Subclass hook, empty here. It runs after "from" is put, so an override can still
		 * overwrite that extra.
		 */
		protected void onPostLaunchPlugin(Intent intent){

		}

		/**
		 * 跳转到插件主页面
		 */
		private void jump2PlugMainPage(){
			// Type 100 is neither 101 nor 102, so buildMainIntent leaves the night extra unset.
			Intent intent = IreaderPlugApi.createLaunchIntent(this,100);
			intent.putExtra("from", "desktop");
			onPostLaunchPlugin(intent);
			startActivity(intent);
		}

	// =========================================================================================================================

	/**
	 * 用于给插件提供第三方平台的登录Token
	 */
	public interface OnGetThirdPartTokenCallback{
		public String getThirdPartToken(String type);
	}

	public OnGetThirdPartTokenCallback getOnThirdPartTokenCallback(){
		return null;
	}

	// =========================================================================================================================

	public interface OnShortCutCallback{
		public String getShortCutName();
		public int getShortCutResId();
	}

	public OnShortCutCallback getOnShortCutCallback(){
		return null;
	}

	// =========================================================================================================================
	/**
	 * 判断应用是否是通过launcher启动
	 */
	private boolean isFromLaunch(Intent intent){
		boolean ret = false;
		if (intent == null){
			return ret;
		}
		String action = intent.getAction();
		// TextUtils.equals treats a null action as unequal to the non-null constant, so an intent
		// with no action is not a launch.
		return TextUtils.equals(VALUE_FROM_LAUNCH,action);
	}


	/**
	 * Sends the legacy INSTALL_SHORTCUT broadcast; whether a shortcut appears depends on the
	 * receiving launcher. The target intent uses VIEW with an explicit class, which is what
	 * isFromLaunch later checks.
	 */
	protected void createShortcut(Context context, String shortcutName, String className,int resId) {
		final Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

		final Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, resId);

		final Intent targetIntent = new Intent(VALUE_FROM_LAUNCH);

		targetIntent.setClassName(context, className);

		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, targetIntent);
		context.sendBroadcast(intent);
	}

	/**
	 * Walks every installed package's providers and returns the authority of the first whose read
	 * or write permission equals the given one. The result is null when permission is null or
	 * nothing matches, and ties follow PackageManager's list order.
	 */
	protected String getAuthorityFromPermission(Context context, String permission) {
		if (permission == null)
			return null;
		List<PackageInfo> packInfos = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
		if (packInfos != null) {
			for (PackageInfo info : packInfos) {
				if (info.providers != null) {
					for (ProviderInfo provider : info.providers) {
						if (permission.equals(provider.readPermission))
							return provider.authority;
						if (permission.equals(provider.writePermission))
							return provider.authority;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Queries the favorites table under the authority that holds the launcher READ_SETTINGS
	 * permission, asking for rows whose title matches. It returns true if at least one row exists
	 * and false for a null cursor; the cursor is closed in finally.
	 */
	protected boolean haveShortCut(Context context, String title) {
		String authority = getAuthorityFromPermission(context, "com.android.launcher.permission.READ_SETTINGS");
		Cursor c = context.getContentResolver().query(
				Uri.parse("content://" + authority + "/favorites?notify=true"),
				new String[] { "title", "iconResource" },
				"title=?",
				new String[] { title }, null);

		if (c == null) {
			return false;
		}
		try {
			return c.getCount() > 0;
		} finally {
			c.close();
		}

	}

	public static final String VALUE_CATEGORY_LAUNCH = "android.intent.category.LAUNCHER";
	/**
	 * Used both as the shortcut target's action and as the value isFromLaunch tests for.
	 */
	public static final String VALUE_FROM_LAUNCH = "android.intent.action.VIEW";

}
