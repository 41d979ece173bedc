/*
 * Hooks for WebView file selection: openFileChooser receives a single-Uri callback, and
 * onShowFileChooser receives a Uri-array callback with chooser parameters.
 */
package org.apache.cordova.engine;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface IFileChooserHook {
    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
