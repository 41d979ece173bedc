/*
 * Connects an Android service connection to an AmapLocationManager. When the service connects, its
 * binder is wrapped in a Messenger and stored on the manager, and the manager is updated through
 * a(…, true) and the flag q. When it disconnects, the stored Messenger is cleared and a(…, false)
 * is called.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

public final class AmapServiceConnection implements ServiceConnection {

    public final AmapLocationManager locationManager;

    public AmapServiceConnection(AmapLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            locationManager.h = new Messenger(service);
            // Marks the location service as bound
            AmapLocationManager.a(locationManager, true);
            locationManager.q = true;
        } catch (Throwable e) {
            // Any failure while wrapping the binder or updating the manager goes to CrashReporter2
            // under this class and method name, and nothing is thrown back to the framework.
            CrashReporter2.reportException(e, "AmapLocationManager", "onServiceConnected");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        locationManager.h = null;
        AmapLocationManager.a(locationManager, false);
    }
}
