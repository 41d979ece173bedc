// Stands in for Apache Cordova's CordovaWebView (the fork's form, with setHasPermission and the holder
// it belongs to): the web view plug-ins talk to; it loads pages, passes the life cycle to the plug-ins
// and sends plug-in results back to the page.
package org.apache.cordova;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

public interface CordovaWebView {
    void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences);

    boolean isInitialized();

    View getView();

    void loadUrlIntoView(String url, boolean recreatePlugins);

    void loadUrl(String url);

    String getUrl();

    boolean canGoBack();

    boolean backHistory();

    void clearHistory();

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void handleStart();

    void handleStop();

    void handleDestroy();

    void onNewIntent(Intent intent);

    void sendPluginResult(PluginResult cr, String callbackId);

    void sendJavascript(String statement);

    PluginManager getPluginManager();

    CordovaWebViewEngine getEngine();

    CordovaPreferences getPreferences();

    Context getContext();

    /** The fork's gate: without permission the page's plug-in calls are refused. */
    void setHasPermission(boolean hasPermission);

    boolean hasPermission();

    /** The fork keeps the host's holder object here. */
    void setCordovaHolder(Object cordovaHolder);

    Object getCordovaHolder();
}
