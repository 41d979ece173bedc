/*
 * Hosts a WebView that either loads a URL (type 1) or renders an HTML string (type 2), both passed
 * in as extras by start. The title bar's back button steps back through page history before
 * finishing, and its right button finishes at once. MyWebClient keeps links to the starting URL's
 * host inside the view and sends every other link to an external activity. Page script can call
 * the toJump methods through the object named "android".
 */
package com.solvelor.hyrun.ui.main.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYAutoEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYOpenAutoStartUtil;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYRunTitleBuilder;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;

import java.util.List;

public class HYRunWebActivity extends HYRunBaseActivity {
    public WebView wvMy;
    public HYRunTitleBuilder titleBuilder;
    public String url;
    public int type;
    private void initData(){
        titleBuilder =initBackTitle("")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!HYTouchUtils.fastclick()){
                            return;
                        }
                        if (wvMy.canGoBack()) {
                            wvMy.goBack();
                        } else {
                            finish();
                        }
                    }
                }).setRightText("关闭").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        wvMy.setWebViewClient(new MyWebClient());
        wvMy.setDrawingCacheEnabled(true);
        WebSettings settings = wvMy.getSettings();

        //设置可以被访问本地文件
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        wvMy.addJavascriptInterface(new toJump(), "android");
        //缩放操作
        settings.setSupportZoom(false); //不支持缩放
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局

        //其他细节操作
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不加载缓存内容
        settings.setTextSize(WebSettings.TextSize.NORMAL);// 设置字体大小
        settings.setDomStorageEnabled(true);// 开启 DOM storage API功能
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Any type other than 1 or 2 loads nothing; a missing type extra reads as 0.
        switch (type){
            case 1://网络请求
                wvMy.loadUrl(url);
                break;
            case 2://html
                // For type 2 the url field holds the HTML itself.
                wvMy.loadData(url, "text/html; charset=UTF-8", null);
                break;
        }

    }
    class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同站页面在当前页面加载，其他页面交给外部浏览器打开
            String host = Uri.parse(url).getHost();
            if (type == 1 && host != null && host.equalsIgnoreCase(Uri.parse(HYRunWebActivity.this.url).getHost())) {
                wvMy.loadUrl(url);
            } else {
                // If no activity can handle the link, the exception is swallowed and the tap does
                // nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
            }
            // Returning true every time stops the WebView's own navigation, so same-host pages
            // load only through the explicit loadUrl above.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title is refreshed both when a page starts and when it finishes.
            titleBuilder.setTitleText(view.getTitle());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            titleBuilder.setTitleText(view.getTitle());
        }
    }

    /**
     * 打开网页页面
     */
    public static void start(Context context, String url,int type) {
        Intent intent = new Intent(context, HYRunWebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_web);
        // start always puts both extras, so getExtras is non-null when launched through it.
        url = getIntent().getExtras().getString("url");
        type = getIntent().getExtras().getInt("type");
        initStatusBar(R.id.top_view);
        wvMy = findViewById(R.id.wv_my);
        initData();
    }

    @Override
    public void onBackPressed() {
        if (wvMy.canGoBack()) {
            wvMy.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wvMy.removeAllViews();
        wvMy.clearCache(true);
        wvMy.destroy();

    }

    @Override
    public void onPause() {
        // The page reloads each time the activity pauses, for example when a link opens in another
        // app.
        wvMy.reload();
        super.onPause();
    }

    /**
     * Its annotated methods are callable from page script as window.android.registerDevice and
     * window.android.set.
     */
    class toJump {
        @JavascriptInterface
        public void registerDevice(String clientId) {
            // Sends the given client id to the server and shows the server's message on success.
            HYRunHttpRequest.registerDevice(clientId, new HYRunHttpCallback<Object>(mContext){

                @Override
                public void onSuccess(HYRunBaseResponse response, Object data) {
                    showToast(response.getMsg());
                }

                @Override
                public void onFinish() {

                }
            });
        }

        @JavascriptInterface
        public void set(String set) {
            // Parses a JSON list of package and class entries and tries them in order, stopping at
            // the first one HYOpenAutoStartUtil.jump accepts. For example, with three entries
            // where the second succeeds, the third is never tried. An empty or unparseable list,
            // or one where every entry fails, shows the same toast.
            List<HYAutoEntity> list = HYRunJsonUtil.jsonToList(set,HYAutoEntity.class);
            if (list==null||list.size()==0){
                showToast("暂不支持您手机的快速跳转，请自行进行设置");
                return;
            }
            boolean isFail= true;
            for (HYAutoEntity item:list){
                if (HYOpenAutoStartUtil.jump(mContext,item.getPkg(),item.getCls())){
                    isFail = false;
                    break;
                }
            }
            if (isFail){
                showToast("暂不支持您手机的快速跳转，请自行进行设置");
            }
        }

    }
}
