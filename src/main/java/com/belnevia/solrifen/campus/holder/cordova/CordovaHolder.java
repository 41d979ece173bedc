/*
 * Hosts a Cordova web view inside an Android activity and connects it to the activity's lifecycle,
 * menus and activity results. Construction reads the Cordova preferences and plugin entries, with
 * intent extras overlaid. The first call to init, getWebView, loadUrl or, in pull mode,
 * setContainer builds the engine, the web view and the CordovaInterfaceImpl. setContainer must run
 * before init, because init adds the web view to mContainer, and the activity must be a
 * CordovaActivity. In pull mode the web view sits inside a refresh layout whose gestures are sent
 * to JavaScript through kept callback contexts. onMessage turns load errors into an inline
 * certificate page or a bundled offline page.
 */
package com.belnevia.solrifen.campus.holder.cordova;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.IUIPluginProxy;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.CordovaActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.widget.RefreshLayout;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.apache.cordova.config.PageProgressLisenter;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetworkRefreshListener;
import unnamed.TitleBarViews;

public class CordovaHolder {
    public Activity                   mActivity;
    /**
     * Set by togglePullUp when load-more is enabled and cleared when it is disabled; onLoadMore
     * sends a kept OK result through it so one JavaScript callback fires on every gesture.
     */
    public CallbackContext            mLoadMoreCallbackContext;
    /**
     * Refresh counterpart of mLoadMoreCallbackContext, managed by togglePullRefresh and used by
     * onRefresh.
     */
    public CallbackContext            mRefreshCallbackContext;
    public CordovaWebView             mCordovaWebView;
    /**
     * Parent that init inserts the web view into at index 0; in pull mode setContainer replaces it
     * with the refresh layout, so the web view ends up inside that layout.
     */
    public ViewGroup                  mContainer;
    public PageProgressLisenter       mPageProgressLisenter;
    /**
     * Read only by setContainer, which creates the refresh layout when this is true.
     */
    public boolean                    mNeedPullMode;
    public boolean                    hasCordovaPermission;
    public CordovaPreferences         preferences;
    public List<PluginEntry>          pluginEntries;
    public CordovaInterfaceImpl       cordovaInterface;
    public RefreshLayout              refreshLayout;
    /**
     * Reloaded from the "KeepRunning" preference on every loadUrl; handleResume gets it directly,
     * and onPause also keeps running while an activity result is pending.
     */
    public boolean                    keepRunning      = true;
    public int                        mRetrySize       = 0;

    public CordovaHolder(Activity mActivity) {
        this.mActivity = mActivity;
        // mActivity must be assigned first because loadConfig reads the activity's intent extras.
        loadConfig();
    }

    public CordovaHolder(Activity mActivity, boolean mNeedPullMode, boolean tempHasPermission) {
        this.mActivity = mActivity;
        this.mNeedPullMode = mNeedPullMode;
        hasCordovaPermission = tempHasPermission;
        loadConfig();
    }

    /**
     * 默认修改
     */
    private CordovaInterfaceImpl doMakeCordovaInterface() {
        return new CordovaInterfaceImpl(mActivity) {
            @Override
            public Object onMessage(String id, Object data) {
                // Delegates engine messages to the holder, so message handling is shared with
                // onReceivedError and the title logic.
                return CordovaHolder.this.onMessage(id, data);
            }

            @Override
            public boolean trustOnReceivedSslError(SslError error) {
                // 检查是否开启了https证书拦截
                TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
                // A tenant setting of "no", in any letter case, accepts the certificate error and
                // shows nothing.
                if (tenantInfo != null && "no".equalsIgnoreCase(tenantInfo.badHttpsBlock)) return true;

                JSONObject mJSONObject = new JSONObject();
                try {
                    // HTML escaping is turned off in Gson so that the htmlEncode call below is the
                    // only escaping step and the details are not escaped twice.
                    Gson mGson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
                    // The details are shown inside an HTML page, so they are escaped
                    String sslErrorJson = TextUtils.htmlEncode(mGson.toJson(error));
                    String errorHost = Uri.parse(error.getUrl()).getHost();
                    // The code -1202 is the marker onReceivedError checks to render this
                    // description inline instead of loading the offline page.
                    mJSONObject.put("errorCode", -1202);
                    mJSONObject.put("description", "此服务器的证书无效。您可能正连接到一个伪装成\"" + errorHost + "\"的服务器，这会威胁到您的机密信息的安全。" + "<br/><br/>详细信息:" + "<br/>" + "<pre><code>" + sslErrorJson + "</code></pre>");
                    mJSONObject.put("url", "");
                } catch (JSONException e) {
                }
                // Goes through CordovaHolder.onMessage, which sets this title only if the title
                // view is still empty, then shows the warning page.
                onMessage("setTitle", "访问不信任页面");
                onMessage("onReceivedError", mJSONObject);
                return false;
            }
        };
    }

