/*
 * Plays a video given by the "video_url" intent extra inside a WebView. init reads the extra,
 * initView binds the WebView and the back icon, and executePageLogic applies the settings and then
 * loads the value. A string starting with "http" is loaded as a URL; anything else is treated as
 * HTML markup, such as an embed tag, and wrapped in a page whose style stretches iframes to full
 * size. onPause and onResume pass the lifecycle on to the WebView, using isOnPause so it is
 * resumed only after a pause, and onDestroy tears it down.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.VideoPlayChromeClient;
import unnamed.VideoPlayWebViewClient;

public class VideoPlayActivity extends BaseActivity implements View.OnClickListener{


    public ImageView backImageView;

    /**
     * 传入的视频连接
     */
    public String videoUrl;
    /**
     * 网页
     */
    public WebView webView;

    /**
     * 跳转到视频播放页面标志
     */
    public static final String VIDEO_URL="video_url";

    /**
     * 是否是暂停状态标志
     */
    public boolean isOnPause;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_play;
    }

    @Override
    public BaseFragment createFragment(int index, boolean isRefresh) {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent=getIntent();
        // A missing extra leaves videoUrl null, and then nothing is loaded.
        videoUrl=intent.getStringExtra(VIDEO_URL);
    }

    @Override
    public void initView() {
        webView=(WebView)findViewById(R.id.video_play_webview);
        backImageView=(ImageView) findViewById(R.id.iv_back);
        backImageView.setOnClickListener(this);
    }

    @Override
    public void executePageLogic() {
        initWebView();

        if(!TextUtils.isEmpty(videoUrl)){
            if(videoUrl.startsWith("http")){
                //直接加载链接
                webView.loadUrl(videoUrl);
            }else {
                //把内容包进页面后加载
                String html="<html><header><style type=\"text/css\">iframe{width:100%;height:100%}</style></header><body>"+videoUrl+"</body></html>";
                // Loaded as a text/html data page in utf-8 rather than fetched from a URL.
                webView.loadData(html,"text/html","utf-8");
            }
        }
    }


    // 点击事件埋点的切入点
    public static JoinPoint.StaticPart onClickStaticPart=null;static{preClinit();}public static void preClinit(){AspectFactory sa=new AspectFactory("VideoPlayActivity.java",VideoPlayActivity.class);onClickStaticPart=sa.makeStaticPart("method-execution",sa.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.activity.VideoPlayActivity","android.view.View","v","","void"),106);}

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart,this,this,v);
        try{
        if(v.getId()==R.id.iv_back){
            finish();
        }
        }finally{ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);}
    }

    /**
     * 初始化网页设置
     */
    private void initWebView(){
        WebSettings settings=webView.getSettings();
        // Settings turn off zoom controls, turn on JavaScript and plugins, use a wide viewport
        // with overview mode so the page is laid out to fit the screen width, and save no
        // passwords or form data.
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Both clients are given this activity.
        VideoPlayWebViewClient webViewClient = new VideoPlayWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new VideoPlayChromeClient(this));
    }

    @Override
    public void onDestroy() {
        try {
            if (webView != null) {
                webView.stopLoading();
                // An empty page replaces the current one before destroy so the playing content is
                // dropped. Nulling the field afterwards makes the later null checks skip it.
                webView.loadData("", "text/html", "utf-8");
                webView.destroy();
                webView = null;
            }
        } catch( Exception e ) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            if (null != webView) {
                webView.onPause();
                // The flag is set only when a WebView exists, so onResume resumes it only after a
                // recorded pause.
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (isOnPause) {
                if (null != webView) {
                    webView.onResume();
                }
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
