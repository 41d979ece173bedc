/*
 * Holds a BindingHost and satisfies ServiceConnection, but both callbacks have empty bodies, so
 * connecting or disconnecting a service changes no state here.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {

    public final BindingHost service;

    public BoundServiceConnection(BindingHost service) {
        this.service = service;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
