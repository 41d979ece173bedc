/*
 * Hosts a Cordova web page under a native title bar. The static openers pack the title, URL and
 * display flags into an Intent and start it from the foreground activity. callSuperOnCreateBefore
 * reads the flags that the layout choice needs. init rewrites the URL (cache-busting timestamp,
 * remote-debug flag, landscape lock), and initView hands the title-bar views to the shared
 * mH5PageParameter. getCordovaHolder builds the web container once, with a URL interceptor that
 * routes special links to dialogs, downloads, external apps or native routers, and a load listener
 * that hides the wave progress. The static mOpenAppFlag is shared by every instance: openApp sets
 * it, needPullMode reads it, and building the holder or leaving the page clears it.
 */
package com.belnevia.solrifen.campus.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.module.basis.system.net.cookie.CookieJarManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.solrifen.module.IClientModuleHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.module.IGetWebView;
import com.belnevia.solrifen.campus.activity.module.WebViewScrollToAnim;
import com.belnevia.solrifen.campus.cordova.UIViewPlugin;
import com.belnevia.solrifen.campus.holder.cordova.CordovaHolder;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.presenter.app.BrowsePagePresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IBrowsePageView;
import com.belnevia.solrifen.plus.model.OssAppConfig;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.user.bean.event.FeedBackEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.config.PageProgressLisenter;
import org.apache.cordova.engine.IShouldOverrideUrlLoading;
import org.apache.cordova.engine.SystemWebView;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import okhttp3.Cookie;
import unnamed.FileAttachmentUtils;
import unnamed.MampUrlRouter;
import okhttp3.HttpUrl;
import unnamed.StatusBarUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BottomMarginHighlight;
import unnamed.ToastUtil;

import zhy.com.highlight.HighLight;

/**
 * 标题栏网页
 **/
public class BrowsePageActivity extends BaseCommActivity<BrowsePagePresenter> implements IBrowsePageView, IClientModuleHelper, View.OnClickListener {

    /**
     * Root layout of the page; showNextKnownTipView adds tip placeholder views to it and anchors
     * the highlight overlay on it.
     */
    public RelativeLayout mRlRoot;
    public View mTitleBar;
    public View mTitleBarNoSplit;
    public static final String TAG = "BrowsePageActivity";
    /**
     * Static, so one value spans all instances: true from openApp until a holder is created or the
     * back handler finishes the page, and needPullMode returns its negation.
     */
    public static boolean mOpenAppFlag = false;


