// Stands in for the iReader plug-in SDK's PluginInfo: an installed plug-in (its name, version and
// apk file); it is available while its file is there and its version reaches the one asked for.
package unnamed;

import java.io.File;

public class PluginInfo {
    public final String name;
    public final double version;
    public final File file;

    public PluginInfo(String name, double version, File file) {
        this.name = name;
        this.version = version;
        this.file = file;
    }

    public boolean isAvailable(double minVersion, boolean checkSign) {
        return file != null && file.isFile() && version >= minVersion;
    }
}
