/*
 * Builds a SyncPolicy from the context and the two configs, then queues a StartupTask on
 * ThreadPoolHelper only when that policy allows override. Otherwise init returns without
 * scheduling anything.
 */
package unnamed;

import android.content.Context;

public class AppInitManager {
    public static AppInitManager instance;

    public static AppInitManager getInstance() {
        if (instance == null) {
            instance = new AppInitManager();
        }
        return instance;
    }

    public void init(Context context) {
        HtmlCacheConfig configAlt = ConfigManager.getInstance().getConfigAlt();
        HtmlConfig config = HtmlManager.getInstance().getConfig();

        SyncPolicy syncPolicy = new SyncPolicy(context, config, configAlt);
        // With override refused, no background work is started, and no later call in this method
        // touches the policy again.
        if (!syncPolicy.isOverrideAllowed())
            return;

        ThreadPoolHelper.getInstance().execute(new StartupTask(context, syncPolicy));
    }
}
