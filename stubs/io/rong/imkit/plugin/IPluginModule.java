// Stand-in for RongCloud IMKit's IPluginModule: an item of the input's "+" plug-in panel. The app
// adds no plug-ins (its extension module returns none), so the type has no members here.
package io.rong.imkit.plugin;

public interface IPluginModule {
}
