/*
 * Cordova plugin that lets web pages call native UI and device features. execute hands every call
 * to checkProxy, which turns the action name into a JCpdailyAction, runs the auth gate for actions
 * flagged as needing it, and then runs one branch: dialogs, toasts, pickers, nav bar changes,
 * location, scanning, permission checks or tracking. Results go back through the CallbackContext
 * of the call. authJSConfig must succeed first: its network reply sets appKey and isAuthSucess,
 * copies them into CameraLauncher's statics, and every gated call must then send the same appKey.
 * The receiver registered in initialize carries scan results back, and onDestroy unregisters it
 * and clears the auth state.
 */
package com.belnevia.solrifen.campus.cordova;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.mampshell.GeoLocationUtil;
import com.solrifen.mampshell.LocationUtil;
import com.solrifen.pluginimpl.BaseCordovaPlugin;
import com.solrifen.pluginimpl.CloseWebViewEvent;
import com.solrifen.pluginimpl.IUIViewPlugin;
import com.solrifen.pluginimpl.IUIViewPlugin.JCpdailyAction;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;
import com.belnevia.widget.zxing.ScanUtils;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.api.JsAuthApi;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.apache.cordova.camera.CameraLauncher;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppMetaUtils;
import unnamed.GlideFacade;
import unnamed.ApiErrorSubscriber;
import unnamed.LoadingDialogHelper;
import unnamed.AlertDialogBuilder;
import unnamed.MampUrlRouter;
import unnamed.AppUtils;
import unnamed.ApiClient2;

/**
 * Instance fields hold auth state and pending callbacks across calls on one plugin instance;
 * isInnerClient is static, so every instance shares it.
 */
public class JCpdaily extends BaseCordovaPlugin {

  /**
   * errcode sent by trackEvent when the last successful auth did not mark the client as inner.
   */
  public static final int NO_PERMISSION = 50004;

  /**
   * errcode sent by checkIsHasPermission whenever a gated action arrives before a successful auth,
   * without an appKey, or with a different appKey.
   */
  public static final int SIGN_NOT_MATCH = 50002;

  /**
   * Callback of the most recent actionSheet call, or of setNavbarRight with three or more items;
   * onSheetItemClickListener reports taps only to this one, so a newer sheet replaces the older
   * caller.
   */
  public CallbackContext sheetContext;

  /**
   * Callback of the most recent geolocation call, answered by startLocate or by the
   * permission-denied listeners in requestPermissionLocation.
   */
  public CallbackContext locateContext;

  /**
   * Callback of the most recent scan call; the receiver built in initialize sends the scanned text
   * to it.
   */
  public CallbackContext scanContext;

  /**
   * Built in authJsConfig as client_id + "_" + url and compared against the appKey of each gated
   * call; stays "" until auth runs and is reset in onDestroy.
   */
  public String appKey = "";

  /**
   * Set from the "innerClient" field of a successful auth reply and read by trackEvent. Because it
   * is static, any instance's onDestroy resets it for all of them.
   */
  public static boolean isInnerClient = false;

  /**
   * True only after an auth reply with errCode 0; set back to false on a network error, a non-zero
   * errCode, or onDestroy.
   */
  public boolean isAuthSucess = false;

  /**
   * Action of the local broadcast that carries a scan result in its "result" extra.
   */
  public static final String QR_ACTION = "QRCodeImpl";

  /**
   * Created and registered in initialize, unregistered in onDestroy.
   */
  public BroadcastReceiver receiveBroadCast;

