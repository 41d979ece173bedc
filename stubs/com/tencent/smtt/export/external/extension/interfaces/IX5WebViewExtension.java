/*
 * Stand-in for the Tencent X5 browser engine's view extension (engine-only calls such as video
 * parameters); the stand-in WebView has no X5 core and hands out none.
 */
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle params);
}
