/*
 * Routes the text of a barcode scan result to the right place. Text with the app's page prefix is
 * stripped to an id and routed. Login URLs on the basis host start a login request. Text that
 * starts with neither http nor mamp opens a detail screen, and everything else goes to the URL
 * router.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.module.basis.comm.publicclazz.CallActivityResult;
import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.campus.activity.ScanDetailActivity;
import com.belnevia.solrifen.campus.config.HttpUrlManger;

public class ScanResultCallback implements CallActivityResult {

	public final ScanPermissionListener permissionListener;
	public final BaseActivity activity;

	public ScanResultCallback(ScanPermissionListener permissionListener, BaseActivity activity) {
		this.permissionListener = permissionListener;
		this.activity = activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes and cancelled scans are ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
			String content = IntentIntegrator.parseActivityResult(resultCode, data).getContents();
			// The checks run in order, so a page link that also matches the login pattern is
			// routed as a page.
			if (content.contains("https://www.campus-app.example/CampusNext/?")) {
				String realMampId = content.replace("https://www.campus-app.example/CampusNext/?", "");
				MampUrlRouter.routeUrl(activity, realMampId);
			} else if (content.startsWith(HttpUrlManger.appBasisUrl() + "/")
					&& content.contains("v3/campusmedia/login/mobile/bindLoginId")) {//扫码登录
				// The scanned URL is requested as-is, and LoginObserver is given this callback.
				ApiClient2.getInstance().requestDynamicUrlWithCallback(content, new LoginObserver(ScanResultCallback.this));
			} else if (!content.startsWith("http")
					&& !content.startsWith("mamp")) {
				// 文本
				Intent intent = new Intent(activity, ScanDetailActivity.class);
				// The plain text goes into the extras under the key "result".
				Bundle bundle = new Bundle();
				bundle.putString("result", content);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			} else {
				MampUrlRouter.routeUrl(activity, content);
			}
		}
	}
}
