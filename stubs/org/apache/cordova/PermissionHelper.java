// Stands in for Apache Cordova's PermissionHelper: asks for Android run-time permissions on a plug-in's
// behalf through its CordovaInterface, so that the answer comes back to the plug-in's
// onRequestPermissionResult.
package org.apache.cordova;

public class PermissionHelper {
    public static void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
        requestPermissions(plugin, requestCode, new String[]{permission});
    }

    public static void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        plugin.cordova.requestPermissions(plugin, requestCode, permissions);
    }

    public static boolean hasPermission(CordovaPlugin plugin, String permission) {
        return plugin.cordova.hasPermission(permission);
    }
}
