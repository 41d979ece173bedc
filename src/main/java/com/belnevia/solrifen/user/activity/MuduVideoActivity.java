/*
 * Shows a live video page by loading a URL from the intent into a MuduWebView that is created
 * about 200 ms after onCreate, through WebviewInitTask. Because the web view is created later, the
 * resume, pause and destroy callbacks check it for null before passing the lifecycle on to it. A
 * separate FrameLayout is given to the web view as its full-screen container.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.MuduWebView;

import unnamed.VideoWebViewClient;
import unnamed.WebviewInitTask;

/**
 * 木读视频直播 页面
 */
public class MuduVideoActivity extends MvpActivity {
    public TitleBar titleBar;
    public MuduWebView muduWebView;//视频加载
    public FrameLayout videoFullView;
    public LinearLayout container;
    public String url;
    /**
     * Intent extra key that callers use to pass the page URL.
     */
    public static final String LIVE_URL = "live_url";

    /**
     * 关闭动画
     */
    public final void closeWaveProgress() {
        // Relies on initWaveProgress having run, which onCreate does before anything else.
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }
    @Override
    public void initWaveProgress() {
        progressUtil = new WaveProgressUtil();
        waveView = findViewById(R.id.wave_view);
        progressView = (WaveProgressView) findViewById(R.id.wpv);
        progressUtil.initWaveView(progressView);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mudu_live);
        initWaveProgress();
        Intent intent= getIntent();
        if(intent!=null) {
            url = intent.getStringExtra(LIVE_URL);
        }
        titleBar = (TitleBar) findViewById(R.id.mudu_title_bar);
        container = (LinearLayout) findViewById(R.id.container_view);
        // Web view setup is posted with a delay instead of running inline, so muduWebView is still
        // null until the task calls initWebview.
        UIUtils.postDelayed(new WebviewInitTask(MuduVideoActivity.this), 200);
    }
    /**
     * 加载webview
     */
    public final void initWebview() {
        muduWebView = new MuduWebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        muduWebView.setLayoutParams(params);
        muduWebView.setWebViewClient(new VideoWebViewClient(MuduVideoActivity.this));
        videoFullView=(FrameLayout) findViewById(R.id.videoFullView);
        muduWebView.setFullView(videoFullView);
        // With no URL, the web view is still added to the container but loads nothing.
        if(!TextUtils.isEmpty(url)){
            muduWebView.loadUrl(url);
        }
        container.addView(muduWebView);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (muduWebView != null) {
            muduWebView.onResume();
        }
    }
    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause handling.
        if (muduWebView != null) {
            muduWebView.onPause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        if (muduWebView != null) {
            // The view is removed from its parent before it is destroyed, and the field is nulled
            // so any later lifecycle call skips it.
            container.removeView(muduWebView);
            muduWebView.destroy();
            muduWebView = null;
        }
        super.onDestroy();
    }
}
