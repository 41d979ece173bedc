/*
 * Starts the beacon search once permission is granted. It logs the start, then binds the scanner's
 * beacon manager to its consumer when ranging is not yet enabled, or starts ranging at once when
 * it already is.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class BeaconPermissionGrantedListener implements PermissionHelper.OnPermissionGrantedListener {
    public final BeaconScanner beaconScanner;

    public BeaconPermissionGrantedListener(BeaconScanner beaconScanner) {
        this.beaconScanner = beaconScanner;
    }

    @Override
    public void onPermissionGranted() {
        DebugLog.info(BeaconScanner.getTag(beaconScanner), "startBeaconSearch");
        if (!BeaconScanner.isRangingEnabled(beaconScanner)) {
            BeaconScanner.getBeaconManager(beaconScanner).bind(BeaconScanner.getBeaconConsumer(beaconScanner));
        } else {
            BeaconScanner.startRangingFor(beaconScanner);
        }
    }
}
