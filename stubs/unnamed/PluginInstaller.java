// Stands in for the iReader plug-in SDK's installer: copies the plug-in apk the host carries in its
// assets (plugin_ireader.apk) to the host's files, registers it and tells the install listener.
package unnamed;

import android.content.Context;

import com.dalralia.plug.api.IreaderPlugApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PluginInstaller {
    public static final String ASSET_NAME = PluginLoader.PLUGIN_NAME + ".apk";

    public void install(Context context) {
        boolean result = false;
        File file = PluginConfig.getPluginFile(context, PluginLoader.PLUGIN_NAME);
        try {
            file.getParentFile().mkdirs();
            InputStream in = context.getAssets().open(ASSET_NAME);
            FileOutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[64 * 1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            PluginManager.putPluginInfo(new PluginInfo(PluginLoader.PLUGIN_NAME, 1.0, file));
            result = true;
        } catch (Exception e) {
            Logger.debug("install failed: " + e.getMessage());
        }
        if (IreaderPlugApi.installListener != null) {
            IreaderPlugApi.installListener.onInstall(result);
        }
    }
}
