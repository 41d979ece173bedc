/*
 * Tracks activities through lifecycle callbacks into the shared static state of
 * AppActivityManager: the live activity list, the current top activity and a count of started
 * activities. Created, started and resumed activities each become the top activity. After each
 * stop, if AppActivityManager.isAppForeground() reports false, the enabled flag is cleared,
 * Glide's memory cache is emptied and a ClearCacheTask is run through ModuleCommImpl.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bumptech.glide.Glide;

import com.module.basis.comm.ModuleCommImpl;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppActivityManager.activityList.add(activity);
        AppActivityManager.updateTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppActivityManager.updateTopActivity(activity);
        AppActivityManager.startedCount++;
        // enabled is set back to true on any start and is cleared only in onActivityStopped when
        // the app has left the foreground.
        if (!AppActivityManager.enabled) {
            AppActivityManager.enabled = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppActivityManager.updateTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count is lowered before the foreground check, so the check runs with this activity
        // no longer counted as started.
        AppActivityManager.startedCount--;
        if (!AppActivityManager.isAppForeground()) {
            AppActivityManager.enabled = false;
            Glide.get(activity).clearMemory();
            ModuleCommImpl.getInstance().runThread(new ClearCacheTask(this));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activities leave activityList only here, so stopped activities stay in the list until
        // they are destroyed.
        AppActivityManager.activityList.remove(activity);
    }
}
