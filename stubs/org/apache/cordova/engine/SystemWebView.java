// Stands in for the Cordova fork's SystemWebView: Android's WebView as the Cordova engine's view; it
// keeps its SystemWebViewClient (getWebViewClient / the fork's getmCustomViewClient) so that the host
// can hang its url hook on it.
package org.apache.cordova.engine;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public class SystemWebView extends android.webkit.WebView {
    private SystemWebViewClient viewClient;
    SystemWebChromeClient chromeClient;

    public SystemWebView(Context context) {
        super(context);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (client instanceof SystemWebViewClient) {
            viewClient = (SystemWebViewClient) client;
        }
        super.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (client instanceof SystemWebChromeClient) {
            chromeClient = (SystemWebChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    @Override
    public SystemWebViewClient getWebViewClient() {
        return viewClient;
    }

    public SystemWebViewClient getmCustomViewClient() {
        return viewClient;
    }
}
