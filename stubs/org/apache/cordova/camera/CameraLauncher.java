// Stands in for the camera plug-in class of the Cordova fork, of which the app uses only the shared JS
// API authorisation state: whether the page's authJSConfig succeeded, and for which app key.
package org.apache.cordova.camera;

import org.apache.cordova.CordovaPlugin;

public class CameraLauncher extends CordovaPlugin {
    public static boolean isAuthSucess;
    public static String appKey;
}
