/*
 * Holds a location result: a location time and an update time, both starting at 0, and the
 * server-side location object, starting null. Plain getters and setters read and write them with
 * no checks.
 */
package unnamed;

import com.autonavi.aps.amapapi.model.AMapLocationServer;

public final class LocationInfo {

    public long locationTime = 0;
    public long updateTime = 0;
    public AMapLocationServer server = null;

    public final long getLocationTime() {
        return locationTime;
    }

    public final void setLocationTime(long time) {
        locationTime = time;
    }

    public final void setServer(AMapLocationServer server) {
        this.server = server;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(long time) {
        updateTime = time;
    }

    public final AMapLocationServer getServer() {
        return server;
    }
}
