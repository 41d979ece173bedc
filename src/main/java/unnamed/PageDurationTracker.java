/*
 * Measures how long each activity page stays shown and saves the results in SharedPreferences
 * under "autoact". recordStart stamps the current page name with a start time. recordStop turns
 * the elapsed time into a record queued in pendingRecords. saveToPreferences appends the queue to
 * the stored string and clears it, and loadFromPreferences parses that string back. currentPage is
 * static, so all tracker instances share it, and startTracking and stopTracking are static entry
 * points that delegate to recordStart and recordStop.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public class PageDurationTracker {
    /**
     * recordStop reads this shared field rather than its Activity argument, so it always closes
     * whichever page was started last.
     */
    public static String currentPage;
    /**
     * Start timestamps keyed by page name, guarded by synchronizing on the map itself.
     */
    public final Map<String, Long> startTimes = new HashMap<>();
    public final ArrayList<u.aly.aw.l> pendingRecords = new ArrayList<>();
    public Application application = null;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new PageLifecycleCallbacks(this);

    /**
     * A null activity leaves application null, so no callbacks are registered. A later
     * saveToPreferences with a null context then throws inside its try, and the exception is
     * printed and swallowed.
     */
    public PageDurationTracker(Activity activity) {
        if (activity != null) {
            this.application = activity.getApplication();
            this.registerCallbacks(activity);
        }
    }

    public static void startTracking(PageDurationTracker tracker, Activity activity) {
        tracker.recordStart(activity);
    }

    public static void stopTracking(PageDurationTracker tracker, Activity activity) {
        tracker.recordStop(activity);
    }

    public final void recordStop(Activity activity) {
        long duration;
        synchronized (this.startTimes) {
            // A page with no recorded start yields a duration of 0, and a record is still queued.
            // For example, a start at 1000 ms and a stop at 4500 ms give 3500.
            if (this.startTimes.containsKey(currentPage)) {
                duration = System.currentTimeMillis() - this.startTimes.get(currentPage);
                this.startTimes.remove(currentPage);
            } else {
                duration = 0L;
            }
        }

        synchronized (this.pendingRecords) {
            // The queued record takes currentPage in its a field and the duration in its b field.
            u.aly.aw.l record = new u.aly.aw.l();
            record.a = currentPage;
            record.b = duration;
            this.pendingRecords.add(record);
        }
    }

    public final void registerCallbacks(Activity activity) {
        this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // The creating activity is timed here only when no page is current yet.
        if (currentPage == null) {
            this.recordStart(activity);
        }

    }

    /**
     * Closes the running page, stops the lifecycle callbacks, then saves, so the last page's
     * record is part of what gets written.
     */
    public void onAppExit(Context context) {
        this.recordStop(null);
        this.unregisterCallbacks();
        this.saveToPreferences(context);
    }

    public void unregisterCallbacks() {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }

    }

    public final void recordStart(Activity activity) {
        currentPage = activity.getPackageName() + "." + activity.getLocalClassName();
        synchronized (this.startTimes) {
            this.startTimes.put(currentPage, System.currentTimeMillis());
        }
    }

    // Stored as ["page",millis] entries separated by ';'
    public void saveToPreferences(Context context) {
        try {
            if (context == null) {
                context = this.application.getApplicationContext();
            }

            if (context != null) {
                SharedPreferences preferences = SpUtils.getGeneralConfig(context);
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    // With nothing pending, the stored value is left as it is and only an empty
                    // commit happens.
                    if (this.pendingRecords.size() > 0) {
                        String saved = preferences.getString("autoact", "");
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(saved)) {
                            builder.append(saved);
                            // Existing data gets a ';' separator unless it already ends with one,
                            // so new entries append cleanly after the old ones.
                            if (!saved.endsWith(";")) {
                                builder.append(";");
                            }
                        }

                        synchronized (this.pendingRecords) {
                            Iterator iterator = this.pendingRecords.iterator();

                            while (iterator.hasNext()) {
                                u.aly.aw.l record = (u.aly.aw.l) iterator.next();
                                builder.append(String.format("[\"%s\",%d]", record.a, record.b));
                                builder.append(";");
                            }

                            // Clearing happens under the same lock as the iteration, so records
                            // added by recordStop wait until the copy is finished.
                            this.pendingRecords.clear();
                        }

                        // Removes the ';' added after the last entry; for example, ["p",5];
                        // becomes ["p",5].
                        builder.deleteCharAt(builder.length() - 1);
                        editor.remove("autoact");
                        editor.putString("autoact", builder.toString());
                    }

                    // commit writes synchronously before the method returns.
                    editor.commit();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * Splits the stored string on ';' and parses each piece as a JSON array, taking element 0 as
     * the page name and element 1 as the duration, and adds each record to target.h. An empty or
     * missing value adds nothing. A parse error stops the loop, logs the error and keeps the
     * records already added.
     */
    public static void loadFromPreferences(SharedPreferences preferences, u.aly.aw.o target) {
        if (preferences != null) {
            try {
                String saved = preferences.getString("autoact", "");
                if (TextUtils.isEmpty(saved)) {
                    return;
                }

                String[] entries = saved.split(";");

                for (int i = 0; i < entries.length; ++i) {
                    JSONArray array = new JSONArray(entries[i]);
                    u.aly.aw.l record = new u.aly.aw.l();
                    record.a = array.getString(0);
                    record.b = (long) array.getInt(1);
                    target.h.add(record);
                }
            } catch (Exception e) {
                LogUtil2.e(e);
                return;
            }
        }

    }
}
