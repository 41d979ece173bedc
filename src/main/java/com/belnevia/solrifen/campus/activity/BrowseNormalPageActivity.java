/*
 * Shows a titled web page in a WebView. open() checks the URL and starts this activity from the
 * foreground activity, passing "title" and "url" extras. init reads those extras back, initView
 * binds the views and configures the WebView, and show() hands the URL to the presenter. loadUrl
 * is the view method that loads a URL into mBrowse, and a progress wheel stays visible while a
 * page loads.
 */
package com.belnevia.solrifen.campus.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.view.widget.ProgressWheel;
import com.solrifen.module.IClientModuleHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.presenter.app.BrowseNormalPagePresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IBrowseNormalPageView;

/**
 * 通用的H5页面的Activity
 */
public class BrowseNormalPageActivity extends BaseCommActivity<BrowseNormalPagePresenter> implements IBrowseNormalPageView, IClientModuleHelper {

    /**
     * 标题
     */
    public String mTitle;

    /** 打开的地址 */
    public String mUrl;

    /** 返回按钮 */
    public Button mBackBtn;

    /** 界面标题 */
    public TextView mTvTitle;

    /** 进度条 */
    public ProgressWheel mProgress;

    /** 网页视图 */
    public WebView mBrowse;

    /**
     * 获取PresenterClass
     */
    @Override
    public Class<BrowseNormalPagePresenter> getPresenterClass() {
        return BrowseNormalPagePresenter.class;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // initView reads mTitle and show reads mUrl, so both rely on this having run first. A
        // missing intent or extra leaves them null.
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            mUrl = intent.getStringExtra("url");
        }
    }

    /**
     * 获取View的资源ID
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_browse_normal_page;
    }

    /**
     * 是否需要引入Cordova的某些js
     *
     * @return 是否需要
     */
    @Override
    public boolean needCordova() {
        return false;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        mProgress = (ProgressWheel) findViewById(R.id.progress);
        mBackBtn = (Button) findViewById(R.id.iv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBrowse = (WebView) findViewById(R.id.wb_browse);

        mTvTitle.setText(mTitle);

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the WebView's own history first and closes the activity only when
                // there is no earlier page.
                if (mBrowse.canGoBack()) {
                    mBrowse.goBack();
                } else {
                    finish();
                }
            }
        });

        initSetting();
    }

    /**
     * 初始化WebView的设置
     */
    private void initSetting() {
        // Wide viewport is on but overview mode is off, so pages are not zoomed out to fit the
        // screen width. JavaScript is enabled and built-in zoom controls are allowed.
        WebSettings webSettings = mBrowse.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDefaultTextEncodingName("utf-8");

        // LOAD_NO_CACHE sends every load to the network, and saving passwords and form data is
        // turned off.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        mBrowse.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The visibility checks skip redundant setVisibility calls when the wheel is
                // already in the target state.
                if (mProgress.getVisibility() != View.INVISIBLE) {
                    mProgress.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mProgress.getVisibility() != View.VISIBLE) {
                    mProgress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        mBrowse.loadUrl(url);
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        // The URL goes to the presenter rather than straight to the WebView.
        mPresenter.loadUrl(mUrl);
    }

    /**
     * 打开一个地址
     *
     * @param tile 标题
     * @param url  地址
     */
    public static void open(String tile, String url) {

        // A null or empty URL only shows a warning for 1500 ms and starts nothing.
        if (TextUtils.isEmpty(url)) {
            MessageManager.showMessage("无法打开无效地址", MessageManager.SingleMessageType.WARNING, 1500);
            return;
        }
        // The foreground activity serves both as the intent's context and as the caller of
        // startActivity.
        Activity activity = BaseActivity.getForegroundActivity();

        Intent intent = new Intent(activity, BrowseNormalPageActivity.class);
        intent.putExtra("title", tile);
        intent.putExtra("url", url);

        activity.startActivity(intent);
    }
}
