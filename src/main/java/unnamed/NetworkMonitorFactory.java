/*
 * Supplies Glide with a connectivity monitor, chosen by whether the app holds
 * ACCESS_NETWORK_STATE. With the permission it returns a NetworkConnectivityMonitor given the
 * context and listener. Without it, it returns a NoOpConnectivityMonitor, which never receives the
 * listener.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

public class NetworkMonitorFactory implements ConnectivityMonitorFactory {
    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // The permission is checked again on every build call and is not cached.
        boolean isPermissionGranted = ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED;
        return isPermissionGranted ? new NetworkConnectivityMonitor(context, listener)
            : new NoOpConnectivityMonitor();
    }
}
