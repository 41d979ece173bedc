// Stands in for the iReader plug-in SDK's device check: the reader plug-in carries ARM native code,
// so it is supported only where the device runs an ARM ABI.
package unnamed;

import android.content.Context;
import android.os.Build;

public class PluginSupport {
    public static boolean isSupported(Context context) {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("arm")) {
                return true;
            }
        }
        return false;
    }
}
