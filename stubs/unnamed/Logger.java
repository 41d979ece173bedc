// Stands in for the iReader plug-in SDK's logger: debug lines go to logcat while the plug-in is in
// debug mode (IreaderPlugApi.pluginDebug).
package unnamed;

import android.util.Log;

import com.dalralia.plug.api.IreaderPlugApi;

public class Logger {
    public static void debug(String msg) {
        if (IreaderPlugApi.pluginDebug) {
            Log.d("IreaderPlug", msg);
        }
    }
}
