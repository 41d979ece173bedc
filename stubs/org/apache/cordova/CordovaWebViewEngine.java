// Stands in for Apache Cordova's CordovaWebViewEngine (the fork's form, with the page progress listener
// and the owning CordovaWebViewImpl): the Android WebView behind a CordovaWebView.
package org.apache.cordova;

import android.view.View;

import org.apache.cordova.config.PageProgressLisenter;

public interface CordovaWebViewEngine {
    void init(CordovaWebView parentWebView, CordovaInterface cordova, PluginManager pluginManager);

    CordovaWebViewEngine setPageProgressLisenter(PageProgressLisenter pageProgressLisenter);

    void setCordovaWebViewImpl(CordovaWebViewImpl cordovaWebViewImpl);

    View getView();

    void loadUrl(String url, boolean clearNavigationStack);

    String getUrl();

    boolean canGoBack();

    boolean goBack();

    void clearHistory();

    void setPaused(boolean value);

    void destroy();

    void evaluateJavascript(String js);
}
