// Stands in for Apache Cordova's PluginManager: the plug-in dispatcher. It knows each plug-in by its
// service name (from config.xml's <feature> entries or registered in code with addService), creates
// it on first use (or at start-up when onload), runs exec(service, action, callbackId, args) as
// plugin.execute(action, args, callbackContext) and answers the page with the failure when the
// service is unknown, the action is invalid, the arguments are bad JSON, the page has no permission
// or the plug-in throws. It also forwards life-cycle events and host messages to every plug-in.
package org.apache.cordova;

import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONException;

import java.util.Collection;
import java.util.LinkedHashMap;

public class PluginManager {
    private static final String TAG = "PluginManager";

    private final LinkedHashMap<String, CordovaPlugin> pluginMap = new LinkedHashMap<String, CordovaPlugin>();
    private final LinkedHashMap<String, PluginEntry> entryMap = new LinkedHashMap<String, PluginEntry>();
    private final CordovaInterface ctx;
    private final CordovaWebView app;

    public PluginManager(CordovaWebView cordovaWebView, CordovaInterface cordova, Collection<PluginEntry> pluginEntries) {
        this.ctx = cordova;
        this.app = cordovaWebView;
        if (pluginEntries != null) {
            for (PluginEntry entry : pluginEntries) {
                addService(entry);
            }
        }
    }

    /** Drops the plug-in instances (they are told onDestroy) and creates the onload ones again. */
    public synchronized void init() {
        onPause(false);
        onDestroy();
        pluginMap.clear();
        for (PluginEntry entry : entryMap.values()) {
            if (entry.plugin != null) {
                pluginMap.put(entry.service, entry.plugin);
                entry.plugin.privateInitialize(entry.service, ctx, app, app.getPreferences());
            } else if (entry.onload) {
                getPlugin(entry.service);
            }
        }
    }

    public void addService(String service, String className) {
        addService(new PluginEntry(service, className, false));
    }

    public synchronized void addService(PluginEntry entry) {
        entryMap.put(entry.service, entry);
        if (entry.plugin != null) {
            pluginMap.put(entry.service, entry.plugin);
            entry.plugin.privateInitialize(entry.service, ctx, app, app.getPreferences());
        }
    }

    /** The plug-in for a service name, created and initialized on first use; null if unknown. */
    public synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = pluginMap.get(service);
        if (plugin == null) {
            PluginEntry entry = entryMap.get(service);
            if (entry == null) {
                return null;
            }
            try {
                plugin = (CordovaPlugin) Class.forName(entry.pluginClass).newInstance();
            } catch (Exception e) {
                LOG.e(TAG, "Cannot create plugin " + entry.pluginClass, e);
                return null;
            }
            pluginMap.put(service, plugin);
            plugin.privateInitialize(service, ctx, app, app.getPreferences());
        }
        return plugin;
    }

    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, app);
        if (!app.hasPermission()) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "No permission for " + service));
            return;
        }
        CordovaPlugin plugin = getPlugin(service);
        if (plugin == null) {
            LOG.d(TAG, "exec() call to unknown plugin: " + service);
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            if (!plugin.execute(action, rawArgs, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        } catch (Exception e) {
            LOG.e(TAG, "Uncaught exception from plugin " + service, e);
            callbackContext.error(e.getMessage());
        }
    }

    /** Offers a message to each plug-in; the first non-null answer wins, else the host answers. */
    public Object postMessage(String id, Object data) {
        for (CordovaPlugin plugin : plugins()) {
            Object obj = plugin.onMessage(id, data);
            if (obj != null) {
                return obj;
            }
        }
        return ctx.onMessage(id, data);
    }

    private synchronized CordovaPlugin[] plugins() {
        return pluginMap.values().toArray(new CordovaPlugin[0]);
    }

    public void onPause(boolean multitasking) {
        for (CordovaPlugin plugin : plugins()) plugin.onPause(multitasking);
    }

    public void onResume(boolean multitasking) {
        for (CordovaPlugin plugin : plugins()) plugin.onResume(multitasking);
    }

    public void onStart() {
        for (CordovaPlugin plugin : plugins()) plugin.onStart();
    }

    public void onStop() {
        for (CordovaPlugin plugin : plugins()) plugin.onStop();
    }

    public void onDestroy() {
        for (CordovaPlugin plugin : plugins()) plugin.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        for (CordovaPlugin plugin : plugins()) plugin.onNewIntent(intent);
    }

    public void onReset() {
        for (CordovaPlugin plugin : plugins()) plugin.onReset();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (CordovaPlugin plugin : plugins()) plugin.onConfigurationChanged(newConfig);
    }
}
