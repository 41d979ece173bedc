package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers the H5 pages' "checkLocalMode": "1" while the device has no connection (the pages then
 * run on their local copies), else "0".
 */
public class VirtualModeManager {
    private static final VirtualModeManager INSTANCE = new VirtualModeManager();

    public static VirtualModeManager getInstance() {
        return INSTANCE;
    }

    public String getVirtualMode(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? "0" : "1";
    }
}
