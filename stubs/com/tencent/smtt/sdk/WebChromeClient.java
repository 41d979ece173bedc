/*
 * Stand-in for the Tencent X5 browser engine's WebChromeClient: full-screen (custom view) show
 * and hide, passed on from the system WebView.
 */
package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
