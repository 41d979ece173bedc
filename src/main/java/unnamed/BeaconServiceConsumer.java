/*
 * Adapts a BeaconScanner to the BeaconConsumer callbacks. It reaches the scanner only through its
 * static helpers for the log tag, the ranging flag, the beacon manager and starting ranging. The
 * connect and unbind callbacks set and clear the same ranging flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.module.basis.util.ui.UIUtils;

import org.altbeacon.beacon.BeaconConsumer;

public class BeaconServiceConsumer implements BeaconConsumer {
    public final BeaconScanner beaconScanner;

    public BeaconServiceConsumer(BeaconScanner beaconScanner) {
        this.beaconScanner = beaconScanner;
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int flags) {
        // Only logs and returns false; no service is bound here.
        DebugLog.info(BeaconScanner.getTag(this.beaconScanner), "bindService");
        return false;
    }

    @Override
    public Context getApplicationContext() {
        return UIUtils.getContext();
    }

    @Override
    public void onBeaconServiceConnect() {
        // The flag is set, and a BeaconRangeListener is added to the scanner's manager, before
        // startRangingFor is called.
        BeaconScanner.setRangingEnabled(this.beaconScanner, true);
        DebugLog.info(BeaconScanner.getTag(this.beaconScanner), "onBeaconServiceConnect");
        BeaconScanner.getBeaconManager(this.beaconScanner).addRangeNotifier(new BeaconRangeListener(this));
        BeaconScanner.startRangingFor(this.beaconScanner);
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        DebugLog.info(BeaconScanner.getTag(this.beaconScanner), "unbindService");
        // Clears the flag that onBeaconServiceConnect set, so the scanner's ranging state reads as
        // off again.
        BeaconScanner.setRangingEnabled(this.beaconScanner, false);
    }
}
