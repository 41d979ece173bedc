/*
 * Concrete entry activity that fills in the base class's hooks. The token callback returns null
 * for every platform, so action 301 yields RESULT_OK with a null TOKEN. The shortcut uses a fixed
 * name and drawable.
 */
package com.dalralia.plug.sdk.activity;

import com.dalralia.plug.activity.ZYAbsActivity;
import com.belnevia.solrifen.R;

/**
 *  入口activity，提供第三方登录Token和快捷方式信息
 */
public class ZYActivity extends ZYAbsActivity {

	@Override
	public OnGetThirdPartTokenCallback getOnThirdPartTokenCallback() {
		return new OnGetThirdPartTokenCallback() {
			@Override
			public String getThirdPartToken(String type) {
				return null;
			}
		};
	}

	@Override
	public OnShortCutCallback getOnShortCutCallback() {
		return new OnShortCutCallback() {
			@Override
			public String getShortCutName() {
				return  "掌阅小说";
			}

			@Override
			public int getShortCutResId() {
				return R.drawable.novel;
			}
		};
	}
}
