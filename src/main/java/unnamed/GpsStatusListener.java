/*
 * Keeps the shared GpsLocation's satellite count in step with GPS status events. Each event first
 * refreshes the cached GpsStatus from the location manager, passing in the earlier object. A stop
 * event resets the count to 0, and a satellite-status event recounts the satellites used in the
 * fix. Other events leave the count alone. Errors are logged and swallowed at two levels, so a
 * count that fails partway still stores what it reached.
 */
package unnamed;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import java.util.Iterator;

public final class GpsStatusListener implements GpsStatus.Listener {
    public final GpsLocation location;

    public GpsStatusListener(GpsLocation location) {
        this.location = location;
    }

    @Override
    public final @SuppressWarnings("deprecation") void onGpsStatusChanged(int event) {
        try {
            // Without a location manager the event is ignored, and satelliteCount keeps its last
            // value.
            if (location.locationManager == null) {
                return;
            }
            location.gpsStatus = location.locationManager.getGpsStatus(location.gpsStatus);
            switch (event) {
                case GpsStatus.GPS_EVENT_STOPPED:
                    location.satelliteCount = 0;
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    int count = 0;
                    try {
                        if (location.gpsStatus != null) {
                            Iterable<GpsSatellite> satellites = location.gpsStatus.getSatellites();
                            if (satellites != null) {
                                Iterator<GpsSatellite> satellitesIterator = satellites.iterator();
                                int maxSatellites = location.gpsStatus.getMaxSatellites();
                                // Counting ends once count reaches getMaxSatellites(): with a
                                // maximum of 12, at most 12 used satellites are recorded.
                                while (satellitesIterator.hasNext() && count < maxSatellites) {
                                    GpsSatellite satellite = satellitesIterator.next();
                                    if (satellite.usedInFix()) {
                                        ++count;
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        LocationErrorReporter.logError(e, "GpsLocation", "GPS_EVENT_SATELLITE_STATUS");
                    }

                    location.satelliteCount = count;
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            LocationErrorReporter.logError(e, "GpsLocation", "onGpsStatusChanged");
        }
    }
}
