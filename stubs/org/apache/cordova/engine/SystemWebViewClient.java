// Stands in for the Cordova fork's SystemWebViewClient: reports page start/finish/errors to the page
// progress listener and to the host (onMessage "onPageStarted", "onPageFinished", "onReceivedError"),
// asks the host's url hook (setShouldOverrideUrlLoading) before a url loads, lets the host decide on SSL
// errors, and serves local and main-frame html pages through CordovaNativeResouceManager, which adds
// the POST intercept script.
package org.apache.cordova.engine;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.cache.CordovaNativeResouceManager;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemWebViewClient extends WebViewClient {
    protected final SystemWebViewEngine parentEngine;
    private IShouldOverrideUrlLoading shouldOverrideUrlLoading;

    public SystemWebViewClient(SystemWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }

    public void setShouldOverrideUrlLoading(IShouldOverrideUrlLoading shouldOverrideUrlLoading) {
        this.shouldOverrideUrlLoading = shouldOverrideUrlLoading;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoading != null && shouldOverrideUrlLoading.shouldOverrideUrlLoading(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (parentEngine.pageProgressLisenter != null) {
            parentEngine.pageProgressLisenter.startLoading(view);
        }
        parentEngine.postMessage("onPageStarted", url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (parentEngine.pageProgressLisenter != null) {
            parentEngine.pageProgressLisenter.endLoading();
        }
        parentEngine.postMessage("onPageFinished", url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        JSONObject data = new JSONObject();
        try {
            data.put("errorCode", errorCode);
            data.put("description", description);
            data.put("url", failingUrl);
        } catch (JSONException e) {
            return;
        }
        parentEngine.postMessage("onReceivedError", data);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (parentEngine.cordova instanceof CordovaInterfaceImpl
                && ((CordovaInterfaceImpl) parentEngine.cordova).trustOnReceivedSslError(error)) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (!"GET".equalsIgnoreCase(request.getMethod()) || url.equals(CordovaNativeResouceManager.notCheckUrl)) {
            return null;
        }
        CordovaNativeResouceManager manager = CordovaNativeResouceManager.getInstance();
        String path = request.getUrl().getPath();
        if (url.startsWith("file://") && path != null && path.endsWith(".html")) {
            return manager.interceptLocalHtml(url);
        }
        if (request.isForMainFrame() && url.startsWith("http") && "text/html".equals(manager.getMIMEType(path == null ? "" : path))) {
            return manager.loadAndInject(url, request.getRequestHeaders());
        }
        return null;
    }
}
