/*
 * Connects JavaScript running in a hosted SystemWebView to native Android features: title-bar
 * controls, a "js" SharedPreferences store, cached login data, HTTP requests, file download and
 * display, location, camera, gallery and child web pages. setPluginProxy must run first. It binds
 * an activity that implements IUIPluginProxy and takes the web view from the proxy's title-bar
 * parameters. initConfig then reads intent extras, installs download and URL-override handlers and
 * initialises the media module. Each bridge method begins with a trackEvent call, and results
 * reach the page by loading a "javascript:callback(...)" URL into the web view. The class also
 * serves as the activity-result hook for the GPS settings screen and for child pages opened with
 * startActivityForResult.
 */
package com.solrifen.pluginimpl.compplugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.UploadFileItem;
import com.module.basis.comm.publicclazz.UploadFileListener;
import com.module.basis.comm.publicclazz.UploadFileParameter;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.mampshell.R;
import com.solrifen.pluginimpl.IUIPluginProxy;
import com.belnevia.widget.file.FileDisplayActivity;
import com.belnevia.widget.gallery.PhotoActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.cordova.engine.IShouldOverrideUrlLoading;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppMetaUtils;
import unnamed.FileNameUtils;
import unnamed.UploadTracker;
import unnamed.TitleBarViews;

/**
 * @Description: 旧版本公共能力插件
 **/
public class OldPluginPublic implements IActivityResultHook {
    public static String TAG = "OldPluginPublic ## ";
    /**
     * getIntentData fills mUrl, mTitle, mSignature and signatureForXieXin from intent extras.
     * mCallbackparms is filled lazily by getCallbackParams.
     */
    public String mUrl, mTitle, mCallbackparms, mSignature, signatureForXieXin;
    /**
     * mActivity and mUIPluginProxy refer to the same object and are set together in
     * setPluginProxy. Most bridge methods dereference them and systemWebView without null checks,
     * so the page must not call in before binding succeeds.
     */
    public Activity mActivity;
    public IUIPluginProxy mUIPluginProxy;
    public SystemWebView systemWebView;
    /**
     * Used only when initGPS opens the location settings screen. onActivityResult has no branch
     * for this code, so coming back from settings only reaches the generic mUploadMsg cleanup.
     */
    public static final int REQUEST_CODE_GPS = 0x1001;  //GPS
    public static final int REQUEST_CODE_OA_SIGN = 0x1003;  //OA 签名
    /**
     * Read from the "is_root_page" extra and true when that extra is absent. XiexinOpenNewWebView
     * passes false for the child pages it opens.
     */
    public boolean isRootPage;//是否是根页面
    /**
     * First argument of every trackEvent call in this class.
     */
    public static final String SERVICE_NAME = "CDVWebview";
    /**
     * getWebViewCookies reads the cookie string under this key from the "js" preferences file.
     */
    public static final String WEBVIEW_COOKIE_SP_LABEL = "webview_cookie_sp_label";
    public static final String TOKEN = "SCC_ST";

    /**
     * Created eagerly. The camera, gallery and QR methods each call init again with the current
     * activity and this plugin before use.
     */
    public MediaModule mMediaModule = new MediaModule();
    /**
     * Pending file-chooser callback. onActivityResult answers it with null and drops it whenever a
     * result comes back other than RESULT_OK.
     */
    public ValueCallback<Uri> mUploadMsg;
    /**
     * Request code for child pages opened by XiexinOpenNewWebView. A RESULT_OK reply makes
     * onActivityResult reload this page.
     */
    public final int XIEXIN_NEW_WEB = 103;

    /**
     * Each location bridge method except startMyLocation calls init on this module with the
     * activity and this plugin before delegating to it.
     */
    public BaiduLocationModule mBaiduLocationModule = new BaiduLocationModule();

    /**
     * Needs mActivity to be set, so it fails if called before setPluginProxy.
     */
    private String getResouceString(int res) {
        return mActivity.getString(res);
    }

