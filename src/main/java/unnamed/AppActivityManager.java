/*
 * Keeps process-wide activity state in static fields: the Application, a weak reference to the top
 * activity, and a started-activity counter that isAppForeground() reads. init() must be called
 * first; it stores the Application and registers the ActivityTracker2 callbacks held in
 * mCallbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.belnevia.widget.utils.permission.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public final class AppActivityManager {
    @SuppressLint("StaticFieldLeak")
    public static Application application;
    public static WeakReference<Activity> topActivityRef;
    public static List<Activity> activityList = new LinkedList<>();
    public static int startedCount = 0;
    public static boolean enabled = true;
    public static Application.ActivityLifecycleCallbacks mCallbacks = new ActivityTracker2();

    public static boolean isAppForeground() {
        return startedCount > 0;
    }

    public static void init(@NonNull Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(AppActivityManager.mCallbacks);
    }


    public static Activity getTopActivity() {
        return topActivityRef != null ? topActivityRef.get() : null;
    }


    public static void updateTopActivity(Activity activity) {
         AppActivityManager.setTopActivity(activity);
    }

    public static void setTopActivity(Activity activity) {
        // PermissionUtils.PermissionActivity is never recorded as top. A new weak reference is
        // made only when the activity differs from the one held, and holding it weakly lets a
        // finished activity be collected.
        if (activity.getClass() == PermissionUtils.PermissionActivity.class) return;
        if (topActivityRef == null || !activity.equals(topActivityRef.get())) {
            topActivityRef = new WeakReference<>(activity);
        }
    }


    /**
     * Throws NullPointerException until init() has run.
     */
    public static Application getApplication() {
        if (application != null) return application;
        throw new NullPointerException("u should init first");
    }

}
