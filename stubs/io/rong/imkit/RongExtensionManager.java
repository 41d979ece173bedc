// Stand-in for RongCloud IMKit's RongExtensionManager: keeps the registered input-bar extension
// modules and initialises each one as it is registered.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) return;
        modules.add(module);
        module.onInit(null);
    }

    public List<IExtensionModule> getExtensionModules() { return new ArrayList<>(modules); }
}
