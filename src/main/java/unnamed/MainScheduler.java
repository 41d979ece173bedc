/*
 * Supplies a main-thread scheduler. A main dispatcher is passed through the init hook once, at
 * class load. Each getInstance call passes that instance through the decorate hook before
 * returning it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainScheduler {

    public static final Scheduler instance = SchedulerHooks.initScheduler(new MainDispatcher());

    static final class MainSchedulerHolder {
        public static final Scheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static Scheduler getInstance() {
        return SchedulerHooks.decorateScheduler(instance);
    }
}