  /**
   * A false return tells Cordova the action was not handled; checkProxy returns true once a branch
   * has taken the call.
   */
  @Override public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    return checkProxy(action, args, callbackContext);
  }

  /**
   * Registers the receiver with LocalBroadcastManager, so only broadcasts sent inside this app
   * process reach it.
   */
  @Override public void initialize(CordovaInterface cordova, CordovaWebView webView) {
    super.initialize(cordova, webView);
    receiveBroadCast = new BroadcastReceiver() {

      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(QR_ACTION, action)) {
          // The result is sent without keepCallback, so Cordova closes the JS callback after this
          // one scan.
          String result = intent.getExtras().getString("result");
          PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
          scanContext.sendPluginResult(pluginResult);
        }
      }
    };

    IntentFilter filter = new IntentFilter();
    filter.addAction(QR_ACTION);

    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiveBroadCast, filter);
  }

  /**
   * Returns false when there is no IUIViewPlugin, when the name is not a JCpdailyAction constant
   * (valueOf throws and the catch below takes it), or when a branch throws. Returns true once an
   * action has run or has been rejected with an error already sent.
   */
  private boolean checkProxy(String action, JSONArray args, CallbackContext callbackContext) {
    IUIViewPlugin uiViewPlugin = getUIViewPlugin();
    if (uiViewPlugin == null) return false;
    Activity activity = getActivity();
    // Falls back to the foreground activity when the plugin has no activity of its own.
    if (activity == null) {
      activity = BaseActivity.getForegroundActivity();
    }
    boolean result = false;
    try {
      // optJSONObject gives null when the first argument is missing or is not an object; a branch
      // that then reads fields throws, and the call returns false.
      JSONObject object = args.optJSONObject(0);
      JCpdailyAction jCpdailyAction = JCpdailyAction.valueOf(action);

      // A rejected call still returns true, because checkIsHasPermission has already sent the
      // SIGN_NOT_MATCH error to the callback.
      if (jCpdailyAction.isNeedAuth() && !checkIsHasPermission(object, jCpdailyAction, callbackContext)) {
        return true;
      }

      // 鉴权
      if (jCpdailyAction == JCpdailyAction.authJSConfig) {
        authJsConfig(object, callbackContext);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.alert) {
        // btnTitles[0] becomes the negative button and btnTitles[1] the positive one. With no
        // array the single button is "确定". With ["取消","确定"] the first button answers 0 and the
        // second answers 1.
        String title = object.has("title") ? object.optString("title") : "";
        String content = object.has("content") ? object.optString("content") : "";
        JSONArray strings = object.has("btnTitles") ? object.optJSONArray("btnTitles") : null;
        alertView(callbackContext, activity, title, content, strings != null ? strings.optString(0) : "确定",
            strings != null ? strings.optString(1) : "");
        return true;
      } else if (jCpdailyAction == JCpdailyAction.toast) {
        String message = object.has("message") ? object.optString("message") : "";
        int duration = object.has("time") ? object.optInt("time") : 0;
        showToast(activity, message, duration);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.loading) {
        // getBoolean throws when "show" is absent, so such a call ends in the catch and returns
        // false.
        showLoading(activity, object.getBoolean("show"));
        return true;
      } else if (jCpdailyAction == JCpdailyAction.openWindow) {
        String url = object.has("url") ? object.getString("url") : "";
        // Opens the URL in a new BrowsePageActivity with an empty title.
        BrowsePageActivity.open("", url, false, "");
        return true;
      } else if (jCpdailyAction == JCpdailyAction.closeWindow) { // 关闭窗口
        // When toDeep is 0, a CloseWebViewEvent is posted on the default EventBus for its
        // subscribers, before the current activity is finished.
        if (object != null && object.has("toDeep") && object.getInt("toDeep") == 0) {
          EventBus.getDefault().post(new CloseWebViewEvent());
        }
        if (activity != null) {
          activity.finish();
        }
        // Hides the soft keyboard using the window token of the page's web view.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getUIPluginProxy().getH5PageParameter().webView.getWindowToken(), 0);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.preViewImages) {
        // 图片预览
        JSONArray imagesArrays = object.optJSONArray("urls");
        // showIndex picks the image shown first and defaults to 0; with no "urls" array, reading
        // its length throws and the call returns false.
        int position = object.has("showIndex") ? object.getInt("showIndex") : 0;
        String[] imagesStr = new String[imagesArrays.length()];
        String[] descs = new String[imagesArrays.length()];
        for (int i = 0; i < imagesArrays.length(); i++) {
          String string = imagesArrays.getString(i);
          imagesStr[i] = string;
        }

        preViewImages(activity, imagesStr, descs, position);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.scan) {
        // Scanning answers later: the camera flow's result comes back as a QR_ACTION broadcast to
        // this stored callback.
        scanContext = callbackContext;
        ScanUtils.requestCameraPermissionDefault(activity);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.actionSheet) {
        sheetContext = callbackContext;
        String sheettitle = object.has("title") ? object.optString("title") : "";
        JSONArray btnTitles = object.has("btnTitles") ? object.optJSONArray("btnTitles") : null;
        // -1 means no sheet item is drawn in red.
        int destructiveIndex = object.has("destructiveIndex") ? object.optInt("destructiveIndex", -1) : -1;
        actionSheet(activity, sheettitle, btnTitles, destructiveIndex);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.webviewOnResume) {
        // Hands the call to the IUIViewPlugin with the activity and callback in a map; any
        // exception there is reported to the page as a JSON parse error.
        try {
          Map<String, Object> arg = new HashMap<>();
          arg.put("activity", getActivity());
          arg.put("callbackContext", callbackContext);
          uiViewPlugin.customMethod(2, action, args, arg);
        } catch (Exception e) {
          callbackContext.error("json解析错误");
        }
        return true;
      } else if (jCpdailyAction == JCpdailyAction.datePicker) {
        /**
         * 日期选择
         */
        datePicker(callbackContext, activity, object.optInt("type"), object.optString("defaultValue"));
        return true;
      } else if (jCpdailyAction == JCpdailyAction.dateTimePicker) {
        /**
         * 日期选择
         */
        datePicker(callbackContext, activity, object.optInt("type"), object.optString("defaultValue"));
        return true;
      } else if (jCpdailyAction == JCpdailyAction.setNavbarTitle) {
        /**
         * 设置导航条标题
         */
        String title = object.has("title") ? object.optString("title") : "";
        setNavBarTitle(activity, callbackContext, title);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.setNavbarLeft) {
        /**
         * 设置左边
         */
        if (object.has("backBtn")) {//左边文字
          String backBtn = object.optString("backBtn");
        }
        // Installs the back-button click handler; the callback is kept so it fires on every tap.
        setNavBarLeft(activity, callbackContext);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.setNavbarRight) {
        /**
         * 设置右边
         */
        JSONArray btnArrs = object.has("items") ? object.optJSONArray("items") : null;
        // Empty or missing "items" does nothing and sends no result.
        if (btnArrs != null && btnArrs.length() > 0) {
          setNaBarRight(activity, callbackContext, btnArrs);
        }

        return true;
      } else if (jCpdailyAction == JCpdailyAction.toggleNavbar) {
        //显示导航条
        boolean showNav = object.has("show") ? object.optBoolean("show") : true;

        toogleNavBarTitle(activity, showNav);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.getNetworkType) {
        JSONObject jsonObject;
        String networkType = NetWorkUtil.getNetType();
        // An empty network type is reported as "NONE".
        if (TextUtils.isEmpty(networkType)) {
          networkType = "NONE";
        }
        jsonObject = new JSONObject();
        jsonObject.put("result", networkType);
        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, jsonObject);
        callbackContext.sendPluginResult(pluginResult);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.geolocation) {
        // Stored first, because the reply comes from an asynchronous location callback or a
        // permission listener.
        locateContext = callbackContext;
        // 获取定位
        boolean withReGeocode = object.has("withReGeocode") ? object.optBoolean("withReGeocode") : false;
        // When GeoLocationUtil.isVivoDevice() is true, location services must also be on before
        // locating starts; otherwise the permission request path runs.
        if (GeoLocationUtil.isVivoDevice()) {
          if (hasPermisssion() && GeoLocationUtil.isLocationEnabled()) {
            startLocate(withReGeocode);
          } else {
            requestPermissionLocation(withReGeocode);
          }
        } else {
          if (hasPermisssion()) {
            startLocate(withReGeocode);
          } else {
            requestPermissionLocation(withReGeocode);
          }
        }
        return true;
      } else if (jCpdailyAction == JCpdailyAction.launchApp) {
        /**
         * 启动app
         */
        if (object.has("scheme")) {
          String scheme = object.getString("scheme");
          // The scheme is read as a URI whose query parameters name the package and an install
          // URL; see launchApp.
          launchApp(scheme, activity);
        }
        return true;
      } else if (jCpdailyAction == JCpdailyAction.tel) {
        /**
         * 拨打电话
         */
        String mobile = object.has("mobile") ? object.optString("mobile") : "";
        Intent i = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call-phone
        // permission.
        i.setAction(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + mobile));
        cordova.getActivity().startActivity(i);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.getAppInfo) {
        /**
         * 获取应用的版本号
         */
        String versionName = NetWorkUtil.getVersionName();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", versionName);
        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, jsonObject);
        // Only the version name is returned, under "version".
        callbackContext.sendPluginResult(pluginResult);
        return true;
      } else if (jCpdailyAction == JCpdailyAction.gotoSystemSetting) {
        // Opens the system settings of this app; no result is sent to the callback.
        PermissionUtils.openAppSettings();
        return true;
      } else if (jCpdailyAction == JCpdailyAction.checkPermissions) {
        String type = object.has("type") ? object.optString("type") : "";
        String[] permissions = null;
        // Known types are "location" (coarse and fine both needed), "microphone" and "camera". Any
        // other type leaves permissions null and is answered "denied".
        if (TextUtils.equals(type, "location")) {
          permissions = new String[] {
              Manifest.permission.ACCESS_COARSE_LOCATION,
              Manifest.permission.ACCESS_FINE_LOCATION
          };
        } else if (TextUtils.equals(type, "microphone")) {
          permissions = new String[] {
              Manifest.permission.RECORD_AUDIO
          };
        } else if (TextUtils.equals(type, "camera")) {
          permissions = new String[] {
              Manifest.permission.CAMERA
          };
        }
        if (permissions != null && hasPermisssion(permissions)) {
          PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, "authorized");
          callbackContext.sendPluginResult(pluginResult);
        } else {
          PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, "denied");// 没有授权
          callbackContext.sendPluginResult(pluginResult);
        }
        return true;
      } else if (jCpdailyAction == JCpdailyAction.trackEvent) {
        // Only inner clients, as set by the auth reply, may send tracking events; other callers
        // get NO_PERMISSION.
        if (isInnerClient) {
          String type = object.has("type") ? object.optString("type") : "";
          String param = object.has("parameter") ? object.optString("parameter") : "";
          ShenCeHelper.trackJS(type, param);
        } else {
          JSONObject jsonObject = new JSONObject();
          jsonObject.put("errcode", NO_PERMISSION);
          jsonObject.put("errmsg", "没有调用权限");
          PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, jsonObject);
          callbackContext.sendPluginResult(pluginResult);
        }
        return true;
      }
    } catch (Exception e) {
    }

    // Still false here when valueOf failed, a branch threw, or no branch matched.
    return result;
  }

  /**
   * authJSConfig always passes. Every other gated action needs isAuthSucess and an "appKey" equal
   * to the stored one. After auth with client_id "c" and url "u", calls must carry appKey "c_u".
   * Anything else sends SIGN_NOT_MATCH and returns false.
   */
  private boolean checkIsHasPermission(JSONObject object, JCpdailyAction jCpdailyAction, CallbackContext callbackContext)
      throws JSONException {

    if (JCpdailyAction.authJSConfig == jCpdailyAction) {
      return true;
    } else if (isAuthSucess) {
      String appKeyStr = object.optString("appKey");
      if (TextUtils.isEmpty(appKeyStr)) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errcode", SIGN_NOT_MATCH);
        PluginResult result = new PluginResult(PluginResult.Status.ERROR, jsonObject);
        callbackContext.sendPluginResult(result);
        return false;
      } else if (TextUtils.equals(appKey, appKeyStr)) {
        return true;
      } else {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errcode", SIGN_NOT_MATCH);
        PluginResult result = new PluginResult(PluginResult.Status.ERROR, jsonObject);
        callbackContext.sendPluginResult(result);
        return false;
      }
    } else {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("errcode", SIGN_NOT_MATCH);
      PluginResult result = new PluginResult(PluginResult.Status.ERROR, jsonObject);
      callbackContext.sendPluginResult(result);
      return false;
    }
  }

  /**
   * Posted to the UI thread because the plugin may be running on a Cordova worker thread.
   */
  public void showToast(final Activity activity, final String message, int time) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * A true flag shows the shared loading dialog and false dismisses it, both on the UI thread.
   */
  public void showLoading(final Activity activity, final boolean isShow) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        if (isShow) {
          LoadingDialogHelper.showLoading(activity);
        } else {
          LoadingDialogHelper.dismissLoading();
        }
      }
    });
  }

  /**
   * Every item shares onSheetItemClickListener, which answers through sheetContext, so callers
   * must set sheetContext before calling this.
   */
  public void actionSheet(Activity activity, String title, JSONArray buttons, int destructiveIndex) {
    ActionSheetDialog dialog = new ActionSheetDialog(activity);
    dialog.builder();
    dialog.setTitle(title);
    for (int i = 0; i < buttons.length(); i++) {
      String temp = buttons.optString(i);
      if (destructiveIndex == i) {
        dialog.addSheetItem(temp, ActionSheetDialog.SheetItemColor.Red, onSheetItemClickListener);
      } else {
        dialog.addSheetItem(temp, null, onSheetItemClickListener);
      }
    }
    dialog.show();
  }

  public ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener =
      new ActionSheetDialog.OnSheetItemClickListener() {
        // Turns the listener's position into a 0-based index: values of 1 or more drop by one and
        // anything lower becomes 0, so which 3 is sent as index 2. The result has no keepCallback,
        // so one tap ends the JS callback.
        @Override public void onClick(int which) {
          // 将点击位置转换为从0开始的按钮序号
          int index = which;
          if (which >= 1) {
            index = which - 1;
          } else {
            index = 0;
          }
          if (sheetContext != null) {
            try {
              JSONObject jsonObject = new JSONObject();
              jsonObject.put("index", index);
              PluginResult result = new PluginResult(PluginResult.Status.OK, jsonObject);
              sheetContext.sendPluginResult(result);
            } catch (JSONException e) {
            }
          }
        }
      };

  /**
   * 日期选择
   *
   * @param activity
   * @param type 1 年月日 2. 年月日时分 3. 时分
   */
  public void datePicker(final CallbackContext callbackContext, Activity activity, final int type, final String defaultValue) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        TimePickerView pickerView = null;
        if (type == 1) {
          pickerView = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
        } else if (type == 2) {
          pickerView = new TimePickerView(activity, TimePickerView.Type.ALL);
        } else if (type == 3) {
          pickerView = new TimePickerView(activity, TimePickerView.Type.HOURS_MINS);
        }
        if (pickerView != null) {
          //设置默认时间
          if (TextUtils.isEmpty(defaultValue)) {
            pickerView.setTime(new Date());
          } else {
            try {
              // The starting pattern is replaced for each of the three types handled.
              SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
              if (type == 1) {
                format = new SimpleDateFormat("yyyy-MM-dd");
              } else if (type == 2) {
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
              } else if (type == 3) {
                format = new SimpleDateFormat("HH:mm");
              }
              pickerView.setTime(format.parse(defaultValue));
            } catch (Exception e) {
              callbackContext.error(e.getMessage());
              return;
            }
          }
          // Non-cyclic wheels stop at the ends of each range instead of wrapping around.
          pickerView.setCyclic(false);
          pickerView.setCancelable(true);
          //监听确定选择按钮
          pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override public void onTimeSelect(Date date) {

              if (callbackContext != null) {
                // The same pattern per type is used for output, so the "value" sent back has the
                // same shape as defaultValue and can be passed in again.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (type == 1) {
                  format = new SimpleDateFormat("yyyy-MM-dd");
                } else if (type == 2) {
                  format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                } else if (type == 3) {
                  format = new SimpleDateFormat("HH:mm");
                }
                try {
                  JSONObject jsonObject = new JSONObject();

                  jsonObject.put("value", format.format(date));

                  PluginResult result = new PluginResult(PluginResult.Status.OK, jsonObject);
                  callbackContext.sendPluginResult(result);
                } catch (JSONException e) {
                }
              }
            }
          });

          pickerView.show();
        }
      }
    });
  }

  /**
   * An empty title leaves the title view as it is and sends a bare ERROR result.
   */
  private void setNavBarTitle(Activity activity, final CallbackContext callbackContext, final String mainTitle) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {

        if (!TextUtils.isEmpty(mainTitle)) {
          getUIPluginProxy().getH5PageParameter().titleView.setVisibility(View.VISIBLE);
          getUIPluginProxy().getH5PageParameter().titleView.setText(mainTitle);
          PluginResult result = new PluginResult(PluginResult.Status.OK);
          callbackContext.sendPluginResult(result);
        } else {
          PluginResult result = new PluginResult(PluginResult.Status.ERROR);
          callbackContext.sendPluginResult(result);
        }
      }
    });
  }

  /**
   * keepCallback keeps the JS callback open, so every tap on the back area sends another OK result
   * to it.
   */
  private void setNavBarLeft(Activity activity, final CallbackContext callbackContext) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        getUIPluginProxy().getH5PageParameter().backContainer.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            PluginResult result = new PluginResult(PluginResult.Status.OK);
            result.setKeepCallback(true);
            callbackContext.sendPluginResult(result);
          }
        });
      }
    });
  }

  /**
   * One item sets the right icon; two items set the right icon from item 0 and the left icon from
   * item 1. Three or more become an action sheet of their titles, and the tapped index goes back
   * through sheetContext.
   */
  private void setNaBarRight(Activity activity, final CallbackContext callbackContext, JSONArray buttons) {
    if (buttons.length() <= 1) {
      setButtonOld(callbackContext, activity, getUIPluginProxy().getH5PageParameter().rightIcon,
          buttons.optJSONObject(0));
    } else if (buttons.length() < 3) {
      setButtonOld(callbackContext, activity, getUIPluginProxy().getH5PageParameter().rightIcon,
          buttons.optJSONObject(0));
      setButtonOld(callbackContext, activity, getUIPluginProxy().getH5PageParameter().leftIcon,
          buttons.optJSONObject(1));
    } else if (buttons.length() >= 3) {
      // Each title is stored at its item's own index, so the sheet index sent back matches the
      // position in "items".
      JSONArray jsonArray = new JSONArray();
      for (int i = 0; i < buttons.length(); i++) {
        JSONObject object = buttons.optJSONObject(i);
        if (object != null) {
          String title = object.has("title") ? object.optString("title") : "";
          try {
            jsonArray.put(i, title);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
      sheetContext = callbackContext;
      actionSheet(activity, "", jsonArray, -1);
    }
  }

  /**
   * Hides the right text view, shows the image button, loads the item's "icon" URL into it, and
   * makes every tap send a kept OK result to the given callback.
   */
  private void setButtonOld(final CallbackContext callbackContext, Activity activity, final ImageView button,
      final JSONObject jsonObject) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        if (getUIPluginProxy().getH5PageParameter() != null
            && getUIPluginProxy().getH5PageParameter().rightTextView != null) {
          getUIPluginProxy().getH5PageParameter().rightTextView.setVisibility(View.GONE);
        }
        button.setVisibility(View.VISIBLE);
        GlideFacade.with(UIUtils.getContext())
            .load(jsonObject.optString("icon"))
            .into(button);
        button.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (callbackContext != null) {
              PluginResult result = new PluginResult(PluginResult.Status.OK);
              result.setKeepCallback(true);
              callbackContext.sendPluginResult(result);
            }
          }
        });
      }
    });
  }

  /**
   * GONE removes the title bar from layout, so the page area can take its space.
   */
  private void toogleNavBarTitle(Activity activity, final boolean isShow) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        getUIPluginProxy().getH5PageParameter().titleBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
      }
    });
  }

  /**
   * The scheme's "android" query parameter names the package to start and "install" a download
   * page. If MampUrlRouter reports the package unavailable, a toast is shown and the install page
   * opens when given. No result is sent to the JS callback.
   */
  private void launchApp(String scheme, Activity activity) {
    Uri uri = Uri.parse(scheme);
    String platform = uri.getQueryParameter("android");
    String installUrl = uri.getQueryParameter("install");
    boolean isAvailable = MampUrlRouter.isAvailable(platform);
    if (isAvailable) {
      AppUtils.launchAppByPackage(activity, platform);
    } else {
      Toast.makeText(activity, "应用未安装", Toast.LENGTH_SHORT).show();
      if (!TextUtils.isEmpty(installUrl)) {
        BrowsePageActivity.open("应用下载", installUrl);
      }
    }
  }

  /**
   * 图片预览
   *
   * @param activity
   * @param urlsArrs
   * @param strArrs
   * @param position
   */
  private void preViewImages(final Activity activity, final String[] urlsArrs, final String[] strArrs, final int position) {
    // Image URLs, descriptions and the start position go to PhotoActivity as extras;
    // FLAG_ACTIVITY_NEW_TASK lets it start from whatever context activity is.
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        Intent starter = new Intent(activity, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArray("DESC", strArrs);
        bundle.putStringArray("IMAGES", urlsArrs);
        bundle.putInt("IMAGE_POSITION", position);
        starter.putExtras(bundle);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(starter);
      }
    });
  }

  /**
   * The negative button answers success(0) and the positive one success(1). A button whose title
   * is empty is not added. The dialog is skipped when the activity is already finishing.
   */
  public void alertView(final CallbackContext callbackContext, final Activity activity, final String title,
      final String content, final String negativeButtonTitle, final String postiveButtonTitle) {
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        final AlertDialogBuilder progressDialog = new AlertDialogBuilder(activity);
        progressDialog.builder();
        progressDialog.setTitle(title);
        progressDialog.setMsg(content);
        if (!TextUtils.isEmpty(negativeButtonTitle)) {
          progressDialog.setNegativeButton(negativeButtonTitle, new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (callbackContext != null) {
                callbackContext.success(0);
              }
            }
          });
        }
        if (!TextUtils.isEmpty(postiveButtonTitle)) {
          progressDialog.setPositiveButton(postiveButtonTitle, new View.OnClickListener() {
            @Override public void onClick(View v) {

              if (callbackContext != null) {
                callbackContext.success(1);
              }
            }
          });
        }
        if (!activity.isFinishing()) {
          progressDialog.show();
        }
      }
    });
  }

  /**
   * With no location, 0.0 is sent for latitude and longitude. withReGeocode adds address,
   * province, city, district, street and street number to the coordinates. The result goes to
   * locateContext, the callback of the latest geolocation call.
   */
  private void startLocate(boolean withReGeocode){
    LocationUtil.getInstance().startLocation(new LocationUtil.onLocationChanger() {
      @Override public void getBDLocation(BDLocation location) {
        try {
          JSONObject jsonObject = new JSONObject();
          if (location != null) {
            // 反地理编码
            if (withReGeocode) {
              jsonObject.put("address", location.getAddrStr());
              jsonObject.put("province",location.getProvince());
              jsonObject.put("city",location.getCity());
              jsonObject.put("district",location.getDistrict());
              jsonObject.put("streetName",location.getStreet());
              jsonObject.put("streetNumber",location.getStreetNumber());
              jsonObject.put("latitude", location.getLatitude());
              jsonObject.put("longitude", location.getLongitude());
            } else {
              jsonObject.put("latitude", location.getLatitude());
              jsonObject.put("longitude", location.getLongitude());
            }
          } else {
            jsonObject.put("latitude", 0.0);
            jsonObject.put("longitude", 0.0);
          }
          PluginResult result = new PluginResult(PluginResult.Status.OK, jsonObject);
          locateContext.sendPluginResult(result);
        } catch (JSONException e) {
        }
      }
    }, false);
  }

  /**
   * True only when every listed permission is granted; an empty array gives true.
   */
  public boolean hasPermisssion(String permissions[]) {
    for (String p : permissions) {
      if (!org.apache.cordova.PermissionHelper.hasPermission(this, p)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Missing fields are sent as "", and jsApiList is null when absent but an empty list when given
   * empty. The base URL is the "jsAuthDomain" meta string. appKey is set before the request, so it
   * holds the new value whether or not the auth succeeds.
   */
  private void authJsConfig(JSONObject object, final CallbackContext callbackContext) throws JSONException {
    String clientId = object.has("client_id") ? object.getString("client_id") : "";
    String timestamp = object.has("timestamp") ? object.getString("timestamp") : "";
    String noncestr = object.has("noncestr") ? object.getString("noncestr") : "";
    String signature = object.has("signature") ? object.getString("signature") : "";
    String url = object.has("url") ? object.getString("url") : "";
    List<String> jsApiList = null;
    if (object.has("jsApiList")) {
      JSONArray jsonArray = object.getJSONArray("jsApiList");
      jsApiList = new ArrayList<>();
      if (jsonArray != null && jsonArray.length() > 0) {
        for (int i=0;i<jsonArray.length();i++){
          jsApiList.add(jsonArray.get(i).toString());
        }
      }
    }
    Map<String, Object> param = new HashMap<>();

    param.put("client_id", clientId);
    param.put("timestamp", timestamp);
    param.put("noncestr", noncestr);
    param.put("signature", signature);
    param.put("url", url);
    param.put("jsApiList", jsApiList);
    String authBaseUrl = AppMetaUtils.getMetaString(UIUtils.getContext(), "jsAuthDomain");
    // 客户端Id_url
    appKey = clientId + "_" + url;
    // The outcome has three cases, each mirrored into CameraLauncher's statics: a network error
    // sends errcode -1, a non-zero errCode sends that code with appKey, and errCode 0 marks auth
    // successful and sends appKey.
    JsAuthApi authApi = ApiClient2.getInstance().createService(authBaseUrl, JsAuthApi.class);
    ApiClient2.getInstance().makeObjectRequest(authApi.authJsApi(param),
        new ApiErrorSubscriber<Wrapper<Object>>() {
          @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            isAuthSucess = false;
            CameraLauncher.isAuthSucess = isAuthSucess;
            CameraLauncher.appKey = appKey;
            try {
              JSONObject jsonObject = new JSONObject();
              jsonObject.put("errcode", -1);
              PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, jsonObject);
              callbackContext.sendPluginResult(pluginResult);
            } catch (JSONException e) {
            }
          }

          @Override public void onNextDo(Wrapper<Object> data) {
            // 返回结果
            if (data.getErrCode() == 0) {
              isAuthSucess = true;
              CameraLauncher.isAuthSucess = isAuthSucess;
              CameraLauncher.appKey = appKey;

              try {
                // The reply data is written out as JSON text and parsed back with org.json so that
                // "innerClient" can be read from it; the flag stays false when absent.
                JSONObject object = new JSONObject(JSON.toJSONString(data.getData()));
                isInnerClient = object.has("innerClient") ? object.optBoolean("innerClient") : false;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appKey", appKey);
                PluginResult result = new PluginResult(PluginResult.Status.OK, jsonObject);
                callbackContext.sendPluginResult(result);
              } catch (Exception e) {
                e.printStackTrace();
              }
            } else {
              isAuthSucess = false;
              CameraLauncher.isAuthSucess = isAuthSucess;
              CameraLauncher.appKey = appKey;
              try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appKey", appKey);
                jsonObject.put("errcode", data.getErrCode());
                PluginResult result = new PluginResult(PluginResult.Status.ERROR, jsonObject);
                callbackContext.sendPluginResult(result);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }
        });
  }

  /**
   * A grant starts locating; a denial, or cancelling the second request, sends "定位失败" to
   * locateContext.
   */
  private void requestPermissionLocation(final boolean withReGeocode) {
    PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
      @Override public void onPermissionGranted() {
        startLocate(withReGeocode);
      }
    }, new PermissionHelper.OnPermissionDeniedListener() {
      @Override public void onPermissionDenied() {
        locateContext.error("定位失败");
      }
    }, new PermissionHelper.OnPermissionAgainCancelListener() {
      @Override
      public void onPermissionAgainCancel() {
        locateContext.error("定位失败");
      }
    }, true, "定位", new String[] {Manifest.permission_group.LOCATION});
  }

  /**
   * Clearing appKey and isAuthSucess means a new page must call authJSConfig again before any
   * gated action is accepted.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    appKey = "";
    isAuthSucess = false;
    isInnerClient = false;
    // 注销广播
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiveBroadCast);
  }

  @Override
  public int getPluginType() {
    return 9;
  }
}
