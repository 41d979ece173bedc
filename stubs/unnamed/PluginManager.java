// Stands in for the iReader plug-in SDK's PluginManager: the registry of installed plug-ins,
// filled by PluginInstaller and PluginLoader; no entry means not installed.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class PluginManager {
    private static final ConcurrentHashMap<String, PluginInfo> PLUGINS = new ConcurrentHashMap<String, PluginInfo>();

    public static PluginInfo getPluginInfo(String name) {
        return name == null ? null : PLUGINS.get(name);
    }

    public static void putPluginInfo(PluginInfo info) {
        PLUGINS.put(info.name, info);
    }
}
