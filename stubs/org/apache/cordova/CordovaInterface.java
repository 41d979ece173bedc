// Stands in for Apache Cordova's CordovaInterface: what a plug-in may ask of its activity (the activity,
// results and permissions routed back to the plug-in, a thread pool, messages to the host).
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

public interface CordovaInterface {
    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    void setActivityResultCallback(CordovaPlugin plugin);

    Activity getActivity();

    Context getContext();

    Object onMessage(String id, Object data);

    ExecutorService getThreadPool();

    void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions);

    boolean hasPermission(String permission);
}
