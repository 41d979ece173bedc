/*
 * Shows a pull-to-refresh web page with two shortcut rows for a reading plugin, and sends every
 * navigation out of that page to the plugin instead of the web view. initAfterInflate looks up the
 * views, then sets up the web view client and the refresh layout. A pull-down calls callRefresh,
 * which loads the fixed page, and onPageFinished ends the refresh animation. The web view's scroll
 * callback allows pulling only while the page sits at its top. All plugin launches share
 * mOnLaunchPluginCallBack for animations and for toasts when the plugin is missing or fails.
 */
package com.belnevia.solrifen.campus.android.holder.home;

import android.app.Activity;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalralia.plug.api.IreaderPlugApi;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class ReaderHolder extends BaseHolder implements View.OnClickListener {

    private static final String FREE_URL = "http://ah2.zhangyue.com/zyfm/app/app.php?ca=Category_Category.Filter&category_id=198&resources_id=13";

    private TwinklingRefreshLayout refreshLayout;

    private ReaderWebview readWebView;

    /**
     * Set true by callRefresh as soon as a load is requested, not when it finishes; nothing else
     * in this class changes it except setLoaded.
     */
    private boolean isLoaded;

    public ReaderHolder(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.reader_layout;
    }

    @Override
    public void initAfterInflate() {
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        RelativeLayout myBookShelf = (RelativeLayout) findViewById(R.id.myBookShelf);
        RelativeLayout myBookStore = (RelativeLayout) findViewById(R.id.myBookStore);
        readWebView = (ReaderWebview) findViewById(R.id.readWebView);

        // Both rows share this holder as their listener, and onClick tells them apart by view id.
        myBookShelf.setOnClickListener(this);
        myBookStore.setOnClickListener(this);

        // 初始化webview配置
        initWebViewSettings();
        // 设置刷新
        initRefreshLayout();
    }

    private void initWebViewSettings(){
        WebSettings webSettings = readWebView.getSettings();
        webSettings.setBuiltInZoomControls(false); //双击放大缩小
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // Returning true from shouldOverrideUrlLoading keeps the web view on its current page, and
        // the tapped URL is handed to the plugin launcher as data instead.
        readWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                IreaderPlugApi.launchPluginWithDataDefault(mHostActivity,url,mOnLaunchPluginCallBack);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page is not shown over a
                // connection that failed verification.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // 自动点击页面中第一个 class 为 fr 的元素
                webView.loadUrl("javascript:document.getElementsByClassName(\"fr\")[0].click();");
                // This runs on every page finish, including loads not started by a pull, so the
                // header closes whenever a load completes.
                if(refreshLayout != null){
                    refreshLayout.onFinishRefresh();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // The custom header view is built from the application context rather than the host
        // activity.
        HeadRefreshView headerView = new HeadRefreshView(UIUtils.getContext());
        refreshLayout.setHeaderView(headerView);
        // Only pull-down refresh is used: bottom over-scroll, over-scroll in general and load-more
        // are all switched off.
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                callRefresh();
            }
        });

        // Pull-to-refresh is allowed only at the very top (newY is 0); at newY 120, for example,
        // refresh is disabled, so a downward drag scrolls the page instead.
        readWebView.setOnScrollChangedCallback(new ReaderWebview.OnScrollChangedCallback() {
            @Override
            public void onScroll(int newX, int newY, int oldX,int oldY) {
                if(newY == 0){
                    refreshLayout.setEnableRefresh(true);
                }else{
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }

    /**
     * Does nothing before initAfterInflate has assigned the web view. Each call reloads the same
     * fixed start page from scratch.
     */
    public void callRefresh() {
        if(readWebView != null){
            readWebView.loadUrl(FREE_URL);
            isLoaded = true;
        }
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.myBookShelf:
                IreaderPlugApi.launchPlugin(mHostActivity,mOnLaunchPluginCallBack);
                break;
            case R.id.myBookStore:
                IreaderPlugApi.launchPluginTabDefault(mHostActivity,mOnLaunchPluginCallBack);
                break;
            default:
                break;
        }
    }



    /**
     * Shared by the click handlers and the web view client. It supplies the enter and exit
     * animation resources as a two-element array, shows a toast while the plugin is not installed,
     * and on error shows the plugin's message text, ignoring the code.
     */
    protected IreaderPlugApi.OnLaunchPluginCallback mOnLaunchPluginCallBack = new IreaderPlugApi.OnLaunchPluginCallback(){
        @Override
        public int[] onGetLaunchAnimResIdArr(){
            return new int[]{R.anim.plugin_enter,R.anim.plugin_out};
        }

        @Override
        public void onPluginNotInstall() {
            Toast.makeText(mHostActivity,"插件正在安装中...",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(int i, String s) {
            Toast.makeText(mHostActivity,s,Toast.LENGTH_SHORT).show();
        }
    };

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }
}
