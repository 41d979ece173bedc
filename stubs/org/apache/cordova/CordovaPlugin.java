// Stands in for Apache Cordova's CordovaPlugin: the base of the app's plug-ins. The PluginManager
// initializes it with its CordovaInterface and CordovaWebView, hands it each JS call through
// execute(action, args, callbackContext), and forwards the page and activity life cycle to it.
package org.apache.cordova;

import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {
    public CordovaWebView webView;
    public CordovaInterface cordova;
    protected CordovaPreferences preferences;
    private String serviceName;

    public final void privateInitialize(String serviceName, CordovaInterface cordova, CordovaWebView webView,
                                        CordovaPreferences preferences) {
        this.serviceName = serviceName;
        this.cordova = cordova;
        this.webView = webView;
        this.preferences = preferences;
        initialize(cordova, webView);
        pluginInitialize();
    }

    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
    }

    protected void pluginInitialize() {
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The bridge's entry: the arguments arrive as a JSON array text. */
    public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        return execute(action, new JSONArray(rawArgs == null || rawArgs.isEmpty() ? "[]" : rawArgs), callbackContext);
    }

    /** Answers false ("invalid action") unless a plug-in handles the action. */
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }

    public void onPause(boolean multitasking) {
    }

    public void onResume(boolean multitasking) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onDestroy() {
    }

    public void onReset() {
    }

    public Object onMessage(String id, Object data) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** Cordova's own spelling; a plug-in that needs run-time permissions answers for itself. */
    public boolean hasPermisssion() {
        return true;
    }

    /** Asks for the plug-in's run-time permissions; a plug-in that needs some does it itself. */
    public void requestPermissions(int requestCode) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults)
            throws JSONException {
    }
}
