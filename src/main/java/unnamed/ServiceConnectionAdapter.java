/*
 * ServiceConnection whose connect and disconnect callbacks do nothing; it holds a BindingHost
 * reference and ignores the service binder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionAdapter implements ServiceConnection {
    public final BindingHost owner;

    public ServiceConnectionAdapter(BindingHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {

    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {

    }
}
