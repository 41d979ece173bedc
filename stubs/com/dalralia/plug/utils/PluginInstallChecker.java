// Stands in for the iReader plug-in SDK's install check: when the host carries the plug-in apk in its
// assets and it is not installed yet, install runs (on a worker thread); without the apk, noPluginFile
// runs.
package com.dalralia.plug.utils;

import android.content.Context;

import unnamed.PluginInstaller;
import unnamed.PluginLoader;
import unnamed.PluginManager;

import java.io.InputStream;

public class PluginInstallChecker {
    public static void check(Context context, Runnable install, Runnable noPluginFile) {
        if (PluginManager.getPluginInfo(PluginLoader.PLUGIN_NAME) != null) {
            return;
        }
        try {
            InputStream in = context.getAssets().open(PluginInstaller.ASSET_NAME);
            in.close();
        } catch (Exception e) {
            noPluginFile.run();
            return;
        }
        new Thread(install).start();
    }
}