    /**
     * Runs only from setPluginProxy, after mActivity and systemWebView are known to be non-null,
     * so the intent extras and web view used here are available.
     */
    private void initConfig() {
        getIntentData();
        // Derives a file name from the URL, Content-Disposition and MIME type, URL-decodes it and
        // hands it to the four-argument downLoadFile. Because dir and callback are empty, the file
        // lands in the JS app root and no page callback runs.
        systemWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                String contentFilename = URLUtil.guessFileName(url, contentDisposition, mimetype);
                downLoadFile(url, "", URLDecoder.decode(contentFilename), "");
            }
        });

        // Returning true tells the web view the URL was handled natively. Returning false lets it
        // load the URL itself.
        systemWebView.getmCustomViewClient().setShouldOverrideUrlLoading(new IShouldOverrideUrlLoading() {
            @Override
            public boolean shouldOverrideUrlLoading(final String url) {
                // url 全路径
                String lowerCaseUrl = url.toLowerCase();
                if (lowerCaseUrl.endsWith(".jpeg") || lowerCaseUrl.endsWith(".jpg") || lowerCaseUrl
                        .endsWith
                                (".png")) {
                    String uploadFileName = url.substring(url.lastIndexOf("/") + 1);
                    //自定义下载文件
                    downLoadFile(url, "", Uri.decode(uploadFileName), "");
                    return true;
                }

                // Unlike the extension test, these scheme prefixes are compared case-sensitively.
                // The URL goes to the system through ACTION_VIEW. If no app can handle it, only a
                // stack trace is printed and true is still returned, so the web view does not try
                // to load it.
                if (url.startsWith("campusnextins") ||
                        url.startsWith("mailto:") || // 调用邮件客户端
                        url.startsWith("geo:") || // 调用地图服务
                        url.startsWith("tel:")) { // 拨打电话
                    // 自定义跳转页面
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // 重定向url
                    try {
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // Every other URL, including ordinary http pages, is loaded by the web view as
                // usual.
                return false;
            }
        });
        // 初始化多媒体模块(拍照、选择本地图片)
        mMediaModule.init(this.mActivity, this);
    }


    /**
     * 初始化GPS，如果GPS被关闭的情况
     */
    private boolean initGPS() {
        // Returns true only when the GPS provider is enabled. Otherwise it shows a toast,
        // registers this plugin as the result hook, opens the location settings screen and returns
        // false so getXY stops. The hook has to be registered before startActivityForResult so the
        // result is routed back to onActivityResult.
        LocationManager locationManager = (LocationManager) mActivity.getSystemService
                (Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            showToast("打开GPS");
            Intent intent = new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mUIPluginProxy.getUIPluginImpl().setActivityResultHook(this);
            mActivity.startActivityForResult(intent, REQUEST_CODE_GPS);
            return false;
        }
        return true;
    }

    /**
     * 根据文件全路径打开具体的文件
     *
     * @param file
     * @param type
     */
    private void openFile(Activity mContext, final File file, String type) {
        // The type argument is ignored. Every file is shown through FileDisplayActivity using its
        // absolute path and name.
        FileDisplayActivity.actionStart(mContext, file.getAbsolutePath(), file.getName());
    }


    /**
     * 打开新的浏览页面
     *
     * @param url
     * @param title
     */
    private void openNewBrowsePage(final String url, final String title) {
        // Starts a new instance of the current activity class, passing the URL and title as "url"
        // and "title" extras.
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mActivity == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, mActivity.getClass());
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * 显示网络异常布局
     */
    private void showNetworkerrorLayout() {
        // Shows only a toast with the no-network string resource; no layout is swapped in.
        showToast(getResouceString(R.string.exception_no_network));
    }

    /**
     * Entry point that binds the plugin. It does nothing for a null activity. It returns without
     * configuring anything when the activity does not implement IUIPluginProxy or when no web view
     * can be found, and in those cases initConfig never runs.
     */
    public void setPluginProxy(Activity activity) {
        if (activity != null) {
            if (activity instanceof IUIPluginProxy) {
                mUIPluginProxy = (IUIPluginProxy) activity;
                mActivity = activity;
            } else {
                return;
            }

            // The title-bar parameter object supplies the web view. Its webView field is cast to
            // SystemWebView, so any other view type would throw ClassCastException here.
            TitleBarViews titleBarViews = mUIPluginProxy.getH5PageParameter();
            if (titleBarViews != null) {
                systemWebView = (SystemWebView) titleBarViews.webView;
            }
            if (systemWebView == null)
                return;

            initConfig();
        }
    }

    /**
     * Missing string extras leave the matching fields null. Only is_root_page has a default, which
     * is true.
     */
    public void getIntentData() {
        mUrl = mActivity.getIntent().getStringExtra("html");
        mTitle = mActivity.getIntent().getStringExtra("titletext");
        mSignature = mActivity.getIntent().getStringExtra("signature");
        signatureForXieXin = mActivity.getIntent().getStringExtra("signatureForXieXin");
        isRootPage = mActivity.getIntent().getBooleanExtra("is_root_page", true);
    }

    /**
     * Delegates the connectivity answer to the plugin implementation's isNet.
     */
    @JavascriptInterface
    public boolean checkInternetConnected() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "checkInternetConnected");
        return mUIPluginProxy.getUIPluginImpl().isNet();
    }

    /**
     * JavaScript bridge calls arrive on a background thread, so the text change is posted to the
     * TextView rather than applied directly.
     */
    @JavascriptInterface
    public void setTitleTxt(final String titleTxt) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setTitleTxt");
        TextView tv = mUIPluginProxy.getH5PageParameter().titleView;
        tv.post(new Runnable() {
            @Override
            public void run() {
                tv.setText(titleTxt);
            }
        });
    }

    /**
     * Unlike the four-argument downLoadFile, this passes the page's type as the suffix, so a name
     * without that extension gets it appended before saving.
     */
    @JavascriptInterface
    public void openAttachment(final String url, final String name, final String type) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "openAttachment");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "openAttachment--> " + type + " name:" + name);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downLoadFile(url, "", name, "", type);
            }
        });

    }

    /**
     * Replaces the back button's click behaviour. While the web view has history it goes back one
     * entry and reveals the left close container. With no history it falls back to the activity's
     * own back handling.
     */
    @JavascriptInterface
    public void setLeftBtnGoHistory() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setLeftBtnGoHistory");
        final LinearLayout closeBtnLl = mUIPluginProxy.getH5PageParameter().leftContainer;
        final LinearLayout backButton = mUIPluginProxy.getH5PageParameter().backContainer;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemWebView != null && systemWebView.canGoBack()) {
                    systemWebView.goBack();
                    closeBtnLl.setVisibility(View.VISIBLE);
                } else {
                    mActivity.onBackPressed();
                }
            }
        });
    }

    /**
     * Writes pageChangeFlag="1" to the "js" preferences, the same flag goBack sets. commit writes
     * synchronously before returning.
     */
    @JavascriptInterface
    public void refreshPrevPage() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "refreshPrevPage");
        SharedPreferences sp = mActivity.getSharedPreferences("js", mActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pageChangeFlag", "1");
        editor.commit();
    }

    /**
     * Uploads local image paths in one batch and calls the page with the joined server URLs once
     * every file has reported back. A null array does nothing, and no dialog is shown in that
     * case.
     */
    @JavascriptInterface
    public void uploadPhoto(String[] url, final String jscallback) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "uploadPhoto");
        if (url != null) {
            // A one-element array so the anonymous listener can append to it. Each successful
            // response adds one "fsUrl/cview-img/<id>@" segment.
            final String[] pictureId = {""};
            ModuleCommImpl.getInstance().showProgressDialog(mActivity, "上传中...", false, null);

            final String fsUrl = AppMetaUtils.getMetaString(mActivity, "fsUrl");

            UploadFileParameter uploadFileParameter = new UploadFileParameter();
            uploadFileParameter.fileType = 1;

            List<UploadFileItem> files = new ArrayList<>(url.length);

            for (String ulr1 : url) {
                UploadFileItem uploadFileItem = new UploadFileItem(null, ulr1);
                files.add(uploadFileItem);
            }
            uploadFileParameter.files = files;

            Map<String, String> header = new HashMap<>(1);
            header.put("bizKey", "cview-img");
            uploadFileParameter.header = header;

            // The completion check treats each listener result as belonging to one file. Example
            // with three paths: after the third success pictureId is "A@B@C@", split gives three
            // parts, 3 <= 3, and the callback fires. If any file fails, the count never reaches
            // the total and the callback never fires.
            uploadFileParameter.uploadFileListener = new UploadFileListener() {
                @Override
                public void result(boolean status, String responseText, String info) {
                    if (status) {
                        UploadEntity obj =
                                ModuleCommImpl.getInstance().parseObject(responseText, UploadEntity.class);
                        if (obj != null) {
                            // A null parse result appends nothing. With a single path, "" still
                            // splits into one element, so the callback then fires with an empty
                            // string.
                            pictureId[0] = pictureId[0] + fsUrl + "/cview-img/" + obj.getId() + "@";
                        }
                        String[] strItem = pictureId[0].split("@");
                        if (url.length <= strItem.length) {
                            // 同一批次请求完成
                            UploadTracker.onBatchFinished();
                            // loadUrl is posted to the web view because this listener may run off
                            // the UI thread.
                            systemWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    systemWebView.loadUrl("javascript:" + jscallback + "('" +
                                            pictureId[0] + "')");
                                }
                            });
                        }
                    }
                    // Runs for every result, whether it succeeded or failed, not just for the last
                    // one.
                    ModuleCommImpl.getInstance().closeCrrentDialog();
                }

                @Override
                public void onProgress(long currentLength, long totalLength) {

                }
            };

            ModuleCommImpl.getInstance().upload(uploadFileParameter);
        }
    }


    /**
     * Only records the call; it performs no navigation.
     */
    @JavascriptInterface
    public void gotoRootDetail() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "gotoRootDetail");
    }

    /**
     * Applies the title text, then right-button visibility, then back-container visibility. Each
     * change is posted to its own view.
     */
    @JavascriptInterface
    public void setTitle(final String title, final boolean isLeftVisiable, final boolean isRightVisiable) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setTitle");
        setTitleTxt(title);
        setRightBtnVisible(isRightVisiable);
        final LinearLayout backBtnLl = mUIPluginProxy.getH5PageParameter()
                .backContainer;
        backBtnLl.post(new Runnable() {
            @Override
            public void run() {
                if (isLeftVisiable) {
                    backBtnLl.setVisibility(View.VISIBLE);
                } else {
                    backBtnLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores any key in the same "js" file that holds pageChangeFlag and the cookie entry, so the
     * page can also write those keys through this call.
     */
    @JavascriptInterface
    public void setKeyValue(String key, String value) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setKeyValue");
        SharedPreferences sp = mActivity.getSharedPreferences("js", mActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }


    /**
     * Returns "" when the key has never been stored.
     */
    @JavascriptInterface
    public String getKeyValue(String key) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getKeyValue");
        SharedPreferences sp = mActivity.getSharedPreferences("js", mActivity.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * The callback always receives 0; no tab state is consulted.
     */
    @JavascriptInterface
    public void getTabFlag(final String jscallback) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getTabFlag");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                systemWebView.loadUrl("javascript:" + jscallback + "(" + 0 + ")");
            }
        });
    }


    /**
     * Uses the application context and posts to the UI thread, so it is also usable from bridge
     * threads and from native code in this class.
     */
    @JavascriptInterface
    public void showToast(final String txt) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "showToast");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity.getApplicationContext(), txt, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * A non-empty "signature" intent extra wins. Otherwise the value is read from the cached
     * login_userinfo JSON. It returns "" when the cache is empty, the JSON fails to parse, or the
     * key is missing, because optString defaults to "".
     */
    @JavascriptInterface
    public String getSignUser() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getSignUser");
        if (TextUtils.isEmpty(mSignature)) {
            String signature = "";
            String userinfo = ModuleCommImpl.getInstance().loadSpCache("login_userinfo",
                    String.class, "");
            if (!TextUtils.isEmpty(userinfo)) {
                try {
                    signature = new JSONObject(userinfo).optString("signature");
                } catch (JSONException e) {
                    if (ModuleCommImpl.getInstance().isDebug())
                        Log.d(TAG, "e--> " + e.getMessage());
                }
            }
            return signature;
        } else {
            return mSignature;
        }
    }

    /**
     * Re-maps the cached login record into a fixed JSON shape for the page. It returns "" when
     * there is no cached record or a put throws.
     */
    @JavascriptInterface
    public String getUserInfo() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getUserInfo");
        String userinfo = ModuleCommImpl.getInstance().loadSpCache("login_userinfo",
                String.class, "");
        if (!TextUtils.isEmpty(userinfo)) {
            LoginUserInfo loginUserInfo = ModuleCommImpl.getInstance().parseObject(
                    userinfo, LoginUserInfo.class);
            JSONObject json = new JSONObject();
            try {
                json.put("userId", loginUserInfo.studentNo);
                json.put("name", loginUserInfo.name);
                // org.json's put with a null value removes the key, so userDept, userClass and
                // phone never appear in the output string.
                json.put("userDept", null);
                json.put("userClass", null);
                // An empty gender, or "male" in any case, maps to "1" and 男. Any other value, for
                // example "Female", maps to "2" and 女.
                json.put("sexCode", TextUtils.isEmpty(loginUserInfo.gender) || loginUserInfo
                        .gender.equalsIgnoreCase("male") ?
                        "1" : "2");
                json.put("sexName", TextUtils.isEmpty(loginUserInfo.gender) || loginUserInfo
                        .gender.equalsIgnoreCase
                        ("male") ? "男" : "女");
                json.put("userType", loginUserInfo.userSrcType);
                json.put("userTypeStr", loginUserInfo.userRole);
                json.put("phone", null);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            return json.toString();
        }
        return "";
    }

    /**
     * Reads studentNo from the cached login JSON. It returns "" when the cache is empty or cannot
     * be parsed.
     */
    @JavascriptInterface
    public String getLoginAccount() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getLoginAccount");
        String number = "";
        String userinfo = ModuleCommImpl.getInstance().loadSpCache("login_userinfo",
                String.class, "");
        if (!TextUtils.isEmpty(userinfo)) {
            try {
                number = new JSONObject(userinfo).optString("studentNo");
            } catch (JSONException e) {
                if (ModuleCommImpl.getInstance().isDebug())
                    Log.d(TAG, "e--> " + e.getMessage());
            }
        }
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "getLoginAccount--> " + number);
        return number;
    }

    /**
     * Returns the raw cached login_username, which is "" when not cached. getDesUserName and
     * getPassword build on this value.
     */
    @JavascriptInterface
    public String getUserName() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getUserName");
        return ModuleCommImpl.getInstance().loadSpCache("login_username",
                String.class, "");
    }


    /**
     * Only swaps the back button's background to the close drawable; its click behaviour stays the
     * same.
     */
    @JavascriptInterface
    public void setBackClose() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setBackClose");
        final Button backBtn = mUIPluginProxy.getH5PageParameter()
                .backButton;
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                backBtn.setBackgroundResource(R.drawable.com_tit_bt_close);
            }
        });
    }

    /**
     * Has no effect beyond the trackEvent call.
     */
    @JavascriptInterface
    public void setCancelProgressBar(final boolean isCancel) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setCancelProgressBar");
    }

    /**
     * Always answers false.
     */
    @JavascriptInterface
    public boolean isShare() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "isShare");
        Log.d(TAG, "isShare...");
        return false;
    }

    /**
     * Delegates straight to the location module. Unlike the other location calls, no init call
     * comes first here.
     */
    @JavascriptInterface
    public void startMyLocation() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "startMyLocation");
        mBaiduLocationModule.startMyLocation();
    }

    /**
     * The module is re-initialised on every call before the callback name is passed on.
     */
    @JavascriptInterface
    public void getCityName(final String callback) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getCityName");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "getCityCode-----------> ");
        mBaiduLocationModule.init(mActivity, this);
        mBaiduLocationModule.getCityName(callback);

    }

    @JavascriptInterface
    public void getMyLocation(final String callback) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getMyLocation");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "getMyLocation-----------> ");
        mBaiduLocationModule.init(mActivity, this);
        mBaiduLocationModule.getMyLocation(callback);

    }

    /**
     * Despite the name, this replaces the web view's client on the UI thread. The new client
     * toasts on load errors, fills in an empty title from the page, shows an SSL warning page, and
     * applies the same URL override rules that initConfig installs.
     */
    @JavascriptInterface
    public void showAlert() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "showAlert");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
        systemWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String
                                                failingUrl) {

                // The toast is shown before the default error handling runs.
                showNetworkerrorLayout();
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (ModuleCommImpl.getInstance().isDebug())
                    Log.d(TAG, " onReceivedError --> errorCode: " + errorCode);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (ModuleCommImpl.getInstance().isDebug())
                    Log.d(TAG, " onPageStarted --> url: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (ModuleCommImpl.getInstance().isDebug())
                    Log.d(TAG, " onPageFinished --> url: " + url);
                // The page title is used only while the title view is empty, so a title already
                // set through setTitleTxt is kept.
                TextView title = mUIPluginProxy.getH5PageParameter().titleView;
                if (TextUtils.isEmpty(title.getText())) {
                    String tmpTitle = view.getTitle();
                    title.setText(tmpTitle);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // The default WebViewClient handling cancels the request. The code then loads a
                // warning page that names the host and shows a fastjson pretty-printed dump of the
                // SslError.
                super.onReceivedSslError(view, handler, error);
                String error1 = JSON.toJSONString(error, true);
                String msg = "此服务器的证书无效。您可能正连接到一个伪装成" + "\"" + Uri.parse(error.getUrl()).getHost() + "\"" + "的服务器，这会威胁到您的机密信息的安全。"
                        + "<br/><br/>详细信息:<br/><pre><code>" + error1 + "</code></pre>";
                String data = "<html><head><meta name=\"viewport\" " +
                        "content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, " +
                        "maximum-scale=1.0, user-scalable=no\"/></head>"
                        + "<body><div> " + msg
                        + "</div> </body></html>";
                view.loadData(data, "text/html", "utf-8");
            }

            // Images are downloaded natively and the listed schemes go to the system, as in
            // initConfig. Anything else falls through to the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                String lowerCaseUrl = url.toLowerCase();
                if (lowerCaseUrl.endsWith(".jpeg") || lowerCaseUrl.endsWith(".jpg") || lowerCaseUrl
                        .endsWith
                                (".png")) {
                    String uploadFileName = url.substring(url.lastIndexOf("/") + 1);
                    //自定义下载文件
                    downLoadFile(url, "", Uri.decode(uploadFileName), "");
                    return true;
                }

                if (url.startsWith("campusnextins") ||
                        url.startsWith("mailto:") || // 调用邮件客户端
                        url.startsWith("geo:") || // 调用地图服务
                        url.startsWith("tel:")) { // 拨打电话
                    // 自定义跳转页面
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // 重定向url
                    try {
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);

            }
        });
            }
        });

    }

    /**
     * Returns null when Des3.encode throws; the exception is only printed.
     */
    @JavascriptInterface
    public String des3Encode(String content) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "des3Encode");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "des3Encode...");
        String result = null;
        try {
            result = Des3.encode(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Returns null when Des3.decode throws; the exception is only printed.
     */
    @JavascriptInterface
    public String des3Decode(String content) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "des3Decode");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "des3Decode...");
        String result = null;
        try {
            result = Des3.decode(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The extra is read again on each call while the cached value is still null or empty. Once it
     * is non-empty, the cached copy is returned.
     */
    @JavascriptInterface
    public String getCallbackParams() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getCallbackParams");
        if (TextUtils.isEmpty(mCallbackparms)) {
            try {
                mCallbackparms = mActivity.getIntent().getStringExtra("callbackparms");
            } catch (Exception e) {
                Log.e(TAG, "e--->" + e.getMessage());
            }
        }
        return mCallbackparms;
    }

    /**
     * Encodes the cached login user name. It returns null when encoding throws.
     */
    @JavascriptInterface
    public String getDesUserName() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getDesUserName");
        String result = null;
        try {
            result = Des3.encode(getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Finds a cached "login_password_set" entry that starts with the encoded user name, splits it
     * on ":" and decodes the second part. Example: an entry "U:P" with U matching returns
     * Des3.decode("P"). Set iteration order is unspecified, so when several entries match, which
     * one wins is not fixed. Returns "" when nothing matches or the user name is empty.
     */
    @JavascriptInterface
    public String getPassword() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getPassword");
        String userName = Des3.encode(getUserName());
        String pwdInfo = "";
        Set<String> infoList = ModuleCommImpl.getInstance().loadSpCache("login_password_set",
                Set.class, new HashSet<String>(5));
        for (String info : infoList) {
            if (!TextUtils.isEmpty(userName) && info.startsWith(userName)) {
                pwdInfo = info;
                break;
            }
        }
        if (!TextUtils.isEmpty(pwdInfo)) {
            String[] pwdInfoParams = pwdInfo.split(":");
            String dse =
                    pwdInfoParams[1];
            String psw = Des3.decode(dse);
            return psw;
        }
        return "";
    }

    /**
     * Re-encodes the decoded password. It returns null when encoding throws.
     */
    @JavascriptInterface
    public String getDesPassword() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getDesPassword");
        String result = null;
        try {
            result = Des3.encode(getPassword());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the shared static server URL from ModuleCommImpl. getJsonByGet uses it as the prefix
     * for relative addresses.
     */
    @JavascriptInterface
    public String getServerUrl() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getServerUrl");
        return ModuleCommImpl.mOldPublicJsServerUrl;
    }

    @JavascriptInterface
    public String getCookie() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getCookie");
        return getWebViewCookies(mActivity);
    }

    /**
     * Reads from whichever context is passed in. It returns null, not "", when no cookie string
     * has been stored.
     */
    public String getWebViewCookies(Context context) {
        SharedPreferences sp = context.getSharedPreferences("js", Context.
                MODE_APPEND);
        return sp.getString(WEBVIEW_COOKIE_SP_LABEL, null);
    }

    /**
     * The third parameter carries the HTTP method: only "post" or "get", in any case, triggers a
     * request, and any other value shows the no-network toast without sending anything. The
     * request runs synchronously on the calling bridge thread.
     */
    @JavascriptInterface
    public void getJsonByGet(final String address, final String callbackjs, final String
            isShowProcess) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getJsonByGet");
        String url = address;
        if (!address.startsWith("http")) {
            url = getServerUrl() + address;
        }
        Log.e(TAG, "getJsonByGet: " + url);
        if (isShowProcess.equalsIgnoreCase("post") || isShowProcess.equalsIgnoreCase("get")) {
            // The first element of the returned array is taken as the response body. It is spliced
            // unquoted into the script, so it must be a valid JavaScript expression such as JSON.
            final String resultJson = (String) ModuleCommImpl.getInstance().requestNetwork
                    (isShowProcess, url, null, null)[0];
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (callbackjs != null && systemWebView != null) {
                        systemWebView.loadUrl("javascript:" + callbackjs + "(" + resultJson +
                                ")");
                    }
                }
            });
        } else {
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    showToast(mActivity.getString(R.string.err_nonetwork));
                }
            });
        }
    }

    /**
     * Flattens the top-level keys of jsonStr into form fields with optString, so nested objects
     * are sent as their JSON text. If jsonStr cannot be parsed, the map stays empty and the POST
     * is sent without fields.
     */
    @JavascriptInterface
    public void getJsonByPost(String url, final String callbackjs, final String jsonStr) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getJsonByPost");
        final Map<String, String> map = new HashMap<String, String>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null)
            jsonObject = new JSONObject();
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            map.put(key, jsonObject.optString(key));
        }

        url = url.replace(" ", "");

        final String responseText = (String) ModuleCommImpl.getInstance().requestNetwork("post", url,
                null, map)[0];
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty response or a missing callback means the page is never called back.
                if (!TextUtils.isEmpty(responseText) && callbackjs != null && systemWebView != null) {
                    systemWebView.loadUrl("javascript:" + callbackjs + "(" + responseText + ")");
                }
            }
        });
    }

    /**
     * Turns a page reference into a loadable URL and opens it in a new instance of this activity.
     * The open argument is not consulted.
     */
    @JavascriptInterface
    public void openWebView(String jsUrl, int open, final String titlename) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "openWebView");
        String urlTemp = "";
        if (jsUrl.startsWith("res:")) {
            String[] jsUrlStr = jsUrl.split("res:");
            urlTemp = "file://" + ModuleCommImpl.getInstance().getFileJsAppPath() + "/" + jsUrlStr[1];
        } else if (jsUrl.startsWith("server:")) {
            urlTemp = "";
        } else if (jsUrl.startsWith("http:") || jsUrl.startsWith("https:")) {
            urlTemp = jsUrl;
        } else {
            urlTemp = "file://" + ModuleCommImpl.getInstance().getFileJsAppPath() + "/" +
                    jsUrl;
        }
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "jsURL: " + urlTemp);
        urlTemp = urlTemp.split("\\?")[0];
        openNewBrowsePage(urlTemp, titlename);
    }

    /**
     * Shows a native dialog whose single button, labelled 确定, runs the page's clickConfirm()
     * function when tapped.
     */
    @JavascriptInterface
    public void showAlertDialog(final String title, final String msg) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "showAlertDialog");
        ModuleCommImpl.getInstance().showDialog(0, title, msg, true, new Runnable() {
            @Override
            public void run() {
                systemWebView.loadUrl(DIALOG_RIGHT_BUTTON_CLICK_URL);
            }
        }, "确定", false, null, null, true);
    }


    public static final String DIALOG_RIGHT_BUTTON_CLICK_URL = "javascript:clickConfirm()";

    /**
     * Stops immediately if GPS is off, because initGPS has then opened the settings screen.
     * Otherwise it uses the last known network-provider fix, or falls back to getMyLocation with
     * the same callback name when there is none.
     */
    @JavascriptInterface
    public void getXY(final String functionName) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getXY");
        if (!initGPS()) { //如果没有打开GPS，则不进行定位
            return;
        }

        String x;
        String y;
        LocationManager locationManager = (LocationManager) mActivity.getSystemService
                (Context.LOCATION_SERVICE);

        Location l = locationManager.getLastKnownLocation
                (LocationManager.NETWORK_PROVIDER);
        if (l == null) {
            getMyLocation(functionName);
        } else {
            float acc = l.getAccuracy();
            // Longitude comes first. Example: longitude 116.4 and latitude 39.9 produce
            // functionName('116.4','39.9').
            x = l.getLongitude() + "";
            y = l.getLatitude() + "";
            Log.v("devlog", x + "____" + y);
            final String x1 = x, y1 = y;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    systemWebView.loadUrl("javascript:" + functionName + "('" + x1 + "','" + y1 +
                            "')");
                }
            });
        }
    }

    /**
     * Null or empty input is ignored. Unlike the override handlers, a missing handler app is not
     * caught, so ActivityNotFoundException propagates to the caller.
     */
    @JavascriptInterface
    public void toSysBrowser(String murl) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "toSysBrowser");
        if (murl == null || murl.equals("")) {
            return;
        }
        Uri uri = Uri.parse(murl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mActivity.startActivity(intent);
    }

    /**
     * Looks up the file-path column for a MediaStore URI. The cursor comes from managedQuery and
     * is left to the activity. If the cursor has no rows, moveToFirst fails and getString throws.
     */
    @JavascriptInterface
    public String getPath(Uri uri) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getPath");
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.managedQuery(uri, projection,
                null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    //setRightBtn
    @JavascriptInterface
    public void setRightBtnVisible(final boolean visible) {
        // The visibility change is posted to the button; GONE also removes it from the layout.
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setRightBtnVisible");
        final Button rightBtnBtn = mUIPluginProxy.getH5PageParameter()
                .rightButton;
        rightBtnBtn.post(new Runnable() {

            @Override
            public void run() {
                if (visible) {
                    rightBtnBtn.setVisibility(View.VISIBLE);
                } else {
                    rightBtnBtn.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The text change is posted to the button because bridge calls run off the UI thread.
     */
    @JavascriptInterface
    public void setRightBtnText(final String txt) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setRightBtnText");
        final Button rightBtnBtn = mUIPluginProxy.getH5PageParameter()
                .rightButton;
        rightBtnBtn.post(new Runnable() {

            @Override
            public void run() {
                rightBtnBtn.setText(txt);
            }
        });
    }

    /**
     * Loads an image relative to the JS app directory as the right button's background. decodeFile
     * returns null for a missing or undecodable file. Errors thrown while building the drawable
     * are caught and only logged in debug builds.
     */
    @JavascriptInterface
    public void setRightBtnImage(final String imageName) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setRightBtnImage");
        String imgSDPath = ModuleCommImpl.getInstance().getFileJsAppPath() + "/" + imageName;
        if (ModuleCommImpl.getInstance().isDebug())
            ModuleCommImpl.getInstance().i(TAG + imgSDPath);
        final Button rightBtnBtn = mUIPluginProxy.getH5PageParameter()
                .rightButton;
        rightBtnBtn.post(new Runnable() {

            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgSDPath);
                    @SuppressWarnings("deprecation")
                    Drawable btnDrawable = new BitmapDrawable(mActivity.getApplication().getResources(), bitmap);
                    rightBtnBtn.setBackgroundDrawable(btnDrawable);
                } catch (Exception e) {
                    if (ModuleCommImpl.getInstance().isDebug()) {
                        Log.e(TAG, "e--->" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Bridge entry point. It runs the five-argument version on the UI thread with an empty suffix,
     * so no extension is ever appended on this path.
     */
    @JavascriptInterface
    public void downLoadFile(final String url, final String dir, final String fileName,
                             final String jsCallback) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "downLoadFile");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downLoadFile(url, dir, fileName, jsCallback, "");
            }
        });
    }

    /**
     * Saves to the JS app directory, or to a subdirectory when dir is non-empty. It opens an
     * already downloaded copy when one exists; otherwise it downloads on a worker thread, opens
     * the result and notifies the page.
     */
    public void downLoadFile(final String url, final String dir, final String fileName, final
    String jsCallback, final String suffix) { // jsCallback js方返调用，fileName 文件名，dir下载到某个目录（js存储根目录）
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "downLoadFile url: " + url);
        String downloadDir = "";
        if (!TextUtils.isEmpty(dir)) {
            downloadDir = ModuleCommImpl.getInstance().getFileJsAppPath() + "/" + dir;
        } else
            downloadDir = ModuleCommImpl.getInstance().getFileJsAppPath();
        // Refuses directories that resolve outside the app path, for example dir = "../x".
        if (!isInsideAppPath(downloadDir)) {
            Toast.makeText(mActivity, getResouceString(R.string.public_download_err), Toast.LENGTH_SHORT).show();
            return;
        }
        File destDir = new File(downloadDir);
        // mkdirs runs only when the directory is missing. The toast appears only if creating it
        // fails.
        if (!destDir.exists() && !destDir.mkdirs()) {
            Toast.makeText(mActivity, "无法创建文件，下载失败！", Toast.LENGTH_SHORT).show();
            return;
        }

        // 把md5 前8位作为前缀
        String md5 = FileNameUtils.md5(url);
        // The first eight characters of FileNameUtils.md5(url) prefix the file name. Example: a
        // hash starting "1a2b3c4d" with file name "a.pdf" gives "1a2b3c4d_a.pdf", so different
        // URLs that share a name get separate local files.
        String s = md5.substring(0, 8);
        String savaFileName = s + "_" + fileName;
        // The suffix is added with a dot only when the name does not already end with it. Example:
        // "x_report" with suffix "pdf" becomes "x_report.pdf", while "x_report.pdf" stays as it
        // is.
        if (!TextUtils.isEmpty(savaFileName) && !TextUtils.isEmpty(suffix) && !savaFileName.endsWith(suffix)) {
            savaFileName += "." + suffix;
        }

        final String saveFullPath = downloadDir + File.separator + savaFileName; // 在目录上添加文件名
        // Repeats the check on the full path, since fileName itself may contain "../" segments.
        if (!isInsideAppPath(saveFullPath)) {
            Toast.makeText(mActivity, getResouceString(R.string.public_download_err), Toast.LENGTH_SHORT).show();
            return;
        }
        // SPCacheUtil maps the intended path to the path the downloader actually used, when those
        // differ. That lets a later call find a file that was saved under another name.
        String fileUri = SPCacheUtil.getString(saveFullPath, "");
        File file;
        if (TextUtils.isEmpty(fileUri)) {
            file = new File(saveFullPath);
        } else {
            file = new File(fileUri);
        }
        // A cache hit opens the existing non-empty file without downloading, and jsCallback is not
        // called in that case. Files whose names end in ".do" are always fetched again.
        if (file.exists() && file.length() > 0 && !file.getName().endsWith(".do")) { // 文件存在且不为空
            openFile(mActivity, file, suffix);
            ModuleCommImpl.getInstance().closeCrrentDialog();
        } else { // 文件不存在则下载
            ModuleCommImpl.getInstance().showProgressDialog(mActivity, mActivity.getString(R.string.public_data_upload), false, null);
            ModuleCommImpl.getInstance().runThread(new Runnable() {
                @Override
                public void run() {
                    ModuleCommImpl.getInstance().download(url, saveFullPath, new DownloadSuccess() {
                        @Override
                        public void success(String filepath, String contentType) {
                            // The alternate path is recorded only when the downloader saved
                            // somewhere other than saveFullPath.
                            if (!filepath.equalsIgnoreCase(saveFullPath)) {
                                SPCacheUtil.putString(saveFullPath, filepath);
                            }
                            openFile(mActivity, new File(filepath), (!TextUtils.isEmpty(suffix)) ? suffix : contentType);
                            ModuleCommImpl.getInstance().closeCrrentDialog();

                            // The page receives saveFullPath, not filepath. A missing callback and
                            // the literal string "undefined" are both skipped.
                            if (!TextUtils.isEmpty(jsCallback) && !"undefined".equals(jsCallback)) {
                                systemWebView.loadUrl("javascript:" + jsCallback + "('"
                                        + saveFullPath + "')");
                            }

                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            ModuleCommImpl.getInstance().closeCrrentDialog();
                            showToast(getResouceString(R.string.public_download_err));
                        }
                    });

                }
            });
        }
    }

    /**
     * Canonical paths resolve ".." and links before comparison. A path matches only when it equals
     * the base or lies under base plus a separator, so "/x/app2" does not match a base of
     * "/x/app". An IOException counts as outside.
     */
    private boolean isInsideAppPath(String path) {
        try {
            String base = new File(ModuleCommImpl.getInstance().getFileJsAppPath()).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @JavascriptInterface
    public String getDeviceName() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getDeviceName");
        // Returns the device model string from Build.MODEL.
        return Build.MODEL;
    }

    public String getFsUrl() {
        // Appends "/api/upload" to the "fsUrl" value read from app metadata.
        return AppMetaUtils.getMetaString(mActivity, "fsUrl") + "/api/upload";
    }

    @JavascriptInterface
    public void goBack() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "goBack");
        // Sets the same pageChangeFlag as refreshPrevPage before leaving the page.
        SharedPreferences sp = mActivity.getSharedPreferences("js", mActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pageChangeFlag", "1");
        editor.commit();
        mActivity.onBackPressed();
    }

    /**
     * Goes back in web history when it can. Otherwise it finishes the activity, and a result of 1
     * first sets RESULT_OK, which makes the parent page reload through onActivityResult.
     */
    @JavascriptInterface
    public void XiexinGoBack(final int result) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "XiexinGoBack");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (systemWebView.canGoBack()) {
                    systemWebView.goBack();
                } else if (result == 1) {
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Opens a child instance of this activity with the page in the "html" extra, which the child
     * reads as mUrl, the cached XieXinToken, and is_root_page false. The hook is registered before
     * starting, so the child's result reaches onActivityResult.
     */
    @JavascriptInterface
    public void XiexinOpenNewWebView(final String html) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "XiexinOpenNewWebView");
        Intent intent = new Intent(mActivity, mActivity.getClass());
        intent.putExtra("html", html);
        String value = ModuleCommImpl.getInstance().loadSpCache("XieXinToken",
                String.class, "");
        intent.putExtra("XieXinToken", value);
        intent.putExtra("is_root_page", false);
        mUIPluginProxy.getUIPluginImpl().setActivityResultHook(this);
        mActivity.startActivityForResult(intent, XIEXIN_NEW_WEB);
    }

    /**
     * Returns null when getDeviceId throws, for example a SecurityException raised without
     * phone-state permission.
     */
    @JavascriptInterface
    public String getUuid() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "getUuid");
        TelephonyManager tm = (TelephonyManager) mActivity.getWindow().getContext().getSystemService(Context
                .TELEPHONY_SERVICE);
        String uuid = null;
        try {
            uuid = tm.getDeviceId();
        } catch (Exception e) {
            Log.i("error", e.getMessage());
        }
        return uuid;
    }

    /**
     * Handles only tel:, sms: and mailto:; any other input is ignored. Splitting on the prefix
     * gives ["", rest], so "tel:123" yields "123". tel: only opens the dialer via ACTION_DIAL, and
     * sms: is rewritten to smsto: for ACTION_SENDTO.
     */
    @JavascriptInterface
    public void callSystemAbility(String url) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "callSystemAbility");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "callSystemAbility url : " + url);
        if (url == null) {
            return;
        } else {
            if (url.startsWith("tel:")) {
                String[] split = url.split("tel:");
                String tempNumber = split[1];
                Uri uri = Uri.parse("tel:" + tempNumber);
                Intent local = new Intent(Intent.ACTION_DIAL, uri);
                mActivity.startActivity(local);
            } else if (url.startsWith("sms:")) {
                String[] split = url.split("sms:");
                String tempNumber = split[1];
                Uri uri = Uri.parse("smsto:" + tempNumber);
                Intent local = new Intent(Intent.ACTION_SENDTO, uri);
                mActivity.startActivity(local);
            } else if (url.startsWith("mailto:")) {
                String[] split = url.split("mailto:");
                String tempNumber = split[1];
                Uri uri = Uri.parse("mailto:" + tempNumber);
                Intent local = new Intent(Intent.ACTION_SENDTO, uri);
                mActivity.startActivity(local);
            }
        }
    }

    @JavascriptInterface
    public void naviNavigation(String startPoint, String endPoint) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "naviNavigation");
        // The location module is re-initialised before the start and end points are handed to it.
        mBaiduLocationModule.init(mActivity, this);
        mBaiduLocationModule.naviNavigation(startPoint, endPoint);
    }

    @JavascriptInterface
    public void mapNavigation(String startPoint, String endPoint) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "mapNavigation");
        // The location module is re-initialised before the start and end points are handed to it.
        mBaiduLocationModule.init(mActivity, this);
        mBaiduLocationModule.mapNavigation(startPoint, endPoint);
    }

    @JavascriptInterface
    public void mapShowAnnotations(String[] datas) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "mapShowAnnotations");
        // The location module is re-initialised before the annotation data is handed to it.
        mBaiduLocationModule.init(mActivity, this);
        mBaiduLocationModule.mapShowAnnotations(datas);
    }

    /**
     * The flag selects the capture mode: 0 and unknown values call doCamera(), 1 calls
     * doCamera(2), and 2 turns on compression before doCamera().
     */
    @JavascriptInterface
    public void callSysCamera(final String callbackjs, final int is) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "callSysCamera");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "callSysCamera : " + callbackjs + " flag : " + is);
        mMediaModule.init(mActivity, this);
        mMediaModule.callbackjs = callbackjs;
        // isCompress is reset on every call so compression chosen earlier does not carry over.
        mMediaModule.isCompress = false;
        if (is == 0) {
            mMediaModule.doCamera();
        } else if (is == 1) {
            mMediaModule.doCamera(2);
        } else if (is == 2) { // 压缩
            mMediaModule.isCompress = true;
            mMediaModule.doCamera();
        } else {
            mMediaModule.doCamera();
        }
    }

    /**
     * Uses the same flag mapping as callSysCamera, applied to the gallery picker. isCompress is
     * reset first on every call.
     */
    @JavascriptInterface
    public void callSysAlbum(final String callbackjs, final int is) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "callSysAlbum");
        if (ModuleCommImpl.getInstance().isDebug())
            Log.d(TAG, "callSysAlbum : " + callbackjs + " flag : " + is);
        mMediaModule.init(mActivity, this);
        mMediaModule.callbackjs = callbackjs;
        mMediaModule.isCompress = false;
        if (is == 0) {
            mMediaModule.doGallery();
        } else if (is == 1) {
            mMediaModule.doGallery(2);
        } else if (is == 2) { // 压缩
            mMediaModule.isCompress = true;
            mMediaModule.doGallery();
        } else {
            mMediaModule.doGallery();
        }
    }

    @JavascriptInterface
    public void signDoc(String base) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "signDoc");
        // Only logs the received value; nothing is signed.
        Log.d(TAG, "signDoc--> " + base);
    }

    @JavascriptInterface
    public void startIMChat(final String userId) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "startIMChat");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opening the chat page is delegated to the plugin implementation, on the UI
                // thread.
                mUIPluginProxy.getUIPluginImpl().openImPage(userId);
            }
        });

    }

    @JavascriptInterface
    public void BrowsePics(final String[] imgUrls, final int index) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "BrowsePics");
        // Opens PhotoActivity with the image list and starting index. It is started with
        // FLAG_ACTIVITY_NEW_TASK.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // show gallery
                Intent intent = new Intent(mActivity, PhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArray("IMAGES", imgUrls);
                bundle.putInt("IMAGE_POSITION", index);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }
        });

    }

    @JavascriptInterface
    public void logout() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "logout");
        // Behaves exactly like GoToLogin.
        mUIPluginProxy.getUIPluginImpl().showLoginView(false);
    }

    @JavascriptInterface
    public void GoToLogin() {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "GoToLogin");
        // Behaves exactly like logout.
        mUIPluginProxy.getUIPluginImpl().showLoginView(false);
    }


    @JavascriptInterface
    public void twoDimension(final String jsCallback) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "twoDimension");
        // Stores the callback on the media module, then starts the scan on the UI thread.
        mMediaModule.init(mActivity, this);
        mMediaModule.callbackjs = jsCallback;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMediaModule.twoDimension(jsCallback);
            }
        });
    }

    @JavascriptInterface
    public void setProgressBar(boolean isShow) {
        // Has no effect beyond the trackEvent call.
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "setProgressBar");
    }

    @JavascriptInterface
    public void share(String platform, String title, String content, String
            imgPath) {
        ModuleCommImpl.getInstance().trackEvent(SERVICE_NAME, "share");
        // Only logs; nothing is shared.
        Log.d(TAG, "share...");
    }

    /**
     * fastjson target for a single upload response. uploadPhoto reads only id from it.
     */
    private class UploadEntity implements Serializable {
        public UploadEntity() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child page opened with XIEXIN_NEW_WEB that returns RESULT_OK triggers a reload of this
        // page.
        if (requestCode == XIEXIN_NEW_WEB) { // 刷新当前页面
            if (resultCode == Activity.RESULT_OK) {
                systemWebView.reload();
            }
        }
        // This check is independent of the request code. Any non-OK result answers a pending file
        // chooser with null and clears it, so the chooser can be opened again.
        if (resultCode != Activity.RESULT_OK && mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
    }
}
