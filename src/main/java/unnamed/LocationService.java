/*
 * Adapts a LocationCore to the APSServiceBase service lifecycle. The constructor keeps the
 * application context and creates the core. onCreate prepares the core, loads two signal values
 * into it and starts it. onBind passes the bind intent to the core and returns a Messenger binder
 * backed by the core's handler. Failures in onCreate and onDestroy are reported to CrashReporter2
 * and not thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.amap.api.location.APSServiceBase;

public class LocationService implements APSServiceBase {
    public LocationCore core = null;
    public Context context = null;
    public Messenger messenger = null;

    public LocationService(Context context) {
        this.context = context.getApplicationContext();
        this.core = new LocationCore(this.context);
    }

    public IBinder onBind(Intent intent) {
        this.core.readBindIntent(intent);
        this.core.applyBindIntent(intent);
        // Each bind creates a new Messenger and replaces the stored one.
        this.messenger = new Messenger(this.core.getHandler());
        return this.messenger.getBinder();
    }

    public void onCreate() {
        try {
            LocationCore.prepare();
            this.core.primarySignal = SignalUtils.readPrimary();
            this.core.secondarySignal = SignalUtils.readSecondary();
            this.core.start();
        } catch (Throwable throwable) {
            CrashReporter2.report(throwable, "ApsServiceCore", "onCreate");
        }
    }

    public void onDestroy() {
        try {
            if (this.core != null) {
                // Shutdown is requested by queueing message 11 on the core's handler, so it runs
                // later on that handler's looper rather than inside onDestroy.
                this.core.getHandler().sendEmptyMessage(11);
            }
        } catch (Throwable throwable) {
            CrashReporter2.report(throwable, "ApsServiceCore", "onDestroy");
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }
}
