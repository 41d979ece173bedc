// Stands in for Apache Cordova's CordovaWebViewImpl: joins an engine (Android's WebView), the plug-in
// manager and the host; loads urls, forwards the activity life cycle to the plug-ins and sends plug-in
// results to the page as cordova.callbackFromNative(callbackId, isSuccess, status, [message], keep).
package org.apache.cordova;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONObject;

import java.util.List;

public class CordovaWebViewImpl implements CordovaWebView {
    protected final CordovaWebViewEngine engine;
    private CordovaInterface cordova;
    private PluginManager pluginManager;
    private CordovaPreferences preferences;
    private boolean hasPermission = true;
    private Object cordovaHolder;

    public static CordovaWebViewEngine createEngine(Context context, CordovaPreferences preferences) {
        return new SystemWebViewEngine(context, preferences);
    }

    public CordovaWebViewImpl(CordovaWebViewEngine cordovaWebViewEngine) {
        this.engine = cordovaWebViewEngine;
    }

    @Override
    public void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences) {
        if (this.cordova != null) {
            throw new IllegalStateException();
        }
        this.cordova = cordova;
        this.preferences = preferences;
        pluginManager = new PluginManager(this, cordova, pluginEntries);
        engine.init(this, cordova, pluginManager);
        pluginManager.init();
    }

    @Override
    public boolean isInitialized() {
        return cordova != null;
    }

    @Override
    public View getView() {
        return engine.getView();
    }

    @Override
    public void loadUrlIntoView(String url, boolean recreatePlugins) {
        if (recreatePlugins && pluginManager != null) {
            pluginManager.init();
        }
        engine.loadUrl(url, recreatePlugins);
    }

    @Override
    public void loadUrl(String url) {
        loadUrlIntoView(url, true);
    }

    @Override
    public String getUrl() {
        return engine.getUrl();
    }

    @Override
    public boolean canGoBack() {
        return engine.canGoBack();
    }

    @Override
    public boolean backHistory() {
        return engine.goBack();
    }

    @Override
    public void clearHistory() {
        engine.clearHistory();
    }

    @Override
    public void handlePause(boolean keepRunning) {
        if (pluginManager == null) return;
        pluginManager.onPause(keepRunning);
        if (!keepRunning) engine.setPaused(true);
    }

    @Override
    public void handleResume(boolean keepRunning) {
        if (pluginManager == null) return;
        engine.setPaused(false);
        pluginManager.onResume(keepRunning);
    }

    @Override
    public void handleStart() {
        if (pluginManager != null) pluginManager.onStart();
    }

    @Override
    public void handleStop() {
        if (pluginManager != null) pluginManager.onStop();
    }

    @Override
    public void handleDestroy() {
        if (pluginManager != null) pluginManager.onDestroy();
        engine.destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (pluginManager != null) pluginManager.onNewIntent(intent);
    }

    @Override
    public void sendPluginResult(PluginResult cr, String callbackId) {
        int status = cr.getStatus();
        if (status == PluginResult.Status.NO_RESULT.ordinal() && cr.getKeepCallback()) {
            return;
        }
        boolean success = status == PluginResult.Status.OK.ordinal() || status == PluginResult.Status.NO_RESULT.ordinal();
        sendJavascript("cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + success + "," + status
                + ",[" + cr.getMessage() + "]," + cr.getKeepCallback() + ");");
    }

    @Override
    public void sendJavascript(String statement) {
        engine.evaluateJavascript(statement);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public CordovaWebViewEngine getEngine() {
        return engine;
    }

    @Override
    public CordovaPreferences getPreferences() {
        return preferences;
    }

    @Override
    public Context getContext() {
        return engine.getView().getContext();
    }

    @Override
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    @Override
    public boolean hasPermission() {
        return hasPermission;
    }

    @Override
    public void setCordovaHolder(Object cordovaHolder) {
        this.cordovaHolder = cordovaHolder;
    }

    @Override
    public Object getCordovaHolder() {
        return cordovaHolder;
    }
}
