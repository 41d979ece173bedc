/*
 * Runnable that acts only while the listener is still marked both foreground and paused. It then
 * clears the foreground flag, may record a session event, and flushes analytics, reading and
 * writing the listener's public fields directly.
 */
package unnamed;

import com.youzan.mobile.growinganalytics.ActivityLifecycleListener;
import com.youzan.mobile.growinganalytics.AutoEvent;

public final class ForegroundCheckTask implements Runnable {
    public final ActivityLifecycleListener listener;

    @Override
    public void run() {
        if (listener.isForeground && listener.isPaused) {
            listener.isForeground = false;
            LogUtils.Companion.d(LifecycleConstants.getTag(), "activity not in foreground");
            // Session length in milliseconds. With no start time recorded, it equals the current
            // epoch time. It is reported only if it is at least config.vn() and below config.zn(),
            // but the flush below runs either way.
            long currentTimeMillis = System.currentTimeMillis() - (listener.sessionStartTime != null ? listener.sessionStartTime.longValue() : 0L);
            if (currentTimeMillis >= listener.config.vn() && currentTimeMillis < listener.config.zn()) {
                LogUtils.Companion.d(LifecycleConstants.getTag(), "App session length: " + currentTimeMillis);
                listener.analyticsAPI.a(AutoEvent.Session).Ym();
            }
            listener.analyticsAPI.flush();
        }
    }

    public ForegroundCheckTask(ActivityLifecycleListener listener) {
        this.listener = listener;
    }
}
