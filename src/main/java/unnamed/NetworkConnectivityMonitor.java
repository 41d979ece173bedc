/*
 * Reports network connectivity changes to a listener while started, by registering a broadcast
 * receiver for connectivity actions in onStart and removing it in onStop. The receiver compares
 * each new reading with the stored isConnected flag and calls the listener only when the value
 * flips, so repeated broadcasts with the same state are silent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A connectivity monitor that uses a {@link android.content.BroadcastReceiver} to detect connectivity
 * changes while started.
 */
public class NetworkConnectivityMonitor implements ConnectivityMonitor {
    public final Context context;
    public final ConnectivityListener listener;
    public boolean isConnected;
    public boolean isRegistered;

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = isConnected;
            isConnected = isConnected(context);
            if (wasConnected != isConnected) {
                listener.onConnectivityChanged(isConnected);
            }
        }
    };

    public NetworkConnectivityMonitor(Context context, ConnectivityListener listener) {
        // The application context keeps the registered receiver from holding a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    public final void register() {
        // isRegistered makes repeated onStart or onStop calls harmless; unregistering a receiver
        // that is not registered throws.
        if (isRegistered) {
            return;
        }
        // State is sampled before registering so the first broadcast is compared with the current
        // connectivity, not a stale value.
        isConnected = isConnected(context);

        context.registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        isRegistered = true;
    }

    public final void unregister() {
        if (!isRegistered) {
            return;
        }
        context.unregisterReceiver(connectivityReceiver);
        isRegistered = false;
    }
}
