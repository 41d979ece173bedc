/*
 * Bridges calls from JavaScript in Cordova web pages to native app features. customMethod pulls
 * the callback, the activity and the web view's CordovaHolder out of the caller's map, then
 * dispatches on a numeric type and an action name. Handlers cover app-wide actions, web view UI
 * toggles, social sharing, proxied HTTP requests and media picking, and most of them answer
 * through the CallbackContext. Long-lived JavaScript listeners (app list, nav tab, resume,
 * publish-fresh) are kept in fields, and the load/on methods later push keep-callback results to
 * them. Several handlers install a CallActivityResult on a BaseActivity before starting an
 * activity for result, so the hook is in place before any result can arrive.
 */
package com.belnevia.solrifen.campus.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.CallActivityResult;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.comm.publicclazz.IShareData;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.system.net.HttpResult;
import com.module.basis.system.net.OkHTTPHelper;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrifen.mampshell.LocationUtil;
import com.solrifen.pluginimpl.GeolocationImpl;
import com.solrifen.pluginimpl.IUIViewPlugin;
import com.solrifen.pluginimpl.compplugin.IActivityResultHook;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BackGroundWallActivity;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.chooseSchool.ChooseCityActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.holder.cordova.CordovaHolder;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.tribe.TribeActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.CordovaActivity;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.base.track.UmengHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplay;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.campus.mvp.view.app.IMainView;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;
import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;
import com.belnevia.solrifen.plus.ui.userlist.UserListFragment;
import com.belnevia.solrifen.plus.ui.welcomenew.SeeAllTribeMemberFragment;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.bean.OpenIdS;
import com.belnevia.solrifen.utils.RecordAudioUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.apache.cordova.camera.CameraLauncher;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient2;
import unnamed.ActivityNavigator;
import unnamed.ApiErrorSubscriber;
import okhttp3.OkHttpClient;
import unnamed.AppMetaUtils;
import unnamed.AppUtils;
import unnamed.BasePresenter2;
import unnamed.BeaconScanner;
import unnamed.DebugLog;
import unnamed.DesCipherUtil;
import unnamed.Base64Encoder;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import unnamed.ToastUtil;

public class UIViewPlugin implements IUIViewPlugin {
    /**
     * Held only so other components can fetch it through getActivityResultHook; this class never
     * reads it itself.
     */
    public IActivityResultHook mActivityResultHook;
    /**
     * Replaced by every type-8 (HTTP) call before the auth check runs, so it always holds the most
     * recent HTTP caller, not one per request.
     */
    public CallbackContext httpContext;
    /**
     * Set by the webviewOnResume UI action and cleared by webviewCancelResume; onWebViewResume
     * pushes an empty OK result to it while it is non-null.
     */
    public CallbackContext resumeCallback;
    /**
     * Stored by the getUserInfo action and answered at once in the same call.
     */
    public CallbackContext userinfoContext;
    // 主页应用列表变化回掉
    public Map<String, CallbackContext> homeAppCallBackFunc = new ConcurrentHashMap<>();
    /**
     * Only one nav tab listener exists; a later onMainNavTabChanged registration replaces the
     * earlier one.
     */
    public CallbackContext homeNavTabFunc;
    //新鲜事
    public Map<String, CallbackContext> mPublishFreshCallback;

    // 埋点事件参数
    public Map<String, String> eventOptionsMap;


