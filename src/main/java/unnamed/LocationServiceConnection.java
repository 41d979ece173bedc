/*
 * Keeps a BindingHost in step with a bound service. On connect it marks the host connected and
 * stores the binder as converted by com.loc.j.a.a. On disconnect it clears both.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class LocationServiceConnection implements ServiceConnection {
    public final BindingHost holder;
    public LocationServiceConnection(BindingHost holder) {
        this.holder = holder;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        holder.connected = true;
        BindingHost.setRemoteService(holder, com.loc.j.a.a(service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        holder.connected = false;
        BindingHost.setRemoteService(holder, null);
    }
}
