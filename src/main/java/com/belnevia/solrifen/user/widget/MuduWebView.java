/*
 * Configures an X5 WebView for playing live rooms. Each of the three constructors calls init,
 * which installs the view's own WebViewClient and fullscreen WebChromeClient, applies the
 * WebSettings, and then passes video parameters through the X5 extension when it is available.
 * loadRoom turns a numeric room id into a URL and loads it. setFullView stores a FrameLayout in
 * videoFullView for other code to read.
 */
package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.MuduWebViewClient;
import unnamed.FullscreenChromeClient;

public class MuduWebView extends WebView {

    /**
     * Prefix that loadRoom completes with the decimal room id.
     */
    public static  final  String roomUrl = "http://mudu.tv/?c=activity&a=live&id=";

    /**
     * Field initializers run after the super constructor returns and before init, so client and
     * chromeClient are non-null when init installs them.
     */
    public WebViewClient client = new MuduWebViewClient(this);

    public FrameLayout videoFullView;

    public WebChromeClient chromeClient = new FullscreenChromeClient(this);

    public MuduWebView(Context context) {
        super(context);
        init();
    }

    public MuduWebView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public MuduWebView(Context context, AttributeSet attr, int def) {
        super(context, attr, def);
        init();
    }

    private void init() {
        this.setWebViewClient(client);
        this.setWebChromeClient(chromeClient);

        initWebViewSettings();

        // 设置视频参数
        Bundle param = new Bundle();
        param.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏
        param.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗
        param.putInt("DefaultVideoScreen", 1);//1：以页面内开始播放，2：以全屏开始播放
        // Skipped when getX5WebViewExtension returns null, so the video parameters only take
        // effect when the X5 extension exists.
        if (getX5WebViewExtension() != null) {
            this.getX5WebViewExtension().invokeMiscMethod("setVideoParams", param);
        }
    }

    private void initWebViewSettings(){
        WebSettings setting = this.getSettings();

        // 这是一个开关接口，用来控制页面的缩放功能，默认值为 true，代表支持缩放；如果设置为 false，那么移动设备放大和缩小功能都被关闭
        setting.setSupportZoom(false);

        // Media on the page starts only after a user gesture.
        setting.setMediaPlaybackRequiresUserGesture(true);

        // 表示支持手势缩放，默认是 false
        setting.setBuiltInZoomControls(false);
        // Hides the on-screen zoom buttons as well, matching the disabled zoom above.
        setting.setDisplayZoomControls(false);

        // 是否可以访问本地文件，默认是 true
        setting.setAllowFileAccess(false);

        // 是否允许访问 Content Provider 资源
        setting.setAllowContentAccess(false);

        // 是否以概览模式加载页面
        setting.setLoadWithOverviewMode(false);

        // 设置是否允许WebView自定义保存表单数据（密码除外），默认为 true
        setting.setSaveFormData(true);

        // 设置页面文字缩放的百分比
        setting.setTextZoom(100);

        // 是否使用 “宽视口” 加载内容
        setting.setUseWideViewPort(true);

        // 是否支持多窗口
        setting.setSupportMultipleWindows(false);

        // 排版算法
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 设置String类型的字体标准名称，该字体用于显示纯文本
        setting.setStandardFontFamily("sans-serif");

        // 设置String类型的字体固定名称，该字体用于显示在<pre>标签中显示的纯文本
        setting.setFixedFontFamily("monospace");

        // 设置String类型的sans-serif字体名称
        setting.setSansSerifFontFamily("sans-serif");

        // 再次设置String类型的sans-serif字体名称
        setting.setSansSerifFontFamily("sans-serif");

        // 设置String类型的cursive字体名称
        setting.setCursiveFontFamily("cursive");

        // 设置String类型的fantasy字体名称
        setting.setFantasyFontFamily("fantasy");

        // 设置最小字体大小（取值为1 - 72）
        setting.setMinimumFontSize(8);
        // 设置最小逻辑字体大小（取值为1 - 72）
        setting.setMinimumLogicalFontSize(8);

        // 设置默认字体大小（取值为1 - 72）
        setting.setDefaultFontSize(16);
        // 设置默认字体固定大小（取值为1 - 72）
        setting.setDefaultFixedFontSize(16);

        // 是否打开页面时自动加载图片，默认为 true
        setting.setLoadsImagesAutomatically(true);
        // 是否阻止加载网络图像，默认为 false
        setting.setBlockNetworkImage(false);
        // 是否阻止网络请求（包括图像请求），默认是 false
        setting.setBlockNetworkLoads(false);

        // 设置是否支持Javascript，默认不开启
        setting.setJavaScriptEnabled(true);
        // 是否允许JavaScript执行自动打开指定的窗口，默认为 false
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否允许一个运行在一个文件方案页能够从任何来源检索内容
        setting.setAllowUniversalAccessFromFileURLs(false);
        // 设置是否允许运行在一个URL方案页面加载的JavaScript可以访问来自其他URL方案的文件
        setting.setAllowFileAccessFromFileURLs(false);

        // 是否启用应用缓存
        setting.setAppCacheEnabled(true);

        // 是否启用数据库存储 API
        setting.setDatabaseEnabled(false);

        // 是否支持DOM storage API
        setting.setDomStorageEnabled(true);

        // 是否使用地理位置 API
        setting.setGeolocationEnabled(false);

        // 默认文本编码名称为用于解码网页
        setting.setDefaultTextEncodingName("UTF-8");

        // 使用默认的 User-Agent
        setting.setUserAgentString(null);

        // 调用requestFocus时是否为节点设置焦点
        setting.setNeedInitialFocus(true);
        // LOAD_DEFAULT lets the standard HTTP caching rules decide between cache and network.
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    public void loadRoom(int roomid) {
        // For roomid 42 this yields roomUrl followed by "42".
        String url = String.format("%s%d", roomUrl, roomid);
        this.loadUrl(url);
    }

    /**
     * Only stores the container.
     */
    public void setFullView(FrameLayout fullView) {
        this.videoFullView = fullView;
    }
}
