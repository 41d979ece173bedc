// Stands in for the iReader plug-in SDK's loader: no plug-in code is loaded here (the reader engine is
// not rebuilt); it registers the plug-in already installed in the host's files so that it counts as
// installed after a restart.
package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.File;

public class PluginLoader {
    public static final String PLUGIN_NAME = "plugin_ireader";

    public static void load(Application app, Context base) {
        File file = PluginConfig.getPluginFile(app, PLUGIN_NAME);
        if (file.isFile()) {
            PluginManager.putPluginInfo(new PluginInfo(PLUGIN_NAME, 1.0, file));
        }
    }

    public static void init(Application app) {
    }
}
