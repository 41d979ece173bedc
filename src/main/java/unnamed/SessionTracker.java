/*
 * Decides whether enough time has passed since the policy's last recorded time and, when it has,
 * stores the gap in elapsedTime and a cached value for callers. A single shared instance is made
 * on the first getInstance call, which also applies config through a(); the interval and latent
 * window set there drive shouldRefresh.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.b;
import com.umeng.analytics.h;

import u.aly.ap;

public class SessionTracker implements ap {
    public static SessionTracker instance = null;
    /**
     * 129600000 ms is 36 hours; gaps above this but not above sessionIntervalMs still refresh,
     * with cachedValue reset to 0.
     */
    public final long minSessionInterval = 129600000;
    /**
     * 86400000 * 15 ms is 15 days and fits in an int; it is the default handed to cfg.getInterval.
     */
    public final long sessionInterval = 86400000 * 15;
    public final int maxLatency = 1800000;
    public final int defaultLatency = 10000;
    public SessionPolicy policy;
    public Context context;
    public long sessionIntervalMs = sessionInterval;

    public h agent;
    public int latentWindow = 10000;
    public long cachedValue = 0;
    public long elapsedTime = 0;

    public SessionTracker(Context context, SessionPolicy policy) {
        this.context = context;
        agent = h.a(context);
        this.policy = policy;
    }

    /**
     * Synchronized so only one instance is built; the context and policy of the first call are
     * kept and later arguments are ignored.
     */
    public static synchronized SessionTracker getInstance(Context context, SessionPolicy policy) {
        if (null == instance) {
            instance = new SessionTracker(context, policy);
            ConfigReader cfg = ConfigReader.getInstance(context);
            instance.a(cfg.getConfig());
        }
        return instance;
    }

    public long getCachedValue() {
        return cachedValue;
    }

    public boolean shouldRefresh() {
        // No refresh when agent.i() is true or the policy is blocked, leaving cachedValue and
        // elapsedTime as they were.
        if (agent.i())
            return false;
        if (policy.isBlocked())
            return false;

        long currentTime = System.currentTimeMillis();
        long lastPageTime = policy.getLastTime();
        long dt = currentTime - lastPageTime;

        // Example with a 15-day interval: a 20-day gap sets cachedValue from b.a with the latent
        // window and id, a 2-day gap sets it to 0, and a 1-day gap returns false.
        if (dt > sessionIntervalMs) {

            String uid = SessionIdHelper.getId(context);
            cachedValue = b.a(latentWindow, uid);

            elapsedTime = dt;
            return true;
        } else if (dt > minSessionInterval) {
            cachedValue = 0;
            elapsedTime = dt;
            return true;
        }
        return false;
    }

    @Override
    public void a(ConfigReader.Config cfg) {
        sessionIntervalMs = cfg.getInterval(sessionInterval);
        int latency = cfg.getLatency(0);
        // A latency of 0 means config gave none; then AnalyticsConfig.sLatentWindow is used if it
        // is 1 to 1800000, otherwise 10000, so 2000000 falls back to 10000.
        if (0 == latency) {
            if (AnalyticsConfig.sLatentWindow > 0 && AnalyticsConfig.sLatentWindow <= maxLatency) {
                latentWindow = AnalyticsConfig.sLatentWindow;
            } else {
                latentWindow = defaultLatency;
            }
        } else {
            latentWindow = latency;
        }
    }
}
