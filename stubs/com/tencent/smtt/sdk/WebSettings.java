/*
 * Stand-in for the Tencent X5 browser engine's WebSettings: each setting goes to the system
 * WebView's settings (the application cache, which newer system WebViews dropped, is ignored).
 */
package com.tencent.smtt.sdk;

public class WebSettings {

    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;

    public enum LayoutAlgorithm {
        NORMAL(android.webkit.WebSettings.LayoutAlgorithm.NORMAL),
        SINGLE_COLUMN(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN),
        NARROW_COLUMNS(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        final android.webkit.WebSettings.LayoutAlgorithm system;

        LayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm system) {
            this.system = system;
        }
    }

    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setSupportZoom(boolean value) { system.setSupportZoom(value); }
    public void setMediaPlaybackRequiresUserGesture(boolean value) { system.setMediaPlaybackRequiresUserGesture(value); }
    public void setBuiltInZoomControls(boolean value) { system.setBuiltInZoomControls(value); }
    public void setDisplayZoomControls(boolean value) { system.setDisplayZoomControls(value); }
    public void setAllowFileAccess(boolean value) { system.setAllowFileAccess(value); }
    public void setAllowContentAccess(boolean value) { system.setAllowContentAccess(value); }
    public void setLoadWithOverviewMode(boolean value) { system.setLoadWithOverviewMode(value); }
    public void setSaveFormData(boolean value) { system.setSaveFormData(value); }
    public void setTextZoom(int value) { system.setTextZoom(value); }
    public void setUseWideViewPort(boolean value) { system.setUseWideViewPort(value); }
    public void setSupportMultipleWindows(boolean value) { system.setSupportMultipleWindows(value); }
    public void setLayoutAlgorithm(LayoutAlgorithm value) { system.setLayoutAlgorithm(value.system); }
    public void setStandardFontFamily(String value) { system.setStandardFontFamily(value); }
    public void setFixedFontFamily(String value) { system.setFixedFontFamily(value); }
    public void setSansSerifFontFamily(String value) { system.setSansSerifFontFamily(value); }
    public void setCursiveFontFamily(String value) { system.setCursiveFontFamily(value); }
    public void setFantasyFontFamily(String value) { system.setFantasyFontFamily(value); }
    public void setMinimumFontSize(int value) { system.setMinimumFontSize(value); }
    public void setMinimumLogicalFontSize(int value) { system.setMinimumLogicalFontSize(value); }
    public void setDefaultFontSize(int value) { system.setDefaultFontSize(value); }
    public void setDefaultFixedFontSize(int value) { system.setDefaultFixedFontSize(value); }
    public void setLoadsImagesAutomatically(boolean value) { system.setLoadsImagesAutomatically(value); }
    public void setBlockNetworkImage(boolean value) { system.setBlockNetworkImage(value); }
    public void setBlockNetworkLoads(boolean value) { system.setBlockNetworkLoads(value); }
    public void setJavaScriptEnabled(boolean value) { system.setJavaScriptEnabled(value); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean value) { system.setJavaScriptCanOpenWindowsAutomatically(value); }
    public void setAllowUniversalAccessFromFileURLs(boolean value) { system.setAllowUniversalAccessFromFileURLs(value); }
    public void setAllowFileAccessFromFileURLs(boolean value) { system.setAllowFileAccessFromFileURLs(value); }
    public void setAppCacheEnabled(boolean value) { }
    public void setDatabaseEnabled(boolean value) { system.setDatabaseEnabled(value); }
    public void setDomStorageEnabled(boolean value) { system.setDomStorageEnabled(value); }
    public void setGeolocationEnabled(boolean value) { system.setGeolocationEnabled(value); }
    public void setDefaultTextEncodingName(String value) { system.setDefaultTextEncodingName(value); }
    public void setUserAgentString(String value) { system.setUserAgentString(value); }
    public void setNeedInitialFocus(boolean value) { system.setNeedInitialFocus(value); }
    public void setCacheMode(int value) { system.setCacheMode(value); }
}
