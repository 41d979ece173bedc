/*
 * On success, turns the response into JSON with fastjson and back into an OssAppConfig with Gson,
 * stores it in a static HomeActivity field and passes its QR code prefix to CaptureManager.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belnevia.solrifen.plus.model.OssAppConfig;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

/**
 * 获取应用配置信息成功回调
 */
public final class OssAppConfigSubscriber extends ApiErrorSubscriber<Object> {

	@Override
	public void onNextDo(Object obj) {
		String json = JSON.toJSONString(obj);
		HomeActivity.mGlobalOssAppConfig = new Gson().fromJson(json, OssAppConfig.class);
		// With no prefix, the strip patterns are left unchanged.
		if (HomeActivity.mGlobalOssAppConfig.getQrcodePrefix() != null){
			CaptureManager.setStripPatterns(HomeActivity.mGlobalOssAppConfig.getQrcodePrefix());
		}
	}
}