    /**
     * An empty URL only shows a 1.5 second warning and starts nothing. This overload also records
     * a tracking position and fixes the page to a visible title bar, default bar color and
     * non-full-screen layout.
     */
    public static void open(String title, String urlString, String shencePosition) {
        if (TextUtils.isEmpty(urlString)) {
            MessageManager.showMessage("无法打开无效地址", MessageManager.SingleMessageType.WARNING, 1500);
            return;
        }
        Activity activity = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(activity, BrowsePageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", urlString);
        intent.putExtra("shence_position", shencePosition);
        intent.putExtra("isHideTitle", false);
        intent.putExtra("navBarBgColor", "");
        intent.putExtra("isFullWebView",false);
        activity.startActivity(intent);
    }

    /**
     * Delegates with the title shown and an empty bar color, ending in the five-argument overload
     * with isFullWebView false.
     */
    public static void open(String title, String urlString) {
        open(title, urlString, false,"");
    }


    public static void open(String title, String urlString, boolean isHideTitle, String navBarBgColor) {
        open(title, urlString, isHideTitle,navBarBgColor,false);
    }

    /**
     * Unlike the first overload, this one sets no shence_position extra, so the three-argument
     * form is the one that carries a tracking position.
     */
    public static void open(String title, String urlString, boolean isHideTitle, String navBarBgColor,boolean isFullWebView) {
        if (TextUtils.isEmpty(urlString)) {
            MessageManager.showMessage("无法打开无效地址", MessageManager.SingleMessageType.WARNING, 1500);
            return;
        }
        Activity activity = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(activity, BrowsePageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", urlString);
        intent.putExtra("isHideTitle", isHideTitle);
        intent.putExtra("navBarBgColor", navBarBgColor);
        intent.putExtra("isFullWebView",isFullWebView);
        activity.startActivity(intent);
    }

    /**
     * Logs the launch parameters and syncs login state first. When the BUGLY_REPORT preference is
     * on, it also reads the WebView cookies for the URL before the page opens.
     */
    public static void openApp(String title, String openUrl, AppService appService) {
        if (TextUtils.isEmpty(openUrl)) {
            MessageManager.showMessage("无法打开无效地址", MessageManager.SingleMessageType.WARNING, 1500);
            return;
        }
        BuglyLog.e(TAG, BaseChatActivity.getCustomParams(false).toString() + " 打开App时：title=" + title + ",openUrl=" + openUrl+",appService="+new Gson().toJson(appService));
        LoginCommonHelper.syncLoginState();
        boolean isDebugMode = SPCacheUtil.getBoolean("BUGLY_REPORT",false);
        if (isDebugMode) {
            CookieJarManager.getCookiesFromWebView(openUrl);
        }
        // Set before the activity starts so that needPullMode returns false for this page;
        // getCordovaHolder clears it again once the holder exists.
        mOpenAppFlag = true;
        Activity activity = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(activity, BrowsePageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", openUrl);
        intent.putExtra("openApp", true);
        /**
         * 显示loading
         */
        intent.putExtra("progressShow", true);
        if (appService != null) {
            // The cast requires AppService to be Parcelable; init reads it back under appInfo, and
            // initView uses its appId to decide whether the feedback text appears.
            intent.putExtra("appInfo", (Parcelable) appService);
        }
        activity.startActivity(intent);
    }

    /**
     * Passes hasCordovaPermission explicitly. callSuperOnCreateBefore defaults it to true when
     * absent, so in this class only this opener can turn it off.
     */
    public static void openWithPermission(String title, String urlString, boolean hasCordovaPermission) {
        if (TextUtils.isEmpty(urlString)) {
            MessageManager.showMessage("无法打开无效地址", MessageManager.SingleMessageType.WARNING, 1500);
            return;
        }
        Activity activity = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(activity, BrowsePageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", urlString);
        intent.putExtra("shence_position", "同学圈");
        intent.putExtra("isHideTitle", false);
        intent.putExtra("navBarBgColor", "");
        intent.putExtra("isFullWebView",false);
        intent.putExtra("hasCordovaPermission",hasCordovaPermission);
        activity.startActivity(intent);
    }

    public TextView mTvTitle;
    public Button mBackBtn;
    public LinearLayout mBackLl;

    /**
     * Both come from the Intent. mUrl is rewritten in init and then reused by the back handler,
     * the reload after a cookie mismatch, the course-detail check and the share listener.
     */
    public String mTitle;
    public String mUrl;
    public View split;

    public RelativeLayout mRlContainer;

    /**
     * Set in onDestroy; the delayed score submission checks it so it does not run for a destroyed
     * page.
     */
    public boolean isDestroy;

    /**
     * Normalized in init to start with a hash so Color.parseColor accepts it.
     */
    public String navBarBgColor;

    public boolean isHideTitle;
    public boolean isFullWebView;
    public AppService appService;

    /**
     * Reads these extras before the superclass step runs, because getContentViewId picks the
     * layout from isFullWebView.
     */
    @Override
    public void callSuperOnCreateBefore() {
        hasCordovaPermission = getIntent().getBooleanExtra("hasCordovaPermission",true);
        isFullWebView = getIntent().getBooleanExtra("isFullWebView",false);
        super.callSuperOnCreateBefore();
    }

    /**
     * Back presses never reach the default handling: only the first ACTION_DOWN (repeat count 0)
     * clicks the back container. Key-ups and repeats are consumed with no action, so one press
     * triggers the back logic exactly once.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //返回键交给标题栏返回按钮处理
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (mBackLl != null) {
                    mBackLl.performClick();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Intent intent = getIntent();
        // With no Intent the method stops early, leaving mUrl, colors and flags at their defaults.
        if (intent == null) {
            return;
        }
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        // When the tenant disables caching, a timestamp parameter is added to defeat the cache.
        // For example, "/page?a=1" becomes "/page?a=1&timestamp=<current millis>". Campusapp and
        // timetable links are left unchanged.
        if (tenantInfo != null && "YES".equalsIgnoreCase(tenantInfo.appCacheDisable)) {
            // 如果租户配置了忽略缓存
            if (!mUrl.contains("www.campusapp.example") && !mUrl.contains("schoolTimetable/mobile") && !mUrl.contains("mobile/mySchoolTimetable")) {
                Log.e(TAG, "租户配置了忽略缓存&&非campusapp链接&&非课表链接，需要加上随机参数");
                // HttpUrl.parse returns null for strings that are not valid http or https URLs,
                // and such a URL is left unchanged.
                HttpUrl parse = HttpUrl.parse(mUrl);
                if (parse != null) {
                    HttpUrl.Builder builder = parse.newBuilder();
                    builder.addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()));
                    mUrl = builder.toString();
                }
            }
        }

        // Requires both the BUGLY_REPORT preference and FileAttachmentUtils.isDebugMode. When the
        // cache rule also applied, the URL ends with
        // ...&timestamp=<millis>&cpdailyRemoteDebug=true because each builder appends at the end.
        boolean isDebugMode = SPCacheUtil.getBoolean("BUGLY_REPORT",false);
        if (isDebugMode && FileAttachmentUtils.isDebugMode()) {
            HttpUrl parse = HttpUrl.parse(mUrl);
            if (parse != null) {
                HttpUrl.Builder builder = parse.newBuilder();
                builder.addQueryParameter("cpdailyRemoteDebug", "true");
                mUrl = builder.toString();
            }
        }

        //添加屏幕旋转支持
        if (!TextUtils.isEmpty(mUrl)) {
            // Only a landscape value equal to true, ignoring case and surrounding spaces, locks
            // landscape. For example, landscape= TRUE locks it, while landscape=1 leaves the
            // orientation alone.
            Uri uri = Uri.parse(mUrl);
            if (uri != null) {
                String landscape = uri.getQueryParameter("landscape");
                if (!TextUtils.isEmpty(landscape)) {
                    if (landscape != null && "true".equalsIgnoreCase(landscape.trim())) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }

        }
        isHideTitle = intent.getBooleanExtra("isHideTitle", false);

        navBarBgColor = intent.getStringExtra("navBarBgColor");

        // Present only when openApp received a non-null AppService; otherwise it stays null and
        // the feedback text stays hidden.
        appService = intent.getParcelableExtra("appInfo");
        // mH5PageParameter receives the URL after all the rewrites above. The app id comes from an
        // id extra that none of this class's openers set.
        mH5PageParameter.url = mUrl;
        mH5PageParameter.appId = getIntent().getStringExtra("id");

        // Example: ff8800 becomes #ff8800, while #ff8800 is kept as is; an empty or null color
        // skips the step and keeps the default bar background.
        if (!TextUtils.isEmpty(navBarBgColor)) {
            navBarBgColor = navBarBgColor.startsWith("#") ? navBarBgColor : "#" + navBarBgColor;
        }
    }

    /**
     * Creates the wave loading view and its helper; closeWaveProgress hides waveView when a page
     * finishes loading.
     */
    @Override
    public void initWaveProgress() {
        waveView = findViewById(R.id.wave_view);
        progressView = findViewById(R.id.wpv);
        progressUtil = new WaveProgressUtil();
        progressUtil.initWaveView(progressView);
    }

    /**
     * Binds the title-bar views and stores them in mH5PageParameter next to the URL and app id set
     * in init. It also installs the back and close handlers, applies the hide, color and
     * full-screen options, and colors the status bar.
     */
    @Override
    public void initView() {
        mRlRoot = findViewById(R.id.root_view);
        mTitleBar = findViewById(R.id.browse_title_bar);
        mTitleBarNoSplit = findViewById(R.id.browse_title_bar_relative);
        split = findViewById(R.id.split);
        mRlContainer = findViewById(R.id.ll_container);

        mBackBtn = findViewById(R.id.iv_back);
        mBackLl = findViewById(R.id.back_ll);

        mH5PageParameter.leftButton = (Button) findViewById(R.id.btn_close);
        mH5PageParameter.leftContainer = (LinearLayout) findViewById(R.id.close_ll);
        mH5PageParameter.rightButton = (Button) findViewById(R.id.btn_right_1);
        mH5PageParameter.rightButton2 = (Button) findViewById(R.id.btn_right_2);
        mH5PageParameter.rightTextView = (TextView) findViewById(R.id.feed_back);
        // The feedback text appears only for pages opened with an AppService that has an appId.
        // Tapping it opens feedback tagged app_status with that app's id, name and version.
        if (appService != null && !TextUtils.isEmpty(appService.appId)) {
            mH5PageParameter.rightTextView.setVisibility(View.VISIBLE);
            mH5PageParameter.rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MampUrlRouter.openFeedBack(BrowsePageActivity.this, "app_status", appService.appId, appService.getName(), appService.version);
                }
            });
        }

        mH5PageParameter.rightContainer = (LinearLayout) findViewById(R.id.linear_title);
        mH5PageParameter.titleTextView = (TextView) findViewById(R.id.main_title);
        mH5PageParameter.subtitleView = (TextView) findViewById(R.id.sub_title);
        mH5PageParameter.logoImage = (ImageView) findViewById(R.id.img_right);
        mH5PageParameter.rightIcon = (ImageView) findViewById(R.id.img_right_1);
        mH5PageParameter.leftIcon = (ImageView) findViewById(R.id.img_right_2);

        mTvTitle = (TextView) findViewById(R.id.tv_title);

        mH5PageParameter.backButton = mBackBtn;
        mH5PageParameter.backContainer = mBackLl;
        mH5PageParameter.titleView = mTvTitle;
        mH5PageParameter.titleBar = mTitleBar;
        mH5PageParameter.mTitleBarNoSplit = mTitleBarNoSplit;
        mH5PageParameter.divider = split;
        // The close container hides the keyboard and finishes at once, whatever the WebView
        // history holds.
        mH5PageParameter.leftContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideInput(v);
                finish();
            }
        });


        // The same handler runs for the hardware back key through dispatchKeyEvent, so changes
        // here affect both paths.
        mBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebView webView = (WebView) getCordovaHolder().getWebView();
                // With no WebView, the page is left directly and the open-app flag is cleared.
                if (webView == null) {
                    hideInput(view);
                    mOpenAppFlag = false;
                    finish();
                    return;
                }
                Uri uri = Uri.parse(mUrl);
                // If the launch URL carries a url query parameter equal to the page now shown, the
                // activity finishes instead of stepping back through history.
                if (uri != null && TextUtils.equals(uri.getQueryParameter("url"), webView.getUrl())) {
                    finish();
                } else {
                    // Otherwise it steps back one history entry and reveals the close container,
                    // whose handler finishes in one tap. With no history left, it hides the
                    // keyboard and finishes.
                    if (webView.canGoBack()) {
                        webView.goBack();
                        mH5PageParameter.leftContainer.setVisibility(View.VISIBLE);
                    } else {
                        hideInput(view);
                        mOpenAppFlag = false;
                        finish();
                    }

                }
            }
        });

        mTvTitle.setText(mTitle);

        // Hides the whole title bar, not only its text, so no back or close button is shown.
        if (isHideTitle) {
            mTitleBar.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(navBarBgColor)) {
            mTitleBarNoSplit.setBackgroundColor(Color.parseColor(navBarBgColor));

        }

        /**
         * 全屏模式设置
         */
        if(isFullWebView){
         // Full-screen mode makes the bar transparent, hides the divider and title text, and
         // switches to the white back icon.
         mTitleBarNoSplit.setBackgroundResource(R.color.transparent);
         split.setVisibility(View.GONE);
         mTvTitle.setVisibility(View.GONE);
         mBackBtn.setBackgroundResource(R.drawable.back_icon_white);
        }
        // An empty listener still makes the title bar clickable, so taps on it are consumed by the
        // bar.
        mTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Receives the title bar and a lazy WebView lookup that returns null until mCordovaHolder
        // exists; the instance is not kept in a field.
        new WebViewScrollToAnim(mTitleBarNoSplit, new IGetWebView() {
            @Override
            public WebView getWebView() {
                return mCordovaHolder != null ? (WebView) mCordovaHolder.getWebView() : null;
            }
        });
        // Posted so it runs after layout. The status bar is set to white, passing 0 as the last
        // argument on API 23 and up and 120 below that; endLoading repeats the same call.
        mTitleBarNoSplit.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarUtil.setStatusBarColor(BrowsePageActivity.this, Color.parseColor("#ffffff"), 0);
                } else {
                    StatusBarUtil.setStatusBarColor(BrowsePageActivity.this, Color.parseColor("#ffffff"), 120);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard using the token of the window that holds the given view.
     */
    private void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),  0);
    }

    @Override
    public int getContentViewId() {
        // isFullWebView must already be read, which callSuperOnCreateBefore does before the
        // superclass step.
        if (isFullWebView){
            return R.layout.activity_browse_full_page;
        }
        return R.layout.activity_browse_default_page;
    }

    @Override
    public Class<BrowsePagePresenter> getPresenterClass() {
        return BrowsePagePresenter.class;
    }

    /**
     * Created once by getCordovaHolder and reused; it stays null until then, which the WebView
     * lookup in initView allows for.
     */
    public CordovaHolder mCordovaHolder;

    //重写该方法自己实现Cordova逻辑
    @Override
    public CordovaHolder getCordovaHolder() {
        if (mCordovaHolder != null) {
            return mCordovaHolder;
        }
        mCordovaHolder = getCordovaHolder(mRlContainer);
        mOpenAppFlag = false;
        View view = mCordovaHolder.getWebView();
        if (view instanceof SystemWebView) {
            ((SystemWebView) view).getWebViewClient().setShouldOverrideUrlLoading(new IShouldOverrideUrlLoading() {
                @Override
                public boolean shouldOverrideUrlLoading(String url) {
                    // Returning true stops the WebView from loading the URL. The success dialog is
                    // built on the main thread, and its confirm button finishes the activity.
                    if (url.equals("http://portal.campusapp.example/register/success.html")) {
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialogBuilder builder = new AlertDialogBuilder(BaseActivity.getForegroundActivity());
                                builder.builder();
                                builder.setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                });
                                builder.setTitle("友情提示");
                                builder.setMsg("注册成功，请登录！");
                                builder.show();

                            }
                        });
                        return true;
                    } else {
                        String changePwdUrl = SPCacheUtil.getString("password_modify_success_url", "");

                        // A URL equal to the stored password-change success URL logs the user out
                        // instead of loading.
                        if (changePwdUrl.equals(url)) {
                            SystemManager.getInstance().logout();
                            return true;
                        } else if (url.startsWith("mamp://youzan") || url.startsWith("campusnextins://mamp://youzan")) {
                            MampUrlRouter.routeLinkWithTitle(BrowsePageActivity.this, url, "", "");
                            return true;
                        } else {
                            // The URL is lowercased and decoded before the check, so a last
                            // segment Report.PDF matches. A link with any query parameter, such as
                            // report.pdf?id=1, is not downloaded and falls through. The download
                            // gets the original URL but the lowercased segment as the file name.
                            Uri uri = Uri.parse(Uri.decode(url.toLowerCase()));
                            String lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment != null && uri.getQueryParameterNames().size() == 0) {
                                if (lastPathSegment.endsWith(".jpeg")
                                        || lastPathSegment.endsWith(".jpg")
                                        || lastPathSegment.endsWith(".png")
                                        || lastPathSegment.endsWith(".zip")
                                        || lastPathSegment.endsWith(".rar")
                                        || lastPathSegment.endsWith(".doc")
                                        || lastPathSegment.endsWith(".docx")
                                        || lastPathSegment.endsWith(".ppt")
                                        || lastPathSegment.endsWith(".pptx")
                                        || lastPathSegment.endsWith(".xls")
                                        || lastPathSegment.endsWith(".xlsx")
                                        || lastPathSegment.endsWith(".pdf")) {
                                    FileAttachmentUtils.downloadAttachment(BrowsePageActivity.this, url, lastPathSegment);
                                    return true;
                                }
                            }

                            // These schemes go to whichever app handles a VIEW intent. If none
                            // exists, the exception is only printed and the load is still
                            // swallowed.
                            if (url.startsWith("campusnextins") || url.startsWith("mailto:")
                                    || url.startsWith("geo:") || url.startsWith("tel:")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }

                                return true;
                            }

                            // This pay prefix is also sent as a VIEW intent and never loaded in
                            // the page.
                            if(url.startsWith("weixin://wap/pay?")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                return true;
                            }

                            // Any other non-http, non-https, non-mamp scheme leaves as a browsable
                            // VIEW intent. Clearing the component and selector keeps it implicit
                            // so the system resolves the handler.
                            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("mamp://")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                return true;
                            } else {
                                // For web and mamp URLs, the first remote override whose origin is
                                // a prefix of the URL wins, and its target is loaded through the
                                // presenter instead. For example, origin A matches A/page. Entries
                                // with an empty origin or target are skipped.
                                if (HomeActivity.mGlobalOssAppConfig != null && HomeActivity.mGlobalOssAppConfig.getOverrideUrls() != null && !HomeActivity.mGlobalOssAppConfig.getOverrideUrls().isEmpty()) {
                                    for (OssAppConfig.OverrideUrlsEntity overrideUrlsEntity : HomeActivity.mGlobalOssAppConfig.getOverrideUrls()) {
                                        if (!TextUtils.isEmpty(overrideUrlsEntity.getOriginUrl()) && !TextUtils.isEmpty(overrideUrlsEntity.getDescUrl())) {
                                            if (url.startsWith(overrideUrlsEntity.getOriginUrl())) {
                                                mPresenter.loadUrl(overrideUrlsEntity.getDescUrl());
                                                return true;
                                            }
                                        }
                                    }
                                }

                                if (url.startsWith("mamp://kuolie?")) {
                                    MampUrlRouter.routeUrl(BrowsePageActivity.this, url);
                                    return true;
                                }

                                // For URLs on the cached auth-server login page, the WebView's
                                // CASTGC cookie is compared with the cached user_tgc. If a cached
                                // value exists and differs, all WebView cookies are cleared, login
                                // state is synced and the launch URL is reloaded.
                                String serverLoginPageUrl = CacheFactory.loadSpCache("ids_auth_server", String.class, "");
                                if (url.startsWith(serverLoginPageUrl)) {
                                    String cacheTgcCookie = SPCacheUtil.getString("user_tgc", "");
                                    List<Cookie> cookieEntries = CookieJarManager.getCookiesFromWebView(serverLoginPageUrl);
                                    for (int i = 0; i < cookieEntries.size(); i++) {
                                        Cookie cookieEntry = cookieEntries.get(i);
                                        if (TextUtils.equals(cookieEntry.name(), "CASTGC")) {
                                            if (!TextUtils.isEmpty(cacheTgcCookie) && !TextUtils.equals(cookieEntry.value(), cacheTgcCookie)) {
                                                CookieManager.getInstance().removeAllCookie();
                                                LoginCommonHelper.syncLoginState();
                                                mCordovaHolder.loadUrl(mUrl);
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                    // Every path not handled above returns false, so the WebView loads the URL
                    // itself.
                    return false;
                }

            });
        }


        mCordovaHolder.setPageProgressLisenter(new PageProgressLisenter() {
            // Start time of the current load, stamped in startLoading and read in endLoading.
            public long time;

            @Override
            public void progress(int progress) {

            }

            @Override
            public void setJavascriptMonitor(WebView webView) {

            }

            @Override
            public void startLoading(WebView webView) {
                time = System.currentTimeMillis();
                ToastUtil.logInfo("页面开始加载");
            }

            @Override
            public void endLoading() {
                // Integer division logs whole seconds, so a 2999 ms load logs 2.
                ToastUtil.logInfo(String.format("页面结束加载,耗时：%d秒", (System.currentTimeMillis() - time) / 1000));
                closeWaveProgress();

                mTitleBarNoSplit.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= 23) {
                            StatusBarUtil.setStatusBarColor(BrowsePageActivity.this, Color.parseColor("#ffffff"), 0);
                        } else {
                            StatusBarUtil.setStatusBarColor(BrowsePageActivity.this, Color.parseColor("#ffffff"), 120);
                        }
                    }
                });
                // On course-detail study pages, each finished load schedules one LEARNING_CARD
                // score submission 5 seconds later, skipped if the activity was destroyed by then.
                if (mUrl.contains("/h5/study") && mUrl.contains("coursedetail")) {
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroy) {
                                return;
                            }
                            ApiClient2.getInstance().submitScore(BrowsePageActivity.this, "LEARNING_CARD", true);
                        }
                    }, 5 * 1000L);
                }
            }
        });
        return mCordovaHolder;
    }

    /**
     * Hides the wave view and updates the progress helper; it runs on each endLoading call.
     */
    private void closeWaveProgress() {
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean needPullMode() {
        // False only while a page launched through openApp has not yet built its holder.
        return !mOpenAppFlag;
    }

    @Override
    public boolean needCordova() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 with RESULT_OK show a share-success toast; the superclass still
        // receives every result first.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            ToastUtil.show(this, "分享成功");
        }
    }

    /**
     * Created by showNextKnownTipView and stepped through by onClick.
     */
    public HighLight mHightLight;

    @Override
    public void onClick(View v) {
        // Tapping iv_known advances to the next highlight, or removes the overlay after the last
        // one.
        if (v.getId() == R.id.iv_known) {
            if (mHightLight.isNext()) {
                mHightLight.next();
            } else {
                mHightLight.remove();
            }
        }
    }

    /**
     * Reads the first object of data, whose keys name tip targets with x, y, w and h in dp. Each
     * valid, unseen key gets an invisible placeholder in mRlRoot and is appended to the comma list
     * kept under app_tip_flag. Only key 2 is highlighted. If no highlight was added, the method
     * returns without saving the list or showing anything, though the placeholders stay in the
     * layout.
     */
    public void showNextKnownTipView(JSONArray data) {
        final String news_tip_flag = CacheFactory.loadSpCache("app_tip_flag", String.class, "");
        List<View> viewList = new ArrayList<>(2);
        mHightLight = new HighLight(this);
        mHightLight.autoRemove(false);
        mHightLight.intercept(true);
        mHightLight.enableNext();
        mHightLight.anchor(mRlRoot);
        String str = news_tip_flag;
        try {
            JSONObject jo1ect = data.getJSONObject(0);
            JSONArray names = jo1ect.names();
            for (int i = 0, len = names.length(); i < len; i++) {
                String name = names.getString(i);
                JSONObject jsonObject = jo1ect.getJSONObject(name);
                int x = jsonObject.getInt("x");
                int y = jsonObject.getInt("y");
                int w = jsonObject.getInt("w");
                int h = jsonObject.getInt("h");
                // A negative position or a zero or negative size skips the entry without recording
                // it.
                if (x >= 0 && y >= 0 && w > 0 && h > 0) {
                    // Membership is tested against whole entries of the stored comma list.
                    if (!("," + str).contains("," + name + ",")) {
                        // The list keeps a trailing comma, for example 1,2,. With a comma prefixed
                        // it reads ,1,2, so key 2 is found as ,2, while key 12 is not.
                        str += name + ",";
                        View v = new View(this);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dip2px(w), UIUtils.dip2px(h));
                        // The top margin is y converted to pixels, plus the title-bar height
                        // unless in full-screen mode, where content starts at the top.
                        layoutParams.topMargin = UIUtils.dip2px(y) + (isFullWebView ? 0 : UIUtils.getDimens(R.dimen.public_title_bar_height));
                        layoutParams.leftMargin = UIUtils.dip2px(x);
                        v.setLayoutParams(layoutParams);
                        mRlRoot.addView(v);

                        if ("2".equals(name)) {
                            // Uses the user_center_tip_view layout with a bottom margin of minus
                            // sixteen times getDip10.
                            mHightLight.addHighLight(v, R.layout.user_center_tip_view, new BottomMarginHighlight(-UIUtils.getDip10() * 16), null);
                            viewList.add(v);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry stops the loop; placeholders and highlights added before it remain
            // and are still shown.
            e.printStackTrace();
        }

        if (viewList.size() == 0) {
            return;
        }
        CacheFactory.refresSpCache("app_tip_flag", String.class, str);
        mHightLight.show();
    }

    @Override
    public void show() {
        // Loads the rewritten mUrl through the presenter.
        mPresenter.loadUrl(mUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after the superclass teardown so the pending score task sees it and skips.
        isDestroy = true;
        // Ends every TrackTime event still keyed in the UI plugin's map, then clears the map so no
        // event stays open after the page closes.
        UIViewPlugin uiPlugin = (UIViewPlugin) getUIPluginImpl();
        if (uiPlugin != null) {
            Map<String, String> map = uiPlugin.getTrackTimeEventOptionsMap();
            if (map != null) {
                Iterator<String> it = map.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    //结束时间记录事件
                    TrackTime.trackEnd(key);
                }

                uiPlugin.clearTrackTimeEventOptionsMap();
            }
        }
    }

    /**
     * Any FeedBackEvent posted on the bus shows an unsupported-link warning, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTip(FeedBackEvent event) {
        alertWarn("不支持的链接类型");
    }

}
