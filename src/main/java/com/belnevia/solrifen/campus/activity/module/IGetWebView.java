package com.belnevia.solrifen.campus.activity.module;

import android.webkit.WebView;

/**
 * Hands WebViewScrollToAnim the page's web view once it exists (null before).
 */
public interface IGetWebView {
    WebView getWebView();
}
