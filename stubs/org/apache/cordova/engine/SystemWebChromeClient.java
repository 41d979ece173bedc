// Stands in for the Cordova fork's SystemWebChromeClient: passes load progress to the page progress
// listener, the page title to the host (onMessage "setTitle"), and file choosing to the host's
// IFileChooserHook when it has one.
package org.apache.cordova.engine;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class SystemWebChromeClient extends WebChromeClient {
    protected final SystemWebViewEngine parentEngine;

    public SystemWebChromeClient(SystemWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (parentEngine.pageProgressLisenter != null) {
            parentEngine.pageProgressLisenter.progress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        parentEngine.postMessage("setTitle", title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Object host = parentEngine.cordova == null ? null : parentEngine.cordova.getActivity();
        if (host instanceof IFileChooserHook) {
            return ((IFileChooserHook) host).onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return false;
    }
}
