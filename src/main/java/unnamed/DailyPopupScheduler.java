/*
 * Schedules a one-off OnlineStatusTimerTask two minutes ahead unless a flag for today, the current
 * tenant and user is already cached as true; cancelTimer stops and drops the shared Timer so the
 * next scheduleShow builds a fresh one.
 */
package unnamed;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;

import java.util.Timer;

public class DailyPopupScheduler {
    public Timer timer;

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void scheduleShow() {
        String date = DateUtil.getTodayDate();
        // Key is tenant id, user id and today's date joined with no separator; a missing entry
        // counts as false.
        if (CacheFactory.loadSpCache(SystemManager.getInstance().getTenantId() + SystemManager.getInstance().getUserId() + date, boolean.class, false)) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new OnlineStatusTimerTask(this), 120000L);
    }
}
