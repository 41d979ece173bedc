/*
 * Decides whether cached HTML may be synced or reused, combining HtmlCacheConfig settings with the
 * current network type. canSync needs caching enabled, a suitable connection and enough time since
 * the last sync. isWithinInterval tests whether a saved cache entry is still fresh.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class SyncPolicy {
    public Context appContext;
    public NullableValueHolder policyOverride;
    public HtmlCacheConfig settings;

    public SyncPolicy(Context context, NullableValueHolder holder, HtmlCacheConfig network) {
        // Keeps the application context rather than the caller's, so holding it does not keep an
        // activity alive.
        this.appContext = context.getApplicationContext();
        this.policyOverride = holder;
        this.settings = network;
    }

    public boolean isWithinInterval(CacheEntry file) {
        long time = file.getSavedTime();
        // Fresh while age <= interval: an entry saved at 1000 with an interval of 500 is fresh at
        // 1500 and stale at 1501.
        return System.currentTimeMillis() - time <= getIntervalMillis();
    }

    public boolean canSync(long lastSyncTime) {
        // Stops at the first false, so the network is only checked when caching is enabled.
        return isOverrideAllowed() && isConnectionSuitable() && isStale(lastSyncTime);
    }

    public boolean isOverrideAllowed() {
        if (policyOverride != null) {
            policyOverride.getEnabledFlag();
            throw null;
        }
        return settings.getEnableHtmlCache();
    }

    public boolean isConnectionSuitable() {
        String policy = getNetworkPolicy();
        // An empty policy refuses syncing.
        if (StringHelper.isEmpty(policy)) {
            return false;
        }
        if (policy.equals("all")) return true;
        if (policy.equals("no")) return false;
        String connectType = NetworkStatusUtil.getConnectionStatus(appContext);
        // "wifi" allows only a WiFi connection; any other unrecognised policy value is refused.
        return policy.equals("wifi") && connectType.equals(NetworkStatusUtil.STATE_WIFI);
    }

    public boolean isStale(long lastSyncTime) {
        // Strictly greater: with a minimum of 1000 and a last sync at 5000, 6000 is not stale but
        // 6001 is.
        return System.currentTimeMillis() - lastSyncTime > getMinInterval();
    }

    public final String getNetworkPolicy() {
        return settings.getHtmlDownloadCondition();
    }

    public long getIntervalMillis() {
        if (policyOverride != null) {
            policyOverride.getTimestamp();
            throw null;
        }
        return settings.getLocalHtmlLoadValid();
    }

    public long getMinInterval() {
        return settings.getSyncHtmlInterval();
    }

    public List<String> getExcludedKeys() {
        return settings.getCacheHtmlUrl();
    }
}