    private void initRefreshLayout() {
        // Every gesture starts disabled; togglePullRefresh, togglePullUp or setSpringViewEnable
        // turn them on later.
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new NetworkRefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Nothing is sent unless JavaScript has registered a callback through
                // togglePullUp.
                if(mLoadMoreCallbackContext != null){
                    PluginResult mPluginResult = new PluginResult(PluginResult.Status.OK);
                    // Keeping the callback lets later gestures reuse the same JavaScript callback
                    // instead of consuming it once.
                    mPluginResult.setKeepCallback(true);
                    mLoadMoreCallbackContext.sendPluginResult(mPluginResult);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if(mRefreshCallbackContext != null){
                    PluginResult mPluginResult = new PluginResult(PluginResult.Status.OK);
                    mPluginResult.setKeepCallback(true);
                    mRefreshCallbackContext.sendPluginResult(mPluginResult);
                }
            }
        });
    }

    /**
     * Display an error dialog (debug mode only); when dismissed with exit set, page loading is ended.
     *
     * @param title
     *            Title for the dialog
     * @param message
     *            The message for the dialog
     * @param button
     *            The button text
     * @param exit
     *            Whether to end page loading when the dialog is dismissed
     */
    public void displayError(final String title, final String message, final String button, final boolean exit) {
        // Outside debug mode the call returns at once and no dialog is shown.
        if(!LogUtil.DEBUG_MODE) {
            return;
        }
        // Dialogs must be built on the UI thread, and callers may run elsewhere.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(mActivity);
                    dlg.setMessage(message);
                    dlg.setTitle(title);
                    // Not cancelable, so the button is the only way to dismiss it, and endLoading
                    // runs only through that path.
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(button, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (exit) {
                                if (mPageProgressLisenter != null) {
                                    mPageProgressLisenter.endLoading();

                                }
                            }
                        }
                    });
                    dlg.create();
                    dlg.show();
                } catch (Exception e) {
                    if(LogUtil.DEBUG_MODE){
                        LogUtil.i(e.getMessage(), e);
                    }
                }
            }
        });
    }

    public void finishPullRefresh() {
        if(refreshLayout == null){
            return;
        }
        // Refresh layout calls are posted to the main thread; without a layout, as in non-pull
        // mode, the call does nothing.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefreshing();
            }
        });
    }

    public void finishPullUp() {
        if(refreshLayout == null){
            return;
        }
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadmore();
            }
        });
    }

    public CordovaWebView getCordovaWebView() {
        return mCordovaWebView;
    }

    /**
     * Initialises lazily, so mContainer must already be set when this is the first call.
     */
    public View getWebView() {
        if (mCordovaWebView == null) {
            init();
        }
        return mCordovaWebView.getView();
    }

    /**
     * Initialize webview.
     */
    public void init() {
        if(LogUtil.DEBUG_MODE){
            Log.i("time", "HomePresenter-init()--before" + String.valueOf(SystemClock.uptimeMillis()));
        }

        //加载webView
        mCordovaWebView = makeWebView();

        //加权限
        mCordovaWebView.setHasPermission(hasCordovaPermission);

        //set CordovaHolder;
        mCordovaWebView.setCordovaHolder(this);

        if (LogUtil.DEBUG_MODE) {
            Log.i("time", "HomePresenter-init()--1after" + String.valueOf(SystemClock.uptimeMillis()));
        }

        WebView webView = (WebView) mCordovaWebView.getView();
        // Fills the container, and index 0 places the web view before any existing children.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //添加 webView到布局中
        mContainer.addView(webView, 0);

        // Requires the activity to be a CordovaActivity; the title bar's web view reference is
        // updated to the new view.
        TitleBarViews mTitleBarViews = ((CordovaActivity) mActivity).getH5PageParameter();
        if (mTitleBarViews != null) mTitleBarViews.webView = webView;

        // The interface is created only when missing, with intent extras treated as restorable
        // state, and the web view is initialised only once.
        if (!mCordovaWebView.isInitialized()) {
            if (cordovaInterface == null) {
                makeCordovaInterface(mActivity.getIntent().getExtras());
            }
            mCordovaWebView.init(cordovaInterface, pluginEntries, preferences);
        }

        // Runs on every init, after the plugin manager exists, so the interface can reach the
        // plugins.
        cordovaInterface.onCordovaInit(mCordovaWebView.getPluginManager());

        // Wire the hardware volume controls to control media if desired.
        String volumePref = preferences.getString("DefaultVolumeStream", "");
        // Uppercasing with Locale.ENGLISH makes "media" match whatever the device locale is.
        if ("MEDIA".equals(volumePref.toUpperCase(Locale.ENGLISH))) {
            mActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    public void loadConfig() {
        // Load the Cordova configuration
        ConfigXmlParser parser = ConfigXmlParser.getInstance(UIUtils.getContext());
        preferences = parser.getPreferences();
        // Overlays the activity's intent extras on the config.xml preferences, so extras can
        // supply preference values.
        preferences.setPreferencesBundle(mActivity.getIntent().getExtras());
        pluginEntries = parser.getPluginEntries();
    }

    /**
     * Load the url into the webview.
     *
     * @param url
     */
    public void loadUrl(String url) {
        if (mCordovaWebView == null) {
            init();
        }

        // Refreshed before each load so onPause and onResume use the current preference.
        keepRunning = preferences.getBoolean("KeepRunning", true);

        if (LogUtil.DEBUG_MODE) {
            Log.i("time", "HomePresenter-loadUrl()--loadUrlIntoView--before" + String.valueOf(SystemClock.uptimeMillis()));
        }

        // true asks Cordova to recreate plugins for the newly loaded page.
        mCordovaWebView.loadUrlIntoView(url, true);

        if (LogUtil.DEBUG_MODE) {
            Log.i("time", "HomePresenter-loadUrl()--loadUrlIntoView--after" + String.valueOf(SystemClock.uptimeMillis()));
        }

    }

    /**
     * 默认的配置
     */
    public void makeCordovaInterface(Bundle savedInstanceState) {
        // Each call replaces the current interface; a non-null bundle restores state saved earlier
        // by onSaveInstanceState.
        cordovaInterface = doMakeCordovaInterface();
        if (savedInstanceState != null) {
            cordovaInterface.restoreInstanceState(savedInstanceState);
        }
    }

    /**
     * 定制设置
     */
    public CordovaWebView makeWebView() {
        CordovaWebViewEngine engine = makeWebViewEngine();
        // The engine gets a back-reference to the web view that wraps it; the null check guards
        // that link only.
        CordovaWebViewImpl mCordovaWebViewImpl = new CordovaWebViewImpl(engine);
        if (engine != null) engine.setCordovaWebViewImpl(mCordovaWebViewImpl);
        return mCordovaWebViewImpl;
    }

    public CordovaWebViewEngine makeWebViewEngine() {
        //定制设置
        return CordovaWebViewImpl.createEngine(mActivity, preferences).setPageProgressLisenter(mPageProgressLisenter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // cordovaInterface must already exist, so init or makeCordovaInterface has to run before
        // this, onSaveInstanceState and setActivityResultRequestCode.
        cordovaInterface.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Called by the system when the device configuration changes while your activity is running. Note: If your application targets Android 3.2
     * (API level 13) or higher, you should also declare the "screenSize" configuration value, as the screen size changes when the device switches
     * between portrait and landscape orientations.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (mCordovaWebView == null) {
            return;
        }

        PluginManager pluginManager = mCordovaWebView.getPluginManager();
        if (pluginManager != null) {
            pluginManager.onConfigurationChanged(newConfig);
        }
    }

    public void onCreateOptionsMenu(Menu menu) {
        if (mCordovaWebView != null) {
            // Menu events reach plugins as plugin-manager messages; before init they are dropped.
            mCordovaWebView.getPluginManager().postMessage("onCreateOptionsMenu", menu);
        }
    }

    public void onDestroy() {
        if (mCordovaWebView != null) {
            mCordovaWebView.handleDestroy();
        }
    }

    public Object onMessage(String id, Object data) {
        if ("onReceivedError".equals(id)) {
            // Expects a JSONObject with errorCode, description and url; a missing key is only
            // logged in debug mode and no error page is shown.
            final JSONObject d = (JSONObject) data;
            try {
                onReceivedError(d.getInt("errorCode"), d.getString("description"), d.getString("url"));
            } catch (JSONException e) {
                if(LogUtil.DEBUG_MODE){
                    LogUtil.i(e.getMessage(),e);
                }
            }
        } else if ("exit".equals(id)) {
        } else if ("onPageStarted".equals(id)) {
        } else if ("onPageFinished".equals(id)) {

            // After the offline page loads, the history is cleared so back navigation cannot
            // return to the failed pages behind it.
            if (String.valueOf(data).contains("loading_status_not_net.html")) {
                mCordovaWebView.clearHistory();
            }

            // The close button is shown only when the web view has history to go back through.
            if (mActivity != null && mActivity instanceof IUIPluginProxy) {
                ((IUIPluginProxy) mActivity).showCloseBtn(mCordovaWebView.canGoBack());
            }
        } else if ("setTitle".endsWith(id)) {

            if (mActivity != null && mActivity instanceof IUIPluginProxy) {
                try {
                    TitleBarViews mH5PageParameter = ((IUIPluginProxy) mActivity).getH5PageParameter();
                    if (mH5PageParameter != null) {
                        if (mH5PageParameter.titleView != null) {
                            // Only an empty title is filled, so a title already set by the host or
                            // the page is kept.
                            if (TextUtils.isEmpty(mH5PageParameter.titleView.getText().toString())) {
                                mH5PageParameter.titleView.setText(data.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    if(LogUtil.DEBUG_MODE){
                        LogUtil.i(e.getMessage(),e);
                    }
                }
            }
        }
        // Every message id gets null back.
        return null;
    }

    /**
     * Called by the system when a new Intent is received.
     *
     * @param intent
     *            The new intent.
     */
    public void onNewIntent(Intent intent) {
        if (mCordovaWebView != null) {
            mCordovaWebView.onNewIntent(intent);
        }
    }

    public void onOptionsItemSelected(MenuItem item) {
        if (mCordovaWebView != null) {
            mCordovaWebView.getPluginManager().postMessage("onOptionsItemSelected", item);
        }
    }

    public void onPause() {

        if (mCordovaWebView != null) {
            // Keep running while an activity result is still pending
            boolean keepRunning = this.keepRunning || this.cordovaInterface.activityResultCallback != null;
            mCordovaWebView.handlePause(keepRunning);
        }
    }

    public void onPrepareOptionsMenu(Menu menu) {
        if (mCordovaWebView != null) {
            mCordovaWebView.getPluginManager().postMessage("onPrepareOptionsMenu", menu);
        }
    }

    /**
     * Show an error page for a failed load.
     *
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    public void onReceivedError(final int errorCode, final String description, final String failingUrl) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // Error -1202 from trustOnReceivedSslError shows its already escaped
                    // description inline; every other code opens the bundled offline page.
                    if (-1202 == errorCode){
                        // May call init if the web view does not exist yet.
                        View mWebView = getWebView();
                        if (mWebView instanceof SystemWebView) {
                            // The viewport meta fixes the scale at 1.0 and disables user zoom for
                            // the warning page.
                            String mErrorData = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head><body>" + "<div> " + description + "</div>" + " </body></html>";
                            ((SystemWebView) mWebView).loadData(mErrorData, "text/html", "utf-8");
                        }
                    }else {
                        mCordovaWebView.loadUrl("file:///android_asset/loading_status_not_net.html" + "?failUrl=" + URLEncoder.encode(failingUrl, "utf-8"));
                    }
                } catch (Exception e) {
                    if(LogUtil.DEBUG_MODE){
                        LogUtil.e(e.getMessage(),e);
                    }
                }
            }
        });
    }

    public void onResume() {

        if (mCordovaWebView == null) {
            return;
        }

        // The decor view takes focus before the web view resumes.
        mActivity.getWindow().getDecorView().requestFocus();

        mCordovaWebView.handleResume(keepRunning);

    }

    public void onSaveInstanceState(Bundle outState) {
        cordovaInterface.onSaveInstanceState(outState);
    }

    public void onStart() {
        if (mCordovaWebView == null) {
            return;
        }
        mCordovaWebView.handleStart();
    }

    public void onStop() {
        if (mCordovaWebView == null) {
            return;
        }
        mCordovaWebView.handleStop();
    }

    public void setActivityResultRequestCode(int requestCode) {
        cordovaInterface.setActivityResultRequestCode(requestCode);
    }

    /**
     * 需要下拉刷新 则初始话
     */
    public void setContainer(ViewGroup container) {
        this.mContainer = container;
        // In pull mode mContainer is switched to the refresh layout before init, so init adds the
        // web view inside that layout rather than directly to container.
        if (mNeedPullMode) {
            View twinkingLayout = UIUtils.inflate(R.layout.twinkling_refresh_layout);
            refreshLayout = (RefreshLayout) twinkingLayout.findViewById(R.id.twink_refresh);
            refreshLayout.setBackgroundColor(UIUtils.getColor(R.color.bg_lv2));
            twinkingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mContainer = refreshLayout;

            //添加刷新布局到容器中
            container.addView(twinkingLayout, 0);

            if (mCordovaWebView == null) {
                init();
            }
            initRefreshLayout();
            // Runs after the web view has been added as the layout's child and the listeners are
            // set.
            refreshLayout.onFinishInflate();
        }
    }

    //页面 Loading 显示
    public void setPageProgressLisenter(PageProgressLisenter pageProgressLisenter) {

        if (mCordovaWebView != null) {
            // An existing engine is updated now, and the cached value below covers engines created
            // later.
            mCordovaWebView.getEngine().setPageProgressLisenter(pageProgressLisenter);
        }

        //先缓存一下, 之后创建的引擎也会使用
        this.mPageProgressLisenter = pageProgressLisenter;
    }

    /**
     * The refresh gesture, the load-more gesture and nested scrolling are switched together.
     */
    public void setRefreshLayoutNestScrollEnable(boolean runNested) {
        if (refreshLayout != null) {
            setSpringViewEnable(runNested);
            refreshLayout.setNestedScrollingEnabled(runNested);
        }
    }

    public void setSpringViewEnable(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
            refreshLayout.setEnableLoadmore(enable);
        }
    }

    public void startPullRefresh() {

        if(refreshLayout == null){
            return;
        }
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.startRefresh();
                // The indicator stops after 5 × 1000 ms, that is 5 seconds, even if
                // finishPullRefresh is never called.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 5 * 1000);
            }
        });

    }

    public void togglePullRefresh(final boolean enableRefresh, final CallbackContext callbackContext) {

        if(refreshLayout == null){
            return;
        }

        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setEnableRefresh(enableRefresh);
            }
        });

        // The callback is stored at once while the enable flag changes later on the main thread;
        // disabling clears it, so no further refresh results are sent.
        mRefreshCallbackContext = !enableRefresh ? null : callbackContext;
    }

    public void togglePullUp(final boolean enableLoadMore, final CallbackContext callbackContext) {

        if(refreshLayout == null){
            return;
        }

        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setEnableLoadmore(enableLoadMore);
            }
        });

        // Same rule as togglePullRefresh: disabling load-more drops the callback, and enabling
        // replaces any earlier one.
        mLoadMoreCallbackContext = !enableLoadMore ? null : callbackContext;
    }
}