    /**
     * Loads the app list on the long-running thread pool and broadcasts the same OK result, with
     * keep-callback set, to every listener registered through onMainAppChanged. If getAppList
     * returns an empty string, nothing is sent and listeners keep their previous state; if the
     * JSON cannot be parsed, the exception is logged and nothing is sent.
     */
    @Override
    public void loadJsCallBackFunc() {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                String appListStr = getAppList();
                try {
                    // The null check guards the map field itself; an empty map simply means the
                    // iteration below sends nothing.
                    if (!TextUtils.isEmpty(appListStr) && homeAppCallBackFunc != null) {
                        JSONArray appList = new JSONArray(appListStr);
                        PluginResult result = new PluginResult(PluginResult.Status.OK,
                                appList);
                        // Keep-callback leaves each JavaScript callback id registered, so later
                        // calls here can push new lists to the same listener.
                        result.setKeepCallback(true);
                        Iterator<CallbackContext> values = homeAppCallBackFunc.values().iterator();
                        while (values.hasNext()) {
                            CallbackContext callbackContext = values.next();
                            callbackContext.sendPluginResult(result);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage(), e);
                }
            }
        });

    }

    /**
     * Pushes the raw params string to the single nav tab listener. It does nothing when no
     * listener has registered yet through onMainNavTabChanged.
     */
    @Override
    public void loadJsNavTabFunc(String params) {
        if (null != homeNavTabFunc) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, params);
            result.setKeepCallback(true);
            homeNavTabFunc.sendPluginResult(result);
        }
    }

    /**
     * Pushes params to every publish-fresh listener registered by id, each with keep-callback so
     * the listener stays live for the next publish event. In debug builds a toast is shown once
     * per listener.
     */
    @Override
    public void onPublishFreshListener(JSONObject params) {
        if (mPublishFreshCallback != null) {
            for (CallbackContext callbackContext : mPublishFreshCallback.values()) {
                if (LogUtil.DEBUG_MODE) {
                    UIUtils.showToastSafe("onPublishFreshListener");
                }
                PluginResult result = new PluginResult(PluginResult.Status.OK, params);
                result.setKeepCallback(true);
                callbackContext.sendPluginResult(result);
            }
        }
    }

    /**
     * Notifies the listener registered by webviewOnResume with an empty OK result. Keep-callback
     * means one registration receives every later resume until webviewCancelResume clears it.
     */
    @Override
    public void onWebViewResume() {
        if (resumeCallback != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK);
            result.setKeepCallback(true);
            resumeCallback.sendPluginResult(result);
        }
    }

    /**
     * Unlike onWebViewResume, this works on a map supplied by the caller and looks up a single
     * callback by id; an unknown id or a null map sends nothing.
     */
    @Override
    public void onWebViewOnResumeListener(String callbackId, Map<String, CallbackContext> mWebViewResumeCallback) {
        if (null != mWebViewResumeCallback && mWebViewResumeCallback.get(callbackId) != null) {
            CallbackContext callbackContext = mWebViewResumeCallback.get(callbackId);
            if (null != callbackContext) {
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.e("webviewOnResume" + "--sendPluginResult-" + callbackContext.getCallbackId());
                }
                PluginResult result = new PluginResult(PluginResult.Status.OK);
                result.setKeepCallback(true);
                callbackContext.sendPluginResult(result);
            }
        }
    }

    /**
     * Cordova 获取到的App列表
     */
    private String getAppList() {
        // The login flag is read from the shared-preference cache and defaults to false. A
        // logged-in user gets their stored applications, falling back to the recommended list when
        // that result is empty or the literal "[]"; a guest gets the guest list.
        boolean isLogin = CacheFactory.loadSpCache("is_login", boolean.class, false);
        AppProtocol appProtocol = new AppProtocol();
        String result = "";
        if (isLogin) {
            // 已经登录，获取用户收藏的应用
            result = appProtocol.getUserStoreApplicationsReturnStr();
            if (TextUtils.isEmpty(result) || "[]".equals(result)){
                result = appProtocol.getRecommendApplicationsReturnStr();
            }
        } else {
            // 没有登录，获取游客收藏的应用
            result = appProtocol.getGuestApplicationsReturnStr();
        }
        // Turns a null result from the protocol into "", so callers only ever need an empty check.
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return "";
    }

    /**
     * Returns a value only for type 1 with action mainAppListChange, which is the app list JSON
     * string; every other path returns null and replies through the CallbackContext instead. Any
     * exception, including the IllegalArgumentException that an enum valueOf throws for an unknown
     * action name, is caught at the bottom and logged only in debug mode, so the JavaScript side
     * then gets no reply.
     */
    @Override
    public String customMethod(int type, String action, final JSONArray args, Object object) {
        try {
            CallbackContext callbackContext = null;
            CordovaHolder cordovaHolder = null;
            Activity activity = null;
            // When object is not a Map, the callback, activity and holder all stay null, and only
            // the activity is filled in below from the foreground activity.
            if (object instanceof Map) {
                Map map = (Map) object;
                if (map.containsKey("callbackContext")) {
                    callbackContext = (CallbackContext) map.get("callbackContext");
                }
                if (map.containsKey("activity")) {
                    activity = (Activity) map.get("activity");
                }
                if (map.containsKey("cordovaWebView")) {
                    CordovaWebView webView = (CordovaWebView) map.get("cordovaWebView");
                    // Without a "cordovaWebView" entry cordovaHolder stays null, and the
                    // pull-refresh and pull-up UI actions then do nothing.
                    cordovaHolder = (CordovaHolder) webView.getCordovaHolder();
                }
            }
            //当前前台的 Activity
            if (null == activity) {
                activity = BaseActivity.getForegroundActivity();
            }
            switch (type) {
                case 1:
                    // Cpdaily
                    CpdailyAction cpdailyAction = CpdailyAction.valueOf(action);
                    if (cpdailyAction == CpdailyAction.mainAppListChange) {
                        //主ICON图标变化的返回
                        return getAppList();
                    }
                    optionCpdailyAction(args, callbackContext, activity, cpdailyAction);
                    break;
                case 2:
                    // UI
                    UIAction uiAction = UIAction.valueOf(action);
                    optionUIAction(args, callbackContext, activity, cordovaHolder, uiAction);
                    break;
                case 7:
                    // share
                    final SocialAction socialAction = SocialAction.valueOf(action);
                    // The share options come from the first argument: title, content, linkUrl,
                    // iconUrl, innerUrl and outterUrl.
                    JSONObject jsonObject = args.optJSONObject(0);
                    // hasSocialAuth sends its own error reply when it returns false, so no share
                    // starts and no further reply is needed here.
                    if (hasSocialAuth(jsonObject, callbackContext)) {
                        final String title = jsonObject.optString("title");
                        final String details = jsonObject.optString("content");
                        String url = jsonObject.optString("linkUrl");
                        final String imgUrl = jsonObject.optString("iconUrl");
                        final String dotUrl = jsonObject.optString("innerUrl");
                        final String dotUrlOutter = jsonObject.optString("outterUrl");
                        final CallbackContext finalCallbackContext = callbackContext;
                        final Activity finalActivity = activity;
                        // For share, the link url is passed twice to shareLink. Both actions
                        // report through shareCallback with code 0 on completion, 1 on error and 2
                        // on cancel.
                        if (socialAction == SocialAction.share) {
                            ShareUtils.shareLink(activity, title, url, details, imgUrl, url, new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    shareCallback(finalCallbackContext, platform, 0);
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    shareCallback(finalCallbackContext, platform, 1);
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    shareCallback(finalCallbackContext, platform, 2);
                                }
                            });
                        } else if (socialAction == SocialAction.shareAll) {
                            // For shareAll, the content is wrapped in a FreshCustomRes of type 4
                            // along with the inner and outer urls, and a result toast is shown in
                            // the calling activity besides the callback.
                            ShareUtils.shareConsultWithCustomRes(activity, new FreshCustomRes(title, imgUrl, url, details, 4), dotUrl, dotUrlOutter, new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    shareCallback(finalCallbackContext, platform, 0);
                                    ToastUtil.showInActivity(finalActivity, "分享成功");
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    shareCallback(finalCallbackContext, platform, 1);
                                    ToastUtil.showInActivity(finalActivity, "分享失败");
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    shareCallback(finalCallbackContext, platform, 2);
                                    ToastUtil.showInActivity(finalActivity, "分享取消");
                                }
                            });
                        }
                    }
                    break;
                case 8:
                    // http
                    httpContext = callbackContext;
                    HttpAction httpAction = HttpAction.valueOf(action);
                    JSONObject httpJsonOption = args.optJSONObject(0);
                    // hasInnerAuth already replies with an error when it returns false, so the
                    // request is dropped here without another message.
                    if (hasInnerAuth(httpJsonOption, callbackContext)) {
                        String headers = httpJsonOption.optString("headers");
                        Map<String, String> headersMap = null;
                        if (TextUtils.isEmpty(headers)) {
                            headersMap = null;
                        } else {
                            // The headers option is a JSON string parsed by fastjson into a Map;
                            // an empty string, or a parse that yields null, becomes an empty
                            // HashMap so the containsKey checks below never see null.
                            headersMap = JSON.parseObject(headers, Map.class);
                        }
                        if (null == headersMap) {
                            headersMap = new HashMap<>();
                        }
                        // Only an "extension" header equal to "1" adds location. For example
                        // '{"extension":"1"}' goes through getDeviceInfo, while
                        // '{"extension":"0"}' or no such key goes straight to doHttpAction. The
                        // extension key itself stays in the map and is sent as a header.
                        if (headersMap.containsKey("extension")) {
                            //携带位置的请求
                            String extension = headersMap.get("extension");
                            if (TextUtils.equals(extension, "1")) {
                                //携带位置信息
                                getDeviceInfo(activity, httpAction, httpJsonOption, headers, httpContext);
                            } else {
                                doHttpAction(httpAction, httpJsonOption, headersMap, httpContext);
                            }
                        } else {
                            doHttpAction(httpAction, httpJsonOption, headersMap, httpContext);
                        }
                    }
                    break;
                case 10:
                    SystemAction systemAction = SystemAction.valueOf(action);
                    // takeAllMedia is the only system action handled; any other valid name falls
                    // through without a reply.
                    if (systemAction == SystemAction.takeAllMedia) {
                        JSONObject jsonArgs = args.optJSONObject(0);
                        // getBoolean and getInt throw JSONException when a key is missing; the
                        // outer catch then swallows it and no album opens.
                        final boolean allowVideo = jsonArgs.getBoolean("allowVideo");
                        final int limit = jsonArgs.getInt("limit");
                        // limit only sizes the list here; the picker receives it separately as the
                        // selection cap.
                        final List<String> images = new ArrayList<String>(limit);
                        final CallbackContext contextSystem = callbackContext;
                        // openAblum fills images and then runs this Runnable. Each path becomes an
                        // object such as {"url": path, "base64": "data:image/jpg;base64,…",
                        // "size": bytes}, and all objects are sent together in one success array.
                        PageHelper.openAblum(allowVideo, limit, images, new Runnable() {
                            @Override
                            public void run() {
                                JSONArray array = new JSONArray();
                                for (String imgPath : images) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("url", imgPath);
                                        // The data URI prefix is fixed as image/jpg whatever the
                                        // file actually is.
                                        String base64 = "data:image/jpg;base64," + Base64Encoder.encodeFileToBase64(imgPath);
                                        jsonObject.put("base64", base64);
                                        File file = new File(imgPath);
                                        // size is only added when the path names an existing
                                        // regular file, so it can be missing for paths that are
                                        // not plain files.
                                        if (file.isFile() && file.exists()) {
                                            jsonObject.put("size", file.length());
                                        }
                                        // A JSONException on one item skips only that item; the
                                        // others are still sent.
                                        array.put(jsonObject);
                                    } catch (JSONException e) {

                                    }
                                }
                                // Sent once with every collected item; an empty selection yields
                                // an empty array.
                                contextSystem.success(array);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Failures are silent in release builds, so a JavaScript caller waiting on the
            // callback simply never hears back.
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }

        // null tells the Cordova side there is no synchronous value; the real answer, if any,
        // arrives through the callback.
        return null;
    }

    @Override
    public boolean isNet() {
        return BasisApplication.isNet();
    }

    @Override
    public IActivityResultHook getActivityResultHook() {
        return mActivityResultHook;
    }

    @Override
    public void setActivityResultHook(IActivityResultHook hook) {
        mActivityResultHook = hook;
    }

    /**
     * CallbackContext
     *
     * @param callbackContext
     * @param platform
     * @param code            '0', share success.
     *                        '1', share failed.
     *                        '2', share canceled.
     */
    private void shareCallback(CallbackContext callbackContext, Platform platform, int code) {
        // Builds {"code": "0"|"1"|"2", "chanel": name}, with the code as a string and the key
        // spelled as it stands. The platform class picks the name: Wechat gives "WechatSession",
        // WechatMoments gives "Timeline", and any unlisted platform keeps "". The status is always
        // OK, even for errors and cancels, so JavaScript must read code to tell the outcomes
        // apart.
        Map map = new HashMap();
        map.put("code", code + "");
        map.put("chanel", "");
        if (platform instanceof QQ) {
            //qq
            map.put("chanel", "QQ");
        } else if (platform instanceof QZone) {
            //QZone
            map.put("chanel", "QZone");
        } else if (platform instanceof Wechat) {
            //微信会话
            map.put("chanel", "WechatSession");
        } else if (platform instanceof WechatMoments) {
            //微信朋友圈
            map.put("chanel", "Timeline");
        } else if (platform instanceof SinaWeibo) {
            //微博
            map.put("chanel", "Weibo");
        }

        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, new JSONObject(map)));
    }

    /**
     * Reached only from the auth helpers once needAuth is set. It replies with an ERROR carrying
     * {"code": 1} when CameraLauncher.isAuthSucess is false, 2 when appKey is empty, and 3 when
     * appKey differs from CameraLauncher.appKey. Only the success path returns true without
     * sending anything.
     */
    private boolean checkIsHasPermission(JSONObject httpJsonOption, CallbackContext context) throws JSONException {
        if (CameraLauncher.isAuthSucess) {
            JSONObject errorjsonJSon;
            String appKey = httpJsonOption.optString("appKey");
            // optString yields "" for a missing key, so a missing appKey and an empty one both
            // produce code 2.
            if (TextUtils.isEmpty(appKey)) {
                errorjsonJSon = new JSONObject();
                errorjsonJSon.put("code", 2);
                context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errorjsonJSon));
                return false;
            }
            if (!TextUtils.equals(CameraLauncher.appKey, appKey)) {
                errorjsonJSon = new JSONObject();
                errorjsonJSon.put("code", 3);
                context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errorjsonJSon));
                return false;
            }
            return true;
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", 1);
            context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, jsonObject));
            return false;
        }
    }

    /**
     * With needAuth absent or false it passes immediately. With needAuth true it requires
     * JCpdaily.isInnerClient (otherwise errcode 50004), then the presence of an appKey key
     * (otherwise errcode 50002), then the checks in checkIsHasPermission. These errors use the key
     * "errcode" while checkIsHasPermission uses "code". A JSONException returns false without any
     * reply.
     */
    private boolean hasInnerAuth(JSONObject httpJsonOption, CallbackContext context) {
        try {
            boolean needAuth = false;
            if (httpJsonOption.has("needAuth")) {
                needAuth = httpJsonOption.optBoolean("needAuth");
            }
            if (needAuth) {

                if (!JCpdaily.isInnerClient) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("errcode", 50004 );
                    context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, jsonObject));
                    return false;
                }
                // has() is true even for an empty value; that case passes here and then fails in
                // checkIsHasPermission with code 2.
                if (!httpJsonOption.has("appKey")) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("errcode", 50002);
                    context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, jsonObject));
                    return false;
                }
                return checkIsHasPermission(httpJsonOption, context);


            } else {
                return true;
            }
        } catch (JSONException e) {

        }
        return false;
    }

    /**
     * Same gate as hasInnerAuth but without the inner-client check, so any client may share once
     * the appKey checks pass.
     */
    private boolean hasSocialAuth(JSONObject httpJsonOption, CallbackContext context) {
        try {
            boolean needAuth = false;
            if (httpJsonOption.has("needAuth")) {
                needAuth = httpJsonOption.optBoolean("needAuth");
            }
            if (needAuth) {
                if (!httpJsonOption.has("appKey")) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("errcode", 50002);
                    context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, jsonObject));
                    return false;
                }
                return checkIsHasPermission(httpJsonOption, context);


            } else {
                return true;
            }
        } catch (JSONException e) {

        }
        return false;
    }

    /**
     * Runs the request on the calling thread, since OkHTTPHelper.get and OkHttp's execute both
     * block. GET goes through OkHTTPHelper with the parsed params; POST builds the OkHttp request
     * here. Either way an HttpResult is serialized with fastjson, re-parsed into an org.json
     * object and sent as success. Any exception is reported through error with the exception
     * message.
     */
    private void doHttpAction(final HttpAction httpAction, final JSONObject jsonOption, final Map<String, String> headersMap, final CallbackContext callbackContext) {
        try {
            String url = jsonOption.optString("url");
            if (httpAction == HttpAction.sendGetRequest) {
                String params = jsonOption.optString("params");
                Map<String, String> paramsMap = null;
                if (TextUtils.isEmpty(params)) {
                    paramsMap = null;
                } else {
                    // params is a JSON object string, for example '{"page":"1"}', turned into the
                    // query parameter map; an empty string leaves it null.
                    paramsMap = JSON.parseObject(params, Map.class);
                }

                // The "Except-Encoding" header, spelled as it stands, defaults to utf-8 and is
                // written back so it is always sent with the GET.
                String encoding = "utf-8";
                if (headersMap.containsKey("Except-Encoding")) {
                    encoding = headersMap.get("Except-Encoding");
                }

                headersMap.put("Except-Encoding", encoding);
                HttpResult httpResult = new OkHTTPHelper().get(url, headersMap, paramsMap);
                // OkHTTPHelper.get returns its result directly; only its public fields reach
                // JavaScript after the fastjson round trip.
                callbackContext.success(new JSONObject(JSON.toJSONString(httpResult)));
            } else if (httpAction == HttpAction.sendPostRequest) {
                String bodyString = jsonOption.optString("bodyString");
                String mediaTypeStr = null;

                // Content-Type is looked up with exact case first and then all lowercase, since
                // the map lookup is case-sensitive; when neither is present the body is sent as
                // "application/json; charset=utf-8".
                if (null != headersMap) {
                    mediaTypeStr = headersMap.get("Content-Type");
                    if (null == mediaTypeStr) {
                        //小写
                        mediaTypeStr = headersMap.get("content-type");
                    }
                }
                //默认
                if (null == mediaTypeStr) {
                    mediaTypeStr = "application/json; charset=utf-8";
                }
                // For POST the encoding only decodes a non-image response body; it reaches the
                // request solely if the caller put it in headersMap.
                String encoding = "utf-8";
                if (headersMap.containsKey("Except-Encoding")) {
                    encoding = headersMap.get("Except-Encoding");
                }

                // A fresh client is built from the shared builder on every call, so it carries
                // that builder's settings.
                OkHttpClient client = OkHTTPHelper.getOkHttpBuilder().build();
                Headers.Builder headerBuilder = new Headers.Builder();
                // Fixed headers for tenant, user agent and package type are added first.
                // Headers.Builder.add appends rather than replaces, so a caller header with one of
                // these names sends both values.
                headerBuilder.add("tenantId", SPCacheUtil.getString("tenant_id", ""));
                headerBuilder.add("User-Agent", NetWorkUtil.getDefaultConfigUserAgent());
                headerBuilder.add("CpdailyStandAlone", ModuleCommImpl.getInstance().getBuildPackageType());
                for (String key : headersMap.keySet()) {
                    String value = headersMap.get(key);
                    headerBuilder.add(key, value);
                }

                Headers headers = headerBuilder.build();

                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.headers(headers);
                // A missing bodyString arrives as "" from optString, so an empty body is posted
                // rather than none.
                builder.post(RequestBody.create(MediaType.parse(mediaTypeStr), bodyString));

                Request request = builder.build();
                // execute() blocks until the response arrives.
                Response httpResponse = client.newCall(request).execute();
                HttpResult result = new HttpResult();
                result.code = httpResponse.code();
                // getContentType drops any parameters, so "image/png; charset=x" becomes
                // "image/png" for the prefix test below.
                String contentType = getContentType(httpResponse.header("Content-Type"));
                if (TextUtils.isEmpty(contentType)
                        || !contentType.startsWith("image/")) {
                    //如果大写没值，那么在尝试一下小写的
                    contentType = getContentType(httpResponse.header("content-type"));
                }
                // Image responses are returned as a data URI, "data:" + type + ";base64," + the
                // NO_WRAP encoded bytes, so the value is a single line; all other bodies are
                // decoded as text with the chosen encoding.
                if (!TextUtils.isEmpty(contentType)
                        && contentType.startsWith("image/")) {
                    //图片返回 data:mime_type;base64,
                    String imgBase64 = "data:" + contentType + ";base64," + Base64.encodeToString(httpResponse.body().bytes(), Base64.NO_WRAP);
                    result.data = imgBase64;
                } else {
                    result.data = new String(httpResponse.body().bytes(), encoding);
                }

                // OkHttp's response request is the last one sent, so after redirects result.url is
                // the final address. result.headers only ever holds that "url" entry; the response
                // headers themselves are not copied.
                Request httpRequest = httpResponse.request();
                if (null != httpRequest) {
                    HttpUrl httpUrl = httpRequest.url();
                    if (null != httpUrl) {
                        result.url = httpUrl.toString();
                        Map<String, String> header = new HashMap<>();
                        header.put("url", result.url);
                        result.headers = header;
                    }
                }


                callbackContext.success(new JSONObject(JSON.toJSONString(result)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message can be null for some exceptions, in which case the error payload carries
            // no text.
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * Keeps only the text before the first ';', so "text/html;charset=utf-8" becomes "text/html".
     * Null or empty input is returned unchanged, and no whitespace is trimmed.
     */
    private String getContentType(String contentHeader) {
        if (!TextUtils.isEmpty(contentHeader)) {
            if (contentHeader.contains(";")) {
                contentHeader = contentHeader.substring(0, contentHeader.indexOf(";"));
            }
        }
        return contentHeader;
    }

    /**
     * Finds coordinates and hands them to appendDeviceInfo, using (0, 0) whenever no location is
     * available. On Vivo devices the location providers are checked; on others the location
     * permission is checked. When allowed, the cached GeolocationImpl.locationBD is used if set,
     * and otherwise a single startLocation request supplies the location.
     */
    private void getDeviceInfo(final Activity activity, final HttpAction httpAction, final JSONObject jsonOption, final String headers, final CallbackContext callbackContext) {


        // The two branches differ only in what they check before locating; the locating code
        // inside them is the same.
        if (PermissionHelper.isVivo()) {

            LocationManager locationManager
                    = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // One enabled provider, GPS or network, is enough to try a fix; with both off the
            // request goes out at once with zero coordinates.
            if (gps || network) {
                // Location lookup starts on the main thread; appendDeviceInfo then moves the
                // network call back off it.
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null == GeolocationImpl.locationBD) {
                            LocationUtil.getInstance().startLocation(new LocationUtil.onLocationChanger() {
                                @Override
                                public void getBDLocation(BDLocation location) {
                                    // A null location from the locator still lets the request
                                    // proceed, just with (0, 0).
                                    if (null != location) {
                                        double lat = location.getLatitude();
                                        double lon = location.getLongitude();
                                        appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, lat, lon);
                                    } else {
                                        appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, 0, 0);
                                    }
                                }
                            }, false);
                        } else {
                            double lat = GeolocationImpl.locationBD.getLatitude();
                            double lon = GeolocationImpl.locationBD.getLongitude();
                            appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, lat, lon);
                        }
                    }
                });

            } else {
                appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, 0, 0);
            }

        } else {
            int checkSelfPermission = PermissionHelper.checkLocationPermission(activity);
            // A denied permission does not stop the request; it only drops the real coordinates.
            if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
                appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, 0, 0);
            } else if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null == GeolocationImpl.locationBD) {
                            LocationUtil.getInstance().startLocation(new LocationUtil.onLocationChanger() {
                                @Override
                                public void getBDLocation(BDLocation location) {
                                    if (null != location) {
                                        double lat = location.getLatitude();
                                        double lon = location.getLongitude();
                                        appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, lat, lon);
                                    } else {
                                        appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, 0, 0);
                                    }
                                }
                            }, false);
                        } else {
                            double lat = GeolocationImpl.locationBD.getLatitude();
                            double lon = GeolocationImpl.locationBD.getLongitude();
                            appendDeviceInfo(httpAction, jsonOption, headers, callbackContext, lat, lon);
                        }
                    }
                });
            }


        }


    }

    /**
     * 在请求头中附加位置信息后发起请求
     *
     * @param httpAction
     * @param jsonOption
     * @param headers
     * @param callbackContext
     * @param lat
     * @param lon
     */
    private void appendDeviceInfo(final HttpAction httpAction, final JSONObject jsonOption, final String headers, final CallbackContext callbackContext, final double lat, final double lon) {
        // Moves the work to the long pool, because the location callbacks arrive on the main
        // thread and doHttpAction blocks. The original headers string is parsed again into a new
        // map (empty if blank), a "Cpdaily-Extension" header holding
        // AppUtils.buildLocationJson(lat, lon) is added, and the request is sent.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                String str = AppUtils.buildLocationJson(lat, lon);

                Map<String, String> headersMap = null;
                if (TextUtils.isEmpty(headers)) {
                    headersMap = null;
                } else {
                    headersMap = JSON.parseObject(headers, Map.class);
                }
                if (null == headersMap) {
                    headersMap = new HashMap<>();
                }
                headersMap.put("Cpdaily-Extension", str);
                doHttpAction(httpAction, jsonOption, headersMap, callbackContext);
            }
        });
    }


    private void optionUIAction(JSONArray args, CallbackContext callbackContext, Activity activity, CordovaHolder cordovaHolder, UIAction uiAction) throws JSONException {
        if (uiAction == UIAction.openWebView) {
            JSONObject jsonOption = args.optJSONObject(1);
            String url = args.optString(0);
            //mamp://
            if (url.startsWith("mamp://")) {
                MampUrlRouter.routeUrl(activity, url);
            } else {
                String navBarStatus = jsonOption.optString("navBarStatus");
                boolean showNavBar = "hide".equals(navBarStatus) ? true : false;
                BrowsePageActivity.open(jsonOption.optString("title"), url, showNavBar,
                        jsonOption.optString("navBarBgColor"));
            }

        } else if (uiAction == UIAction.toggleNavBar) {
            final boolean show = args.optBoolean(0);
            // The activity is cast to CordovaActivity; if it is some other type, the
            // ClassCastException ends in customMethod's catch and nothing changes.
            final CordovaActivity cordovaActivity = (CordovaActivity) activity;
            // View visibility must change on the main thread; the null checks skip pages whose
            // parameters or title bar are absent.
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (cordovaActivity.getH5PageParameter() != null
                            && cordovaActivity.getH5PageParameter().titleBar != null) {
                        cordovaActivity.getH5PageParameter().titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });
        } else if (uiAction == UIAction.webviewOnResume) {
            // Registration happens here with no immediate reply; the first result arrives on the
            // next onWebViewResume.
            resumeCallback = callbackContext;
        } else if (uiAction == UIAction.webviewCancelResume) {
            resumeCallback = null;
        } else if (uiAction == UIAction.togglePullRefresh) {
            //下拉刷新
            if (null != cordovaHolder) {
                // args[0] must be a boolean, since getBoolean throws otherwise; the holder replies
                // through the given callback.
                cordovaHolder.togglePullRefresh(args.getBoolean(0), callbackContext);
            }
        } else if (uiAction == UIAction.finishPullRefresh) {
            //下拉刷新完成
            if (null != cordovaHolder) {
                cordovaHolder.finishPullRefresh();
            }

        } else if (uiAction == UIAction.startPullRefresh) {
            if (null != cordovaHolder) {
                cordovaHolder.startPullRefresh();
            }
        } else if (uiAction == UIAction.togglePullUp) {
            //上拉加载
            if (null != cordovaHolder) {
                // Unlike togglePullRefresh, the flag comes from a "status" key inside the object
                // in args[0].
                cordovaHolder.togglePullUp(args.getJSONObject(0).getBoolean("status"), callbackContext);
            }
        } else if (uiAction == UIAction.finishPullUp) {
            //上拉加载完成
            if (null != cordovaHolder) {
                cordovaHolder.finishPullUp();
            }
        }
    }

    /**
     * Dispatches app-level actions by comparing the enum one branch at a time. Most branches read
     * positional args with opt methods, so missing values become defaults (false, "", 0, null).
     * Branches using get methods throw JSONException, which propagates to customMethod's catch and
     * produces no reply.
     */
    private void optionCpdailyAction(JSONArray args, CallbackContext callbackContext, Activity activity, CpdailyAction cpdailyAction) throws JSONException {
        if (cpdailyAction == CpdailyAction.showLoginView) {
            // The argument count picks the overload: two args use args[1] as the flag, three also
            // pass args[2] as params, and any other count passes false. Both overloads only write
            // a debug log.
            if (args.length() == 2) {
                boolean showLogin = args.optBoolean(1);
                showLoginView(showLogin);
            } else if (args.length() == 3) {
                boolean showLogin = args.optBoolean(1);
                String params = args.optString(2);
                showLoginView(showLogin, params);
            } else {
                showLoginView(false);
            }

        } else if (cpdailyAction == CpdailyAction.showOrHideTabbar) {
            boolean showOrHide = args.optBoolean(0);
            showOrHideTabbar(showOrHide, activity);
        } else if (cpdailyAction == CpdailyAction.showSettingView) {
            showSettingView();
        } else if (cpdailyAction == CpdailyAction.getTenantID) {
            //tenantInfo
            String tenantId = CacheFactory.loadSpCache("tenant_id", String.class, "");
            // Replies with the cached tenant id, or "" when none is cached.
            callbackContext.success(tenantId);
        } else if (cpdailyAction == CpdailyAction.getTenantInfo) {
            //tenantInfo
            String tenantInfoJSON = CacheFactory.loadSpCache("tenant_info", String.class, "");
            // With no cached tenant info, success() carries no payload rather than an empty
            // object.
            if (TextUtils.isEmpty(tenantInfoJSON)) {
                callbackContext.success();
            } else {
                callbackContext.success(new JSONObject(tenantInfoJSON));
            }
        } else if (cpdailyAction == CpdailyAction.showMain) {
            // Opens the home page and then closes the calling activity, so the web page is no
            // longer on screen.
            PageHelper.openHomePage();
            activity.finish();
        } else if (cpdailyAction == CpdailyAction.toggleFocus) {
            JSONObject jsonObject = args.optJSONObject(0);
            String userId = jsonObject.optString("userId");
            boolean focus = jsonObject.optBoolean("focus");
            // The boolean focus flag becomes "DO" when true and "UNDO" when false for the protocol
            // call.
            toggleFocus(callbackContext, userId, focus ? "DO" : "UNDO");
        } else if (cpdailyAction == CpdailyAction.getUserInfo) {
            // When logged in, the cached user info string is parsed and sent as a JSON object; a
            // guest receives a success with a null string. Malformed cached info throws
            // JSONException up to customMethod and produces no reply.
            userinfoContext = callbackContext;
            // 登录状态下获取用户信息
            boolean isLogin = CacheFactory.loadSpCache("is_login", boolean.class, false);
            if (isLogin){
                String userInfo = SystemManager.getInstance().getLoginUserInfoStr();
                userinfoContext.success(new JSONObject(userInfo));
            }else {
                userinfoContext.success((String)null);
            }
        } else if (cpdailyAction == CpdailyAction.getUserBasicInfos) {
            // args[0] is an array of openIds wrapped as {"openIds": [...]} for the request;
            // without the array, the call returns with no reply.
            JSONArray openIdsJO = args.optJSONArray(0);
            if (openIdsJO == null) {
                return;
            }
            List<String> openIds = new ArrayList<>();
            for (int i = 0; i < openIdsJO.length(); i++) {
                openIds.add(openIdsJO.optString(i));
            }
            OpenIdS openIdS = new OpenIdS();
            openIdS.openIds = openIds;
            String openIdsStr = JSON.toJSONString(openIdS);
            if (!TextUtils.isEmpty(openIdsStr)) {
                getUserBasicInfos(callbackContext, openIdsStr);
            }
        } else if(cpdailyAction == CpdailyAction.openHomePage){
            // Looks up the user behind the first openId and opens that user's entry page.
            openPersonalHome(activity, args);
        } else if (cpdailyAction == CpdailyAction.openUsersPage) {
            openUsersPage(args.optString(0));
        } else if (cpdailyAction == CpdailyAction.clickHomeTab) {
            switchHomeTopTab(args.optString(0), activity);
        }else if (cpdailyAction == CpdailyAction.openFullWebView){
            // Same routing as the openWebView UI action, except that BrowsePageActivity.open gets
            // a trailing true.
            JSONObject jsonObject = args.optJSONObject(1);
            String url = args.optString(0);
            if (url.startsWith("mamp://")){
                MampUrlRouter.routeUrl(activity,url);
            } else {
                boolean showNavBar = "hide".equals(jsonObject.optString("navBarStatus")) ? true : false;
                BrowsePageActivity.open(jsonObject.optString("title"), url, showNavBar,
                        jsonObject.optString("navBarBgColor"),true);
            }
        } else if (cpdailyAction == CpdailyAction.toggleNavTransparent){
            // Transparent mode clears the title bar background, hides the title and divider and
            // uses the white back icon; non-transparent restores page_bg, the title, the divider
            // and the normal back icon. Only titleBar and titleView are null-checked before
            // backButton and divider are used.
            boolean transparent = args.optBoolean(0);
            final CordovaActivity cordovaActivity = (CordovaActivity) activity;
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (cordovaActivity.getH5PageParameter() != null
                            && cordovaActivity.getH5PageParameter().titleBar != null
                            && cordovaActivity.getH5PageParameter().titleView != null) {
                        if (transparent){
                            cordovaActivity.getH5PageParameter().titleBar.setBackgroundResource(R.color.transparent);
                            cordovaActivity.getH5PageParameter().titleView.setVisibility(View.GONE);
                            cordovaActivity.getH5PageParameter().backButton.setBackgroundResource(R.drawable.back_icon_white);
                            cordovaActivity.getH5PageParameter().divider.setVisibility(View.GONE);
                        } else{
                            cordovaActivity.getH5PageParameter().titleBar.setBackgroundResource(R.color.page_bg);
                            cordovaActivity.getH5PageParameter().titleView.setVisibility(View.VISIBLE);
                            cordovaActivity.getH5PageParameter().backButton.setBackgroundResource(R.drawable.back_icon);
                            cordovaActivity.getH5PageParameter().divider.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }else if (cpdailyAction == CpdailyAction.openCommentView){
            // Both the url and the fresh id are required through getString, so fewer than two args
            // throw and no page opens.
            String url = args.getString(0);
            String freshId = args.getString(1);
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ActivityNavigator.openConsultDetailById(activity , url , freshId);
                }
            });

        } else if (cpdailyAction == CpdailyAction.getImagesInfo){
            // Each url in args[0] is downloaded and measured; see getImagesInfo.
            getImagesInfo(callbackContext,args.optJSONArray(0));
        } else if (cpdailyAction == CpdailyAction.formatImageToBase64){
            formatImageToBase64(callbackContext,args.optString(0));
        } else if (cpdailyAction == CpdailyAction.parseInfoFromHTML){
            parseInfoFromHTML(callbackContext,args.optString(0));
        }else if (cpdailyAction == CpdailyAction.publishFresh) {
            publishFresh(args,callbackContext);
        }else if (cpdailyAction == CpdailyAction.checkPublishFresh) {
            checkPublishFresh(callbackContext);
        } else if (cpdailyAction == CpdailyAction.showUserGuide) {
            showUserGuide(args,activity);
        } else if (cpdailyAction == CpdailyAction.getCircleList) {
            getCircleList(callbackContext);
        } else if (cpdailyAction == CpdailyAction.showOrgSelector) {
            chooseSchool(activity, callbackContext);
        } else if (cpdailyAction == CpdailyAction.startComment) {
            startComment(activity, args, callbackContext);
        }  else if (cpdailyAction == CpdailyAction.showCommentInput) {
            showCommentInput(activity, args, callbackContext);
        } else if (cpdailyAction == CpdailyAction.openPhotoWall) {
            openPhotoWall(activity, args, callbackContext);
        } else if (cpdailyAction == CpdailyAction.startIMChat) {
            // args[0] is the user id, args[1] the name, and args[2] an optional {"type", "body"}
            // object. A missing object, a missing type, or type "text" opens the plain one-to-one
            // chat page. Type "tao" sends a product card built from the body; any other type does
            // nothing.
            final String userId = args.optString(0);
            final String userName = args.optString(1);
            JSONObject object = args.optJSONObject(2);
            //type : tao || text
            if (null == object || !object.has("type")) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        BaiChuanIMHelper.openP2pChattingPage(userId, userName);
                    }
                });
            } else {
                String sendType = object.getString("type");
                if (TextUtils.equals(sendType, "text")) {
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            BaiChuanIMHelper.openP2pChattingPage(userId, userName);
                        }
                    });
                } else if (TextUtils.equals(sendType, "tao")) {
                    // getJSONObject throws when body is absent, so a "tao" message always needs a
                    // body object.
                    JSONObject bodyObject = object.getJSONObject("body");
                    String title = "";
                    String imgUrls = "";
                    String deepLink = "";
                    String productId = "";
                    String note = "";
                    if (null != bodyObject) {
                        if (bodyObject.has("title")) {
                            title = bodyObject.getString("title");
                        }
                        if (bodyObject.has("img")) {
                            imgUrls = bodyObject.getString("img");
                        }
                        if (bodyObject.has("url")) {
                            deepLink = bodyObject.getString("url");
                            Uri uri = Uri.parse(deepLink);
                            productId = uri.getQueryParameter("productId");
                        }
                        if (bodyObject.has("note")) {
                            note = bodyObject.getString("note");
                        }
                    }

                    TodayTao todayTao = new TodayTao();
                    todayTao.setWid(productId);
                    todayTao.setTitle(title);
                    todayTao.setImgUrls(imgUrls);
                    todayTao.setDeepLink(deepLink);
                    todayTao.setNote(note);
                    UserComplete receiver = new UserComplete();
                    receiver.setId(userId);
                    receiver.setName(userName);
                    todayTao.setCUser(receiver);
                    ShareUtils.sendTaoChat(todayTao);
                }
            }


        } else if (cpdailyAction == CpdailyAction.startTribeIMChat) {
            // optLong falls back to 0 when args[0] is missing or not numeric.
            long tribeId = args.optLong(0);
            BaiChuanIMHelper.openTribeChattingPage(tribeId);
        } else if (cpdailyAction == CpdailyAction.openPersonalHomeWithUserId) {
            if (null != args) {
                String openId = args.optString(0);
                String role = args.optString(1);
                // Both the openId and the role must be non-empty, or nothing opens.
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(role)) {
                    ActivityNavigator.openFreshByRole(activity, openId, role);
                }
            }
        } else if (cpdailyAction == CpdailyAction.openFreshDetail) {
            if (null != args) {
                String freshId = args.optString(0);
                if (!TextUtils.isEmpty(freshId)) {
                    ActivityNavigator.openFreshDetail(activity, freshId);
                }
            }
        } else if(cpdailyAction == CpdailyAction.shareToCpdaily){
            // args[0] must be an object, since getJSONObject throws otherwise; shareToCpdaily
            // itself sends no reply.
            JSONObject objString = args.getJSONObject(0);
            shareToCpdaily(activity,objString);

        }else if (cpdailyAction == CpdailyAction.sendTribeMessage) {
            JSONObject tribeMessage = args.optJSONObject(0);
            // Sends plain text to the tribe on the main thread with no reply to JavaScript.
            final long tribeId = tribeMessage.optLong("tribeId");
            final String message = tribeMessage.optString("msg");
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    BaiChuanIMHelper.sendPlainTextTribe(tribeId, message, null);
                }
            });
        } else if (cpdailyAction == CpdailyAction.getAppInfoByIds) {
            JSONObject param = args.optJSONObject(0);
            // The ids are joined with commas for the request, for example ["a","b","c"] becomes
            // "a,b,c".
            JSONArray ids = param.getJSONArray("ids");
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < ids.length(); i++) {
                s.append(ids.optString(i));
                if (i != ids.length() - 1)
                    s.append(",");
            }
            ApiClient2.getInstance().makeAmpRequest(BasePresenter2.mBaseOpenApi.getAppById(ApiClient2.getAuthCookieMap(), s.toString()), new ApiErrorSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Failures still answer OK with the string "[]", so JavaScript always sees a
                    // list and never an error for this action.
                    PluginResult result = new PluginResult(PluginResult.Status.OK, "[]");
                    result.setKeepCallback(true);
                    callbackContext.sendPluginResult(result);
                }

                @Override
                public void onNextDo(Object param) {
                    try {
                        // Each element is converted to an org.json object through a fastjson
                        // string; any conversion failure falls back to the "[]" reply.
                        List list = ApiClient2.convertObject(param, List.class);
                        JSONArray ja = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            ja.put(new JSONObject(JSON.toJSONString(list.get(i))));
                        }
                        PluginResult result = new PluginResult(PluginResult.Status.OK, ja);
                        result.setKeepCallback(true);
                        callbackContext.sendPluginResult(result);
                    } catch (Exception e) {
                        PluginResult result = new PluginResult(PluginResult.Status.OK, "[]");
                        result.setKeepCallback(true);
                        callbackContext.sendPluginResult(result);
                    }
                }
            });
        } else if (cpdailyAction == CpdailyAction.addAlwaysUseService) {
            String param = args.optString(0);
            AppProtocol protocol = new AppProtocol();
            // args[0] is an app id. Only the first loaded entry is saved as a recently used
            // service, and only when its appId equals the requested id. No reply is sent.
            List<AppService> list = protocol.loadAppInfoList(param);
            if (!ListUtils.isEmpty(list)) {
                AppService appService = list.get(0);
                if (TextUtils.equals(param, appService.getAppId())) {
                    ApplicationOpenHelper.saveRecentUseServiceList(appService);
                }
            }
        } else if (cpdailyAction == CpdailyAction.openJobSearch) {
            // Builds two parallel comma lists from objects holding name and id. For example
            // [{"name":"A","id":"1"},{"name":"B","id":"2"}] gives "A,B" and "1,2". getJSONArray
            // throws rather than returning null, and an entry missing a key throws too.
            JSONArray array = args.getJSONArray(0);
            if (array == null) {
                return;
            }
            String key = "";
            String id = "";
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (object != null) {
                    if (i == 0) {
                        key += object.getString("name");
                        id += object.getString("id");
                    } else {
                        key += ",";
                        key += object.getString("name");
                        id += ",";
                        id += object.getString("id");
                    }
                }
            }
            // The search page only opens when at least one name and id were collected.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(key)) {
                Intent intent = ContainerActivity.getIntent(activity, JobSearchFragment.class);
                intent.putExtra("category_names", key).putExtra("category_ids", id);
                activity.startActivity(intent);
            }
        } else if (cpdailyAction == CpdailyAction.collectToCpdaily) {
            JSONObject object = args.getJSONObject(0);
            collectToCpdaily(activity, object, callbackContext);
        } else if (cpdailyAction == CpdailyAction.encrypt) {
            // Encrypts args[0] with DES under the literal key given here; decrypt uses the same
            // literal, so the two must change together. An empty input or an empty result is
            // reported with error.
            String s = args.optString(0);
            if (TextUtils.isEmpty(s)) {
                callbackContext.error("加密失败");
                return;
            }
            String encryptDes = DesCipherUtil.encryptDes(s, "YOUR_KEY");
            if (TextUtils.isEmpty(encryptDes)) {
                callbackContext.error("加密失败");
            } else {
                callbackContext.success(encryptDes);
            }
        } else if (cpdailyAction == CpdailyAction.decrypt) {
            String s = args.optString(0);
            if (TextUtils.isEmpty(s)) {
                callbackContext.error("解密失败");
                return;
            }
            String decryptDes = DesCipherUtil.decryptDes(s, "YOUR_KEY");
            if (TextUtils.isEmpty(decryptDes)) {
                callbackContext.error("解密失败");
            } else {
                callbackContext.success(decryptDes);
            }
        } else if(cpdailyAction == CpdailyAction.saveToPhotoLibrary) {
            // args[0] is base64 decoded with the DEFAULT flag into a bitmap, then written as a
            // quality-100 JPEG named by the current milliseconds under "/wismcp/download" on
            // external storage. A media-scan broadcast then makes the file visible to galleries.
            // The reply is {"msg", "code"} with code "1" on success and "2" on failure.
            String image = args.optString(0);
            Map<String, String> result = new HashMap<>();
            if (TextUtils.isEmpty(image)) {
                result.put("msg", "保存失败");
                result.put("code", "2");
            } else {
                try {
                    byte[] decode = Base64.decode(image, 0);
                    // decodeByteArray returns null for data it cannot read; compress then throws,
                    // and the catch reports code "2".
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    File storageDirectory = Environment.getExternalStorageDirectory();
                    File file = new File(storageDirectory, "/wismcp/download");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String format = "jpg";
                    String fileName = String.valueOf(System.currentTimeMillis()) + "." + format;
                    file = new File(file, fileName);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        // The stream is closed in finally, so it is released even when compress or
                        // flush throws.
                        outputStream.close();
                    }
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri fileUri = Uri.fromFile(file);
                    intent.setData(fileUri);
                    activity.sendBroadcast(intent);

                    result.put("msg", "保存成功");
                    result.put("code", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                    result.put("msg", "保存失败");
                    result.put("code", "2");
                }
                callbackContext.success(new JSONObject(result));
            }
        } else if (cpdailyAction == CpdailyAction.startASR) {
            // args[0] selects the audio type; the microphone permission is requested first, and
            // recognition starts only once it is granted.
            final int audioType = args.optInt(0);
            final Context context = activity;
            requestMicrophone(audioType, context, callbackContext);
        } else if (cpdailyAction == CpdailyAction.stopASR) {
            // Ends voice input; recognized text is still delivered through the listener registered
            // by startASR.
            RecordAudioUtil.getInstance().endVoiceInput();
        } else if (cpdailyAction == CpdailyAction.cancelASR) {
            RecordAudioUtil.getInstance().cancelRecognition();
        } else if (cpdailyAction == CpdailyAction.chooseHomeTown) {
            ((BaseActivity) activity).setCallActivityResult(new CallActivityResult() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Only RESULT_OK replies, with the city_id extra; a cancelled picker sends
                    // nothing. The hook does not check the 20007 request code.
                    if (resultCode == Activity.RESULT_OK){
                        String id = data.getStringExtra("city_id");
                        callbackContext.success(id);
                    }
                }
            });
            Intent intent = ContainerActivity.getIntent(activity, CityPickerFragment.class);
            activity.startActivityForResult(intent, 20007);
        } else if (cpdailyAction == CpdailyAction.seeAllTribeMember) {
            // args[0] is passed as the tribe id extra without any validation.
            String tribeId = args.optString(0);
            Intent intent = ContainerActivity.getIntent(activity, SeeAllTribeMemberFragment.class);
            intent.putExtra("tribe_id", tribeId);
            activity.startActivity(intent);
        } else if (cpdailyAction == CpdailyAction.openTribeListView) {
            activity.startActivity(new Intent(activity, TribeActivity.class));
        } else if (cpdailyAction == CpdailyAction.openCircleById) {
            // args[0] is the circle id and args[1] says whether the current activity closes after
            // the circle opens.
            String circleId = args.optString(0);
            boolean canSelect = args.optBoolean(1);
            openCircleHome(activity,circleId,canSelect);
        }else if (cpdailyAction == CpdailyAction.openPublishFreshView) {
            openPublishFreshView(args,activity);
        } else if (cpdailyAction == CpdailyAction.jumpToCicleById) {
            String circleId = args.optString(0);
            // Jumps straight to the circle on the home screen by id; nothing is sent back to the
            // caller.
            HomeActivity.open(circleId);
        } else if (cpdailyAction == CpdailyAction.wxPay) {
            // Copies the lowercase payment keys of args[0] into a WeChat OpenSDK PayReq and sends
            // it. A missing params object or appid returns without a reply, and the payment
            // outcome is not reported here.
            JSONObject params = args.optJSONObject(0);
            if (null == params || TextUtils.isEmpty(params.optString("appid"))) {
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activity, params.optString("appid"));
            api.registerApp(params.optString("appid"));
            PayReq request = new PayReq();
            request.appId = params.optString("appid");
            request.partnerId = params.optString("partnerid");
            request.prepayId = params.optString("prepayid");
            request.nonceStr = params.optString("noncestr");
            request.timeStamp = params.optString("timestamp");
            request.packageValue = params.optString("package");
            request.sign = params.optString("sign");
            api.sendReq(request);
        }else if (cpdailyAction == CpdailyAction.startSearchBeacons) {
            //start beacon searching
            String beaconUUID = args.optString(0);
            // The callback is set before scanning starts so the first results reach JavaScript;
            // onSearchBeacons only swaps the callback for a running scan.
            BeaconScanner.getInstance().setCallbackContext(callbackContext);
            BeaconScanner.getInstance().startBeaconScan(beaconUUID);
        } else if (cpdailyAction == CpdailyAction.stopSearchBeacons) {
            //stop beacon searching
            BeaconScanner.getInstance().unbindConsumer();
        } else if (cpdailyAction == CpdailyAction.onSearchBeacons) {
            //invoke callbackContext
            BeaconScanner.getInstance().setCallbackContext(callbackContext);
        } else if (cpdailyAction == CpdailyAction.getUserNumbers) {
            // Replies {"score": value} with keep-callback; a request error replies with score "0",
            // and a null statistic sends nothing.
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMyStatistic(), new ApiErrorSubscriber<Statistic>() {
                @Override
                public void onNextDo(Statistic statistic) {
                    if (statistic != null) {
                        Map<String, String> result = new HashMap<>();
                        result.put("score", "" + statistic.getScore());
                        PluginResult result1 = new PluginResult(PluginResult.Status.OK, new JSONObject(result));
                        result1.setKeepCallback(true);
                        callbackContext.sendPluginResult(result1);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Map<String, String> result = new HashMap<>();
                    result.put("score", "0");
                    PluginResult result1 = new PluginResult(PluginResult.Status.OK, new JSONObject(result));
                    result1.setKeepCallback(true);
                    callbackContext.sendPluginResult(result1);
                }
            });
        }else if (cpdailyAction == CpdailyAction.zhugeioTrack) {
            // Only the event name "点击进入应用" is forwarded, as "enterApp", using the page, app id and
            // app name fields of the object in args[1].
            String eventName = args.optString(0);
            String eventId = args.optString(1);
            JSONObject jsonObject = args.optJSONObject(1);
            if ("点击进入应用".equals(eventName) && null != jsonObject) {
                UmengHelper.trackNative(
                        "enterApp", jsonObject.optString("触发页面"), jsonObject.optString("应用ID"), jsonObject.optString("应用名称"));
            }
        } else if(cpdailyAction == CpdailyAction.trackEvent){
            // nothing to do
        } else if(cpdailyAction == CpdailyAction.trackEvent_vip){
            // args[0] is the event id, args[1] the button text and args[2] an options string.
            // Options that are non-empty and not "null" or "{}" are stored under the event id and
            // start a timed event; otherwise the event is tracked at once by id and name. A
            // repeated id overwrites the stored options.
            String eventId = args.optString(0); //点击code
            String eventName = args.optString(1);//点击按钮的文字
            String eventOptions = args.optString(2);//点击按钮所有的属性
            if (!TextUtils.isEmpty(eventOptions) && !TextUtils.equals(eventOptions,"null") && !TextUtils.equals(eventOptions,"{}")){
                if (null == eventOptionsMap){
                    eventOptionsMap = new HashMap<>();
                }
                eventOptionsMap.put(eventId,eventOptions);
                TrackTime.trackBegin(eventId);
            } else {
                ShenCeHelper.trackJS(eventId, eventName);
            }
        } else if (cpdailyAction == CpdailyAction.onMineAppChanged) {
            //主应用界面的应用列表监听
            homeAppCallBackFunc.put(callbackContext.getCallbackId(), callbackContext);
        } else if (cpdailyAction == CpdailyAction.onMainNavTabChanged) {
            //主tab监听
            homeNavTabFunc = callbackContext;
        } else if (cpdailyAction == CpdailyAction.onPublishFreshListener) {
            //新鲜事动态监听
            String callId = args.optString(0);
            //新鲜事返回值回调
            if (null == mPublishFreshCallback) {
                // Created lazily as a plain HashMap; registering the same callId again replaces
                // the earlier callback.
                mPublishFreshCallback = new HashMap<>();
            }
            mPublishFreshCallback.put(callId, callbackContext);
        } else if (cpdailyAction == CpdailyAction.postNotification) {
            // args[0] and args[1] are sent to the top-nav receivers as the "name" and "params"
            // extras, with isShow always false.
            String jsonStr = args.optString(0);
            String param = args.optString(1);
            Intent intent = new Intent("com.solrifen.cpdaily.mainactivity.topnav");
            intent.putExtra("isShow", false);

            intent.putExtra("name",jsonStr);
            intent.putExtra("params",param);
            LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
        } else if (cpdailyAction == CpdailyAction.postNotification) {
            postNotification(args);
        } else if (cpdailyAction == CpdailyAction.openApp) {
            // args[0] is an AppService JSON string; the app is opened from its openUrl, with
            // "H5应用栏" passed as the label of where the open came from.
            AppService s = JSON.parseObject(args.optString(0), AppService.class);
            ApplicationOpenHelper.openAppWithMultiPath(s,"H5应用栏",s.openUrl);
        }

    }

    /**
     * The request runs on the calling thread. A response that is not a JSON object still answers
     * success, with an empty object.
     */
    public void getUserBasicInfos(CallbackContext context, String body) {
        CpdailyProtocol protocol = new CpdailyProtocol();
        String userBasicInfos = protocol.getUserBasicInfos(body);
        try {
            context.success(new JSONObject(userBasicInfos));
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
            context.success(new JSONObject());
        }
    }

    /**
     * Opens the fresh-entry page for the given user id in the passed activity.
     */
    public void openHomeUserPage(Activity activity,String userId) {
        ActivityNavigator.openFreshEntry(activity,userId);
    }

    /**
     * Opens a one-to-one chat by openId, passing null as the display name.
     */
    @Override
    public void openImPage(String openId) {
        BaiChuanIMHelper.openP2pChattingPage(openId, null);
    }

    /**
     * userId is a JSON array string of openIds joined with commas, for example '["u1","u2"]'
     * becomes "u1,u2". The list page opens in the foreground activity, not the caller's. Invalid
     * JSON only prints a stack trace.
     */
    public void openUsersPage(String userId) {
        StringBuilder openIds = new StringBuilder();
        try {
            JSONArray jsonArray = new JSONArray(userId);
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                openIds.append(jsonArray.getString(i));
                if (i < size - 1) {
                    openIds.append(",");
                }
            }
            Activity foregroundActivity = BaseActivity.getForegroundActivity();
            if (null != foregroundActivity) {
                foregroundActivity.startActivity(ContainerActivity.getIntent(foregroundActivity, UserListFragment.class).putExtra("openIds", openIds.toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The protocol's result string is passed back unchanged, whatever it contains.
     */
    public void toggleFocus(CallbackContext callbackContext, String userId, String type) {
        CpdailyProtocol protocol = new CpdailyProtocol();
        String result = protocol.toggleFocus(userId, type);
        callbackContext.success(result);
    }

    /**
     * Only logs the request; no login screen is opened by this class.
     */
    @Override
    public void showLoginView(boolean param) {
        DebugLog.debug("showLoginView", "toLogin=" + param);
    }

    @Override
    public void showLoginView(boolean param, String params) {
        DebugLog.debug("showLoginView", "toLogin=" + param + ",params=" + params);
    }

    /**
     * Always uses the current foreground activity, so settings open on top of whatever is showing.
     */
    public void showSettingView() {
        Activity activity = BaseActivity.getForegroundActivity();
        activity.startActivity(ContainerActivity.getIntent(activity, SettingsFragment.class));
    }

    /**
     * Only activities implementing IMainView can show or hide the tab bar; for any other activity
     * this does nothing.
     */
    public void showOrHideTabbar(boolean param, Activity activity) {
        if (null != activity && activity instanceof IMainView) {
            ((IMainView) activity).showOrHideTabBar(param);
        }
    }

    public void switchHomeTopTab(String param, Activity activity) {
        if (null != activity && activity instanceof IMainView) {
            ((IMainView) activity).switchHomeTopTab(param);
        }
    }

    /**
     * Goes through IMainView, unlike the toggleNavBar UI action, which changes the CordovaActivity
     * title bar directly.
     */
    public void toggleNavBar(boolean params, Activity activity) {
        if (null != activity && activity instanceof IMainView) {
            ((IMainView) activity).toggleNavBar(params);
        }
    }

    /**
     * Loads the circle on the calling thread. A null circle opens nothing; when canSelect is true
     * the current activity is finished after the circle page starts.
     */
    private void openCircleHome(Activity activity,String circleId,boolean canSelect){
        //动态加载出circle 对象数据
        BizProtocol circleProtocol = new BizProtocol();
        Circle circle = circleProtocol.getCircleById(circleId);
        if (null != circle) {
            ActivityNavigator.openCircleHomeFor(activity,circle);
            if(canSelect){
                activity.finish();
            }
        }
    }

    /**
     * Only a CordovaActivity can host the input. args[0] supplies isCommentReply (default false),
     * id and placeHolder; the input appears on the main thread, and the activity answers through
     * context.
     */
    public void startComment(final Activity activity, JSONArray args, final CallbackContext context) {
        if (!(activity instanceof CordovaActivity)) {
            return;
        }

        try {
            JSONObject params = args.getJSONObject(0);
            final boolean isReply = params.optBoolean("isCommentReply", false);
            final String id = params.optString("id");
            final String ph = params.optString("placeHolder");
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ((CordovaActivity) activity).showInput(isReply, ph, id, context);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same host check as startComment, but with image and emoji toggles, both defaulting to false,
     * and no reply flag.
     */
    public void showCommentInput(final Activity activity, JSONArray args, final CallbackContext context) {
        if (!(activity instanceof CordovaActivity)) {
            return;
        }

        try {
            JSONObject object = args.getJSONObject(0);
            final String placeHolder = object.optString("placeHolder");
            final String id = object.optString("id");
            final boolean imageDisabled = object.optBoolean("imageDisabled", false);
            final boolean emojiDisabled = object.optBoolean("emojiDisabled", false);
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ((CordovaActivity) activity).showInput(placeHolder, id, imageDisabled, emojiDisabled, context);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析内容中的url集合
     *
     * @param HTMLStr
     * @return
     */
    public static Set<String> getImgStr(String HTMLStr) {
        // A LinkedHashSet keeps src values in first-seen order and drops duplicates. The outer
        // case-insensitive pattern finds each img tag, and the inner one takes the src value up to
        // a quote, '>' or whitespace. For example '<img class="a" src="/p/1.png">' yields
        // "/p/1.png", and 'src=pic.png>' yields "pic.png".
        Set<String> pics = new LinkedHashSet<String>();
        // 将提取出来的图片的url放到集合模型中
        // 定义图片正则筛选规则
        String img = "";
        Pattern p_image;
        Matcher m_image;
        // 定义正则表达式
        String regex;
        regex = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(HTMLStr);
        while (m_image.find()) {
            // 得到<img />数据
            img = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)")
                    .matcher(img);
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }

    public String getTitle(String text) {
        int count = 0;
        List<String> results = new ArrayList<>();
        // '.' does not match line breaks here, so a title split across lines is not found.
        Pattern p = Pattern.compile("<title>.*?</title>");
        Matcher m = p.matcher(text);
        while (m.find()) {
            results.add(m.group());
        }
        String strTitle = "";
        for (int i = 0; i < results.size(); i++) {
            // count stays 0, so the first title match is the one kept; with no match the result is
            // "".
            strTitle = results.get(count);
        }
        // Removes every tag, so "<title>Home</title>" becomes "Home".
        String newTitle = strTitle.replaceAll("<.*?>", "");// 正则为替换掉除title里面的其他字符,保留文字
        return newTitle;
    }

    /**
     * 获取图片的宽高与类型
     */
    private void getImagesInfo(final CallbackContext callbackContext, JSONArray url) {

        // Downloads each url into the JS file directory under a name built from the current
        // milliseconds with a ".jpg" suffix. On success an object {width, height, mime} is added,
        // with mime taken from the text after the last dot of the saved path, for example "jpg". A
        // failed download adds nothing, because the error Runnable is empty.
        String fileJsPath = FileUtils.getFileJsPath(UIUtils.getContext());
        File file = new File(fileJsPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        final JSONArray imgList = new JSONArray();
        for (int i = 0; i < url.length(); i++) {
            String urlStr = url.optString(i);
            ModuleCommImpl.getInstance().download(urlStr, fileJsPath + "/" + System.currentTimeMillis() + ".jpg", new DownloadSuccess() {
                @Override
                public void success(String path, String fileName) {
                    try {
                        String type = path.substring(path.lastIndexOf(".") + 1);
                        JSONObject widthHeight = getImageWH(path);
                        JSONObject json = new JSONObject();
                        json.put("width", widthHeight.optInt("width"));
                        json.put("height", widthHeight.optInt("height"));
                        json.put("mime", type);
                        imgList.put(json);
                    } catch (Exception e) {
                        if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // error
                }
            });

        }
        // imgList is sent once, after every download has been started.
        callbackContext.success(imgList);
    }

    /**
     * 从H5页面分析获取图片和标题
     *
     * @param callbackContext
     * @param urlStr
     */
    private void parseInfoFromHTML(final CallbackContext callbackContext, String urlStr) {
        try {
            OkHTTPHelper okHTTPHelper = new OkHTTPHelper();
            HttpResult httpResult = okHTTPHelper.get(urlStr, null, null);
            String dataHreaderStr = httpResult.data;
            if (TextUtils.isEmpty(dataHreaderStr)) {
                JSONObject json = new JSONObject();
                json.put("img", "");
                json.put("title", "");
                callbackContext.success(json);
                return;
            }
            String title = getTitle(dataHreaderStr);
            int count = 0;
            Set<String> ims = getImgStr(dataHreaderStr);

            for (String im : ims) {
                // count counts attempts, including candidates that fail to resolve or decode, so
                // at most ten images are ever downloaded.
                if (count < 10) {
                    count++;
                    try {
                        URI uri = new URI(urlStr);
                        URL commonUrl = uri.resolve(im).toURL();
                        // The loop body runs once: it either replies and returns for a large image
                        // or breaks to the next candidate.
                        for (; ; ) {
                            JSONObject imgInfo = getImageWH(commonUrl.toString());
                            int idth = imgInfo.optInt("width");
                            int height = imgInfo.optInt("height");
                            // Both limits must hold: 640x480 is accepted, while 300x199 or 299x500
                            // is skipped.
                            if (idth >= 300 && height >= 200) {
                                JSONObject json = new JSONObject();
                                json.put("img", commonUrl.toString());
                                json.put("title", title);
                                callbackContext.success(json);
                                return;
                            }
                            break;
                        }
                    } catch (Exception e) {
                        if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
                    }
                }
            }
            JSONObject json = new JSONObject();
            json.put("img", "");
            json.put("title", title);
            callbackContext.success(json);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
            try {
                JSONObject json = new JSONObject();
                json.put("img", "");
                json.put("title", "");
                callbackContext.success(json);
            } catch (JSONException ex) {
                if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
            }
        }
    }

    /**
     * 获取图片宽高
     *
     * @param url
     * @return
     */
    public JSONObject getImageWH(String url) {
        // Any url starting with "http", which covers https, is downloaded and decoded from the
        // stream; anything else is read as a local file path. If decoding fails the object stays
        // empty, so callers reading it with optInt get width and height 0.
        Bitmap bitmap;
        JSONObject json = new JSONObject();
        try {
            if (url.startsWith("http")) {
                OkHTTPHelper okHTTPHelper = new OkHTTPHelper();
                InputStream inputStream = okHTTPHelper.download(url);
                if (inputStream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        inputStream.close();
                    }
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = BitmapFactory.decodeFile(url);
            }
            if (bitmap != null) {
                json.put("width", bitmap.getWidth());
                json.put("height", bitmap.getHeight());
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
        }

        return json;
    }

    /**
     * A local path is encoded directly, with the type taken from its extension, so "/sdcard/a.png"
     * becomes "data:image/png;base64,…". Remote urls are downloaded into the JS directory first; a
     * download or encoding failure replies success with "".
     */
    private void formatImageToBase64(final CallbackContext callbackContext, String imageUrl) {
        String fileJsPath = FileUtils.getFileJsPath(UIUtils.getContext());
        File file = new File(fileJsPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!imageUrl.startsWith("http:") && !imageUrl.startsWith("https:")) {
            String type = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
            String baseStr = Base64Encoder.encodeFileToBase64(imageUrl);
            baseStr = "data:image/" + type + ";base64," + baseStr;
            callbackContext.success(baseStr);
        } else {
            ModuleCommImpl.getInstance().download(imageUrl, fileJsPath, new DownloadSuccess() {
                @Override
                public void success(String path, String fileName) {
                    try {
                        String type = path.substring(path.lastIndexOf(".") + 1);
                        String baseStr = Base64Encoder.encodeFileToBase64(path);
                        baseStr = "data:image/" + type + ";base64," + baseStr;
                        callbackContext.success(baseStr);
                    } catch (Exception e) {
                        if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
                        callbackContext.success("");
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    callbackContext.success("");
                }
            });
        }
    }


    /**
     * Opens the shared share menu on the main thread, using title as both the title and the
     * description and an empty thumbnail.
     */
    private void share(final String title, final String url) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                ModuleCommImpl.getInstance().openShareMenu(new IShareData() {
                    @Override
                    public String getShareDescription() {
                        return title;
                    }

                    @Override
                    public String getShareThumbnail() {
                        return "";
                    }

                    @Override
                    public String getShareTitle() {
                        return title;
                    }

                    @Override
                    public String getShareUrl() {
                        return url;
                    }
                });
            }
        });

    }

    /**
     * Sends args[0] and args[1] as a local broadcast; the extra keys, one lowercase and one
     * uppercase, must match what the receivers read.
     */
    private void postNotification(JSONArray args) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(UIUtils.getContext());
        Intent intent = new Intent("com.belnevia.wised.js.broadcast");
        intent.putExtra("js_post_notification_type", args.optString(0));
        intent.putExtra("JS_POST_NOTIFICATION_PARAM", args.optString(1));
        manager.sendBroadcast(intent);
    }

    /**
     * args[0] is a FreshItem JSON string. Its circle id and name become a Circle, and its
     * comma-separated imgUrls become a JSON array, for example "a.jpg,b.jpg" gives
     * ["a.jpg","b.jpg"], or "" when there are none. A non-empty result from the manager is the
     * task id: it is sent as success and broadcast with the original JSON so circle lists refresh.
     * A JSON string that parses to null sends no reply.
     */
    private void publishFresh(final JSONArray args, CallbackContext context){
        if (LogUtil.DEBUG_MODE){
            LogUtil.i("异步发布新鲜事触发：args"+ (null == args ? "" : args.toString()));
        }
        try {
            String jsonOption = args.optString(0);
            if (TextUtils.isEmpty(jsonOption)){
                context.error("添加发布任务失败");
            } else {
                FreshItem freshItem = JSON.parseObject(jsonOption, FreshItem.class);
                if (null != freshItem){
                    Circle circle = new Circle();
                    circle.id = freshItem.circleId;
                    circle.name = freshItem.circleName;
                    List<String> imagesList = new ArrayList<>(2);
                    String imgUrlStr = freshItem.imgUrls;
                    if (!TextUtils.isEmpty(imgUrlStr)){
                        String[] splitStr = imgUrlStr.split(",");
                        for (String img : splitStr) {
                            imagesList.add(img);
                        }
                    }
                    String result = PublishFreshManager.getInstance().publishFreshByWeb(freshItem.content,
                            JSON.toJSONString(circle), imagesList.size() == 0 ? "" : JSON.toJSONString(imagesList),JSON.toJSONString(freshItem.customRes));
                    if (!TextUtils.isEmpty(result)){
                        context.success(result);
                        Intent intent = new Intent("action.refresh.classmate.circle");
                        intent.putExtra("fresh_data",jsonOption);
                        intent.putExtra("task_id",result);
                        LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
                    } else {
                        context.error("添加发布任务失败");
                    }
                }
            }
        }catch (Exception e){
            if (LogUtil.DEBUG_MODE){
                LogUtil.i(e.getMessage(), e);
            }
            context.error("添加发布任务失败");
        }
    }

    /**
     * Lists the publish tasks the manager reports as an array of {content, imgUrls, taskId,
     * circleId, type, customRes?}, with a null imgUrls sent as "". If any item fails, the items
     * built so far are still sent. No keep-callback is set, so this is a one-time answer.
     */
    private void checkPublishFresh(CallbackContext context){
        List<FreshItem> list = PublishFreshManager.getInstance().checkPublishFresh();
        JSONArray array = new JSONArray();
        if(!ListUtils.isEmpty(list)){
            try {
                for (FreshItem item : list) {
                    JSONObject itemJson = new JSONObject();
                    itemJson.put("content", item.content);
                    itemJson.put("imgUrls", TextUtils.isEmpty(item.imgUrls)
                            ? "" : item.imgUrls);
                    itemJson.put("taskId", item.taskId);
                    itemJson.put("circleId", item.circleId);
                    itemJson.put("type", item.getType());
                    if(item.customRes != null){
                        JSONObject customResJson = new JSONObject();
                        customResJson.put("img", item.customRes.img);
                        customResJson.put("linkUrl",item.customRes.linkUrl);
                        customResJson.put("title",item.customRes.title);
                        itemJson.put("customRes",customResJson);
                    }
                    array.put(itemJson);
                }
            }catch (Exception e){
                if (LogUtil.DEBUG_MODE){
                    LogUtil.i(e.getMessage(), e);
                }
            }

        }
        if(LogUtil.DEBUG_MODE){
            LogUtil.i("checkPublishFresh:" + array.toString());
        }
        PluginResult pluginResult  = new PluginResult(PluginResult.Status.OK,array);
        context.sendPluginResult(pluginResult);
    }

    /**
     * 清除缓存...
     */
    public void clearTrackTimeEventOptionsMap(){
        // Empties the options stored by trackEvent_vip; nothing happens before the map is first
        // created.
        if (null != eventOptionsMap){
            eventOptionsMap.clear();
        }
    }

    /**
     * 埋点事件参数
     * @return
     */
    public Map<String, String> getTrackTimeEventOptionsMap (){
        // Returns null until the first trackEvent_vip call that carries options.
        return eventOptionsMap;
    }

    /**
     * Every recognition result is sent as {"content", "code"} with keep-callback, so one call can
     * deliver many results: code "0" carries text and "1" marks a recognition error.
     */
    private void startASR(final int audioType, Context context, final CallbackContext callbackContext) {
        RecordAudioUtil.getInstance().startRecognition(new RecordAudioUtil.OnGetTextListener() {
            @Override
            public void getText(String text) {
                Map<String, String> result = new HashMap<>();
                result.put("content", text);
                result.put("code", "0");
                PluginResult resultt = new PluginResult(PluginResult.Status.OK, new JSONObject(result));
                resultt.setKeepCallback(true);
                callbackContext.sendPluginResult(resultt);
            }

            @Override
            public void recognizeError() {
                Map<String, String> result = new HashMap<>();
                result.put("content", "");
                result.put("code", "1");
                PluginResult resultt = new PluginResult(PluginResult.Status.OK, new JSONObject(result));
                resultt.setKeepCallback(true);
                callbackContext.sendPluginResult(resultt);
            }
        }, audioType);
    }

    /**
     * Requests the microphone group with force set and a readable label. A grant starts
     * recognition; a denial replies code "2" in the same shape that startASR uses.
     */
    private void requestMicrophone(final int audioType, final Context context, final CallbackContext callbackContext) {
        String key = null;
        boolean force = false;
        key = "麦克风";
        force = true;
        PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                UIViewPlugin.this.startASR(audioType, context, callbackContext);
            }
        }, new PermissionHelper.OnPermissionDeniedListener() {
            @Override
            public void onPermissionDenied() {
                Map<String, String> result = new HashMap<>();
                result.put("content", "");
                result.put("code", "2");
                PluginResult resultt = new PluginResult(PluginResult.Status.OK, new JSONObject(result));
                resultt.setKeepCallback(true);
                callbackContext.sendPluginResult(resultt);
            }
        }, force, key, new String[]{android.Manifest.permission_group.MICROPHONE});
    }

    /**
     * 开启个人主页，JS 传入 openId 列表
     * @param activity
     * @param array
     */
    private void openPersonalHome(Activity activity,JSONArray array){
        // Every entry of array is sent in the lookup, but only the first openId is used as the key
        // into the response object, and that user's "id" field opens the entry page. The lookup
        // runs on the calling thread; a missing user or unparsable response opens nothing.
        if (null != array){
            String openId = array.optString(0);
            List<String> openIds = new ArrayList<>();
            for(int i=0;i < array.length() ; i++){
                openIds.add(array.optString(i));
            }
            OpenIdS openIdS = new OpenIdS();
            openIdS.openIds = openIds;
            String openIdsStr = JSON.toJSONString(openIdS);
            CpdailyProtocol protocol = new CpdailyProtocol();
            String userBasicInfos = protocol.getUserBasicInfos(openIdsStr);
            if(!TextUtils.isEmpty(userBasicInfos)){
                try {
                    JSONObject userObject = new JSONObject(userBasicInfos);
                    JSONObject jsonObject = userObject.optJSONObject(openId);
                    if (null != jsonObject){
                        String userId = jsonObject.optString("id");
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ActivityNavigator.openFreshEntry(activity, userId);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * title, coverUrl, linkUrl, portraitUrl and displayName are all required, since getString
     * throws. A missing one, like a request error, replies success with "收藏失败" rather than an
     * error, and a null object sends no reply. A successful response is parsed from its toString;
     * if that is not a JSON object, nothing is sent.
     */
    private void collectToCpdaily(Context context, JSONObject jsonObject, final CallbackContext callbackContext) {
        if (null == jsonObject) {
            return;
        }

        try {
            String title = jsonObject.getString("title");
            String coverUrl = jsonObject.getString("coverUrl");
            String linkUrl = jsonObject.getString("linkUrl");
            String portraitUrl = jsonObject.getString("portraitUrl");
            String displayName = jsonObject.getString("displayName");
            Map<String, String> param = new HashMap<>();
            param.put("title", title);
            param.put("coverUrl", coverUrl);
            param.put("linkUrl", linkUrl);
            param.put("portraitUrl", portraitUrl);
            param.put("displayName", displayName);
            UserApi api = ApiClient2.getInstance().getService(UserApi.class);
            ApiClient2.getInstance().makeRequest(api.collectLink(param), new ApiErrorSubscriber<Object>() {
                @Override
                public void onNextDo(Object o) {
                    try {
                        if (null != callbackContext) {
                            callbackContext.success(new JSONObject(o.toString()));
                        }
                    } catch (JSONException ignored) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != callbackContext) {
                        callbackContext.success("收藏失败");
                    }
                }
            });
        } catch (JSONException ignored) {
            if (null != callbackContext) {
                callbackContext.success("收藏失败");
            }
        }
    }

    /**
     * type, input, title, img and url are all required. Type 0 opens the publish page with a
     * custom resource card, type 1 with a plain link, and other types do nothing; a missing key
     * silently skips both.
     */
    private void shareToCpdaily(Context context, JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }

        try {
            int type = jsonObject.getInt("type");
            String input = jsonObject.getString("input");
            String title = jsonObject.getString("title");
            String img = jsonObject.getString("img");
            String url = jsonObject.getString("url");
            if (type == 0) {
                FreshCustomRes customRes = new FreshCustomRes();
                customRes.input = input;
                customRes.title = title;
                customRes.img = img;
                customRes.linkUrl = url;
                ActivityNavigator.openPublishWithCustomRes(context, customRes);
            } else if (type == 1) {
                ActivityNavigator.openPublishWithLink(context, url, input);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Main screens implementing IMainView and BrowsePageActivity pages show the next tip view from
     * args on the main thread; other activities ignore the call.
     */
    private void showUserGuide(final JSONArray args, final Activity activity) {
        if (null != activity && activity instanceof IMainView) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ((IMainView) activity).showNextKnownTipView(args);
                }
            });
        } else if (activity instanceof BrowsePageActivity) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ((BrowsePageActivity) activity).showNextKnownTipView(args);
                }
            });
        }
    }

    /**
     * 获取圈子列表
     * @param context
     */
    private void getCircleList(final CallbackContext context){
        // The client type from manifest meta-data and the cached enable flag choose which
        // HomeDisplay field to return. For a student client "STUDENT_ENABLE" or "ALL_ENABLE" picks
        // "newCircles", while "DISABLE" or "TEACHER_ENABLE" picks "circles"; teacher clients
        // mirror this. Any unknown value gives "", whose lookup is empty, so an empty array is
        // sent.
        String key = AppMetaUtils.getMetaString(UIUtils.getContext(),"clientType");
        String type = CacheFactory.loadSpCache("enable_new_type", String.class, "");
        final String tag;
        if ("cpdaily_student".equals(key)) {
            if("DISABLE".equals(type) || "TEACHER_ENABLE".equals(type)){
                tag = "circles";
            } else if("STUDENT_ENABLE".equals(type)){
                tag = "newCircles";
            } else if("ALL_ENABLE".equals(type)){
                tag = "newCircles";
            } else {
                tag = "";
            }
        } else if ("cpdaily_teacher".equals(key)) {
            if("DISABLE".equals(type) || "STUDENT_ENABLE".equals(type)){
                tag = "circles";
            } else if("TEACHER_ENABLE".equals(type)){
                tag = "newCircles";
            } else if("ALL_ENABLE".equals(type)){
                tag = "newCircles";
            } else {
                tag = "";
            }
        } else {
            tag = "";
        }

        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getHomeDisplay(), new ApiErrorSubscriber<HomeDisplay>() {
            @Override
            public void onNextDo(HomeDisplay homeDisplay) {
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(homeDisplay));
                    // The display object goes through fastjson to a map, so the chosen field's
                    // JSON text can be re-parsed as an org.json array; an empty field becomes [].
                    PluginResult result = new PluginResult(PluginResult.Status.OK,TextUtils.isEmpty(jsonObject.getString(tag)) ? new JSONArray() : new JSONArray(jsonObject.getString(tag)));
                    context.sendPluginResult(result);
                } catch (JSONException e) {
                    if (LogUtil.DEBUG_MODE) LogUtil.i(e.getMessage(), e);
                }
            }
        });
    }

    /**
     * The hook is set on the UI thread before ChooseCityActivity starts with request code 520. It
     * replies {collegeCode, name} only for RESULT_OK with code 520 and a non-empty school name;
     * collegeCode defaults to 0 when the extra is missing.
     */
    public void chooseSchool(final Activity activity, final CallbackContext context){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((BaseActivity) activity).setCallActivityResult(new CallActivityResult() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        JSONObject jsonObject = null;
                        if (resultCode == Activity.RESULT_OK && requestCode == 520){
                            try {
                                jsonObject = new JSONObject();
                                int collegeCode = data.getIntExtra("select_school_code",0);
                                String collegeName = data.getStringExtra("select_school_name");
                                if (TextUtils.isEmpty(collegeName)){
                                    return;
                                }
                                jsonObject.put("collegeCode",collegeCode);
                                jsonObject.put("name",collegeName);
                            } catch (JSONException e) {
                                if (LogUtil.DEBUG_MODE) LogUtil.i(e.getMessage(), e);
                            }
                        }
                        if (null != jsonObject){
                            PluginResult result = new PluginResult(PluginResult.Status.OK,jsonObject);
                            context.sendPluginResult(result);
                        }
                    }
                });

                Intent intent = new Intent(activity, ChooseCityActivity.class);
                activity.startActivityForResult(intent, 520);
            }
        });

    }

    /**
     * 打开背景墙选择图片
     * @param activity
     * @param jsonArray
     * @param context
     */
    private void openPhotoWall(final Activity activity, final JSONArray jsonArray, final CallbackContext context){
        // The hook is set before BackGroundWallActivity starts with request code 10000, and it
        // replies with the modify_url extra only on RESULT_OK. If args[0] is a non-empty array,
        // its strings are passed in as the current_url list.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((BaseActivity) activity).setCallActivityResult(new CallActivityResult() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
                            String result = data.getStringExtra("modify_url");
                            context.success(result);
                        }
                    }
                });

                Intent intent = new Intent(activity, BackGroundWallActivity.class);
                if(jsonArray != null) {
                    JSONArray testArray = jsonArray.optJSONArray(0);
                    if (testArray != null && testArray.length() > 0) {
                        ArrayList<String> imgs = new ArrayList<String>();
                        for (int i = 0; i < testArray.length(); i++) {
                            String item = testArray.optString(i);
                            imgs.add(item);
                        }

                        intent.putStringArrayListExtra("current_url", imgs);
                    }
                }

                activity.startActivityForResult(intent, 10000);
            }
        });

    }

    /**
     * args[0] is the circle id; an empty id opens nothing, and the publish page opens with "" as
     * its second text value.
     */
    private void openPublishFreshView(JSONArray array,Context context){
        if(array != null){
            String circleId = array.optString(0);
            if(!TextUtils.isEmpty(circleId)){
                ActivityNavigator.openPublishToCircleDefault(context,circleId,"");
            }
        }
    }
}
