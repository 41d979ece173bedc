// Stands in for Apache Cordova's CordovaInterfaceImpl (the fork's form): the host side of a plug-in's
// requests. Starts activities for a plug-in and routes the result back to it (also after the activity
// was re-created), routes permission answers by request code, runs plug-in work on a thread pool,
// and lets the host decide on SSL errors (trustOnReceivedSslError, refused by default).
package org.apache.cordova;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CordovaInterfaceImpl implements CordovaInterface {
    protected Activity activity;
    protected ExecutorService threadPool;
    protected PluginManager pluginManager;
    /** The plug-in waiting for an activity result (public in the fork: its holder reads it). */
    public CordovaPlugin activityResultCallback;
    protected int activityResultRequestCode;
    protected String initCallbackService;
    private final SparseArray<CordovaPlugin> permissionCallbacks = new SparseArray<CordovaPlugin>();

    public CordovaInterfaceImpl(Activity activity) {
        this(activity, Executors.newCachedThreadPool());
    }

    public CordovaInterfaceImpl(Activity activity, ExecutorService threadPool) {
        this.activity = activity;
        this.threadPool = threadPool;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        setActivityResultCallback(command);
        activityResultRequestCode = requestCode;
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        if (activityResultCallback != null && activityResultCallback != plugin) {
            activityResultCallback.onActivityResult(activityResultRequestCode, Activity.RESULT_CANCELED, null);
        }
        activityResultCallback = plugin;
    }

    public void setActivityResultRequestCode(int requestCode) {
        activityResultRequestCode = requestCode;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Object onMessage(String id, Object data) {
        if ("exit".equals(id)) {
            activity.finish();
        }
        return null;
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /** The fork's hook: true lets the page load in spite of the SSL error. */
    public boolean trustOnReceivedSslError(SslError error) {
        return false;
    }

    public void onCordovaInit(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
        if (initCallbackService != null && activityResultCallback == null) {
            activityResultCallback = pluginManager.getPlugin(initCallbackService);
        }
    }

    /** Hands an activity result to the plug-in that asked for it; false if none waits. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        CordovaPlugin callback = activityResultCallback;
        if (callback == null && initCallbackService != null && pluginManager != null) {
            callback = pluginManager.getPlugin(initCallbackService);
        }
        initCallbackService = null;
        activityResultCallback = null;
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(requestCode, resultCode, intent);
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (activityResultCallback != null) {
            outState.putString("callbackService", activityResultCallback.getServiceName());
        }
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        initCallbackService = savedInstanceState.getString("callbackService");
    }

    @SuppressLint("NewApi")
    @Override
    public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        permissionCallbacks.put(requestCode, plugin);
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            int[] granted = new int[permissions.length];
            onRequestPermissionResult(requestCode, permissions, granted);
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < 23
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The activity's onRequestPermissionsResult goes here; the answer goes to the plug-in that asked. */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        CordovaPlugin plugin = permissionCallbacks.get(requestCode);
        if (plugin == null) {
            return;
        }
        permissionCallbacks.remove(requestCode);
        try {
            plugin.onRequestPermissionResult(requestCode, permissions, grantResults);
        } catch (org.json.JSONException e) {
            LOG.e("CordovaInterfaceImpl", "onRequestPermissionResult", e);
        }
    }
}
