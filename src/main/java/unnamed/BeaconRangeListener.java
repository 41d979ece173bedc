/*
 * Receives AltBeacon ranging results and, when the scanner held by the parent consumer has a
 * callback context, sends the string form of every beacon from that pass to it as a JSON array. It
 * also logs the first beacon the collection yields and that beacon's distance.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONArray;

public class BeaconRangeListener implements RangeNotifier {
    public final BeaconServiceConsumer parent;

    public BeaconRangeListener(BeaconServiceConsumer beaconServiceConsumer) {
        this.parent = beaconServiceConsumer;
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        // An empty pass does nothing: no log lines are written and the callback context is not
        // called.
        if (beacons.size() > 0) {
            Log.i(BeaconScanner.getTag(this.parent.beaconScanner), "最近设备= " + beacons.iterator().next().toString());
            Log.i(BeaconScanner.getTag(this.parent.beaconScanner), "最近设备距离= " + beacons.iterator().next().getDistance());
            if (BeaconScanner.getCallbackContext(this.parent.beaconScanner) != null) {
                JSONArray result = new JSONArray();
                for (Beacon beacon : beacons) {
                    result.put(beacon.toString());
                }
                BeaconScanner.getCallbackContext(this.parent.beaconScanner).success(result);
            }
        }
    }
}
