// Stands in for the Cordova fork's SystemWebViewEngine: sets up an Android WebView (JavaScript, DOM
// storage, the clients above) and the JS bridge "_cordovaNative": the page calls
// _cordovaNative.exec(service, action, callbackId, argsJson) and the PluginManager runs the plug-in;
// results come back through evaluateJavascript on the UI thread.
package org.apache.cordova.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginManager;
import org.apache.cordova.config.PageProgressLisenter;
import org.apache.cordova.userdefined.PostInterceptJavascriptInterface;

public class SystemWebViewEngine implements CordovaWebViewEngine {
    protected final SystemWebView webView;
    protected final CordovaPreferences preferences;
    protected CordovaWebView parentWebView;
    protected CordovaInterface cordova;
    protected PluginManager pluginManager;
    PageProgressLisenter pageProgressLisenter;

    public SystemWebViewEngine(Context context, CordovaPreferences preferences) {
        this(new SystemWebView(context), preferences);
    }

    public SystemWebViewEngine(SystemWebView webView, CordovaPreferences preferences) {
        this.webView = webView;
        this.preferences = preferences;
        webView.setWebViewClient(new SystemWebViewClient(this));
        webView.setWebChromeClient(new SystemWebChromeClient(this));
    }

    @Override
    public CordovaWebViewEngine setPageProgressLisenter(PageProgressLisenter pageProgressLisenter) {
        this.pageProgressLisenter = pageProgressLisenter;
        if (pageProgressLisenter != null) {
            pageProgressLisenter.setJavascriptMonitor(webView);
        }
        return this;
    }

    @Override
    public void setCordovaWebViewImpl(CordovaWebViewImpl cordovaWebViewImpl) {
        this.parentWebView = cordovaWebViewImpl;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, PluginManager pluginManager) {
        this.parentWebView = parentWebView;
        this.cordova = cordova;
        this.pluginManager = pluginManager;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new ExposedJsApi(pluginManager), "_cordovaNative");
        webView.addJavascriptInterface(new PostInterceptJavascriptInterface(), PostInterceptJavascriptInterface.NAME);
    }

    void postMessage(String id, Object data) {
        if (pluginManager != null) {
            pluginManager.postMessage(id, data);
        }
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, boolean clearNavigationStack) {
        webView.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void setPaused(boolean value) {
        if (value) {
            webView.onPause();
            webView.pauseTimers();
        } else {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public void evaluateJavascript(final String js) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /** The object the page sees as window._cordovaNative. */
    public static class ExposedJsApi {
        private final PluginManager pluginManager;

        public ExposedJsApi(PluginManager pluginManager) {
            this.pluginManager = pluginManager;
        }

        @JavascriptInterface
        public void exec(String service, String action, String callbackId, String arguments) {
            pluginManager.exec(service, action, callbackId, arguments);
        }
    }
}
