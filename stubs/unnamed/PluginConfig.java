// Stands in for the iReader plug-in SDK's plug-in configuration: the host package name the SDK
// runs in and where installed plug-ins are kept (files/plugins/<name>.apk of the host).
package unnamed;

import android.content.Context;

import java.io.File;

public class PluginConfig {
    public static String packageName;

    public static File getPluginFile(Context context, String pluginName) {
        return new File(new File(context.getFilesDir(), "plugins"), pluginName + ".apk");
    }
}
