/*
 * Filters AMap location updates before they reach LocationHelper. Each non-null update is logged
 * first, including failed ones. Only updates with error code 0 go further. They update the
 * helper's satellite count and are then dispatched unless the accuracy filter drops them.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class LocationChangeListener extends Object implements AMapLocationListener {
    public final LocationHelper host;

    public LocationChangeListener(LocationHelper host) {
        this.host = host;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            LogUtil3.d(String.valueOf(location.getErrorCode()));
            LogUtil3.d(location.getErrorInfo());
            LogUtil3.d("LocationType:" + String.valueOf(location.getLocationType()));
            LogUtil3.d("LocationAccuracy:" + String.valueOf(location.getAccuracy()));

            if (location.getErrorCode() == 0) {
                // The satellite count is stored before the accuracy check, so a fix that is
                // dropped below still updates it.
                LocationHelper.setSampleCountE(host, location.getSatellites());
                // Ignore non-GPS fixes whose accuracy is worse than 30 m
                if (location.getLocationType() != 1 && location.getAccuracy() > 30) {
                    return;
                }
                LocationHelper.dispatchLocation(host, location);
            }
        }
    }
}
