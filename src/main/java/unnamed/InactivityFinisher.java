/*
 * When run, logs an inactivity message and finishes the activity through
 * ActivityMonitor.finishActivity for the stored monitor.
 */
package unnamed;

import android.util.Log;

public class InactivityFinisher implements Runnable{
    public final ActivityMonitor monitor;

    public InactivityFinisher(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        Log.d(ActivityMonitor.TAG, "Finishing due to inactivity");
        ActivityMonitor.finishActivity(monitor);
    }
}
