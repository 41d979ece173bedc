/*
 * Opens map screens from JavaScript, using the activity that initialize captures, so execute
 * relies on initialize having run. pathPlanning and showAnnotations start BaiduMapActivity with
 * string extras. navigation parses the coordinates and launches the installed map client with a
 * walking-direction intent URI. If that launch throws, an install prompt appears instead. None of
 * the actions sends a result to callbackContext; each returns true, and unknown actions return
 * false.
 */
package com.solrifen.pluginimpl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.mapapi.utils.OpenClientUtil;
import com.solrifen.mampshell.BaiduMapActivity;
import com.belnevia.widget.dialog.CustomDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapImpl extends CordovaPlugin {

	public static final String TAG = "MapImpl";
	public Activity activity;

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if("pathPlanning".equals(action)) {  //地图规划
			// Coordinates and titles are passed through as strings, unparsed; BaiduMapActivity
			// reads them under these extra keys.
			JSONObject params = args.optJSONObject(0);
			JSONObject from = params.optJSONObject("from");
			JSONObject to = params.optJSONObject("to");

			Intent intent = new Intent();
			intent.setClass(activity, BaiduMapActivity.class);
			intent.putExtra("toLatKey",to.optString("latitude"));
			intent.putExtra("toLonKey",to.optString("longitude"));
			intent.putExtra("toTitleKey",to.optString("title"));
			intent.putExtra("fromLatKey",from.optString("latitude"));
			intent.putExtra("fromLonKey",from.optString("longitude"));
			intent.putExtra("fromTitleKey",from.optString("title"));
			activity.startActivity(intent);
			return true;
		}else if (action.equals("navigation")) {
			JSONObject params = args.optJSONObject(0);
			JSONObject from = params.optJSONObject("from");
			JSONObject to = params.optJSONObject("to");

			// Parsing happens before the try, so a latitude like "abc" throws
			// NumberFormatException out of execute instead of reaching the install dialog.
			double toLatKey = Double.parseDouble(to.optString("latitude"));
			double toLonKey = Double.parseDouble(to.optString("longitude"));
			double fromLatKey = Double.parseDouble(from.optString("latitude"));
			double fromLonKey = Double.parseDouble(from.optString("longitude"));
			String toTitleKey = to.optString("title");
			String fromTitleKey = from.optString("title");

			try {
				// A version of 0 shows the toast; any other value builds the URI. Titles go
				// through Uri.encode, so a name like "A&B" becomes "A%26B" and cannot break the
				// query.
				if(OpenClientUtil.getBaiduMapVersion(activity)!=0){
					//调起百度地图步行导航
					Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:"
									+ fromLatKey+ ","+ fromLonKey+"|name:"+ Uri.encode(fromTitleKey) + "&destination=latlng:"
									+ toLatKey + "," +toLonKey+ "|name:"+Uri.encode(toTitleKey)+ "&mode=walking&"+ "region=&"
									+ "src=thirdapp.navi."+ activity.getPackageName()+ "#Intent;" + "scheme=bdapp;package=com.baidu.BaiduMap;end");
					// A failure to parse the URI or to start the activity lands in the catch
					// below.
					activity.startActivity(intent);
				}
				else{
					Toast.makeText(activity,"您尚未安装百度地图，请先安装！",Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				CustomDialog.Builder builder = new CustomDialog.Builder(activity);
				builder.setTitle("提示");
				builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
				builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Confirm hands off to OpenClientUtil.getLatestBaiduMapApp; cancel only
						// closes the dialog.
						OpenClientUtil.getLatestBaiduMapApp(activity);
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
			return true;
		}else if (action.equals("showAnnotations")) {
			JSONArray markers = args.optJSONArray(0);
			String[] markersKey = new String[markers.length()];
			for (int i=0; i<markers.length(); i++) {
				JSONObject marker = markers.optJSONObject(i);
				// Each marker becomes "longitude:latitude:title", longitude first. Example:
				// {latitude:"30.5", longitude:"114.3", title:"Gate"} becomes "114.3:30.5:Gate".
				markersKey[i] = marker.optString("longitude") + ":" + marker.optString("latitude") + ":" + marker.optString("title");
			}

			Intent intent = new Intent();
			intent.setClass(activity,BaiduMapActivity.class);
			intent.putExtra("markersKey",markersKey);
			activity.startActivity(intent);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		// Every action launches from this activity.
		activity = cordova.getActivity();
	}
}
