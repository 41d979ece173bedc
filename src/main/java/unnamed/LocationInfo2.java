/*
 * Plain holder for an address, city and timestamp, which the annotations map to table "c" with
 * columns a2, a3 and a4. The AMapLocation field carries no column annotation, unlike the other
 * three.
 */
package unnamed;

import com.amap.api.location.AMapLocation;

@DbTable(name = "c")
public class LocationInfo2 {
    public AMapLocation location;
    @DbColumn(name = "a2", type = 6)
    public String address;
    @DbColumn(name = "a3", type = 5)
    public long timestamp;
    @DbColumn(name = "a4", type = 6)
    public String city;

    public final AMapLocation getLocation() {
        return this.location;
    }

    public final void setLocation(AMapLocation aMapLocation) {
        this.location = aMapLocation;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String str) {
        this.city = str;
    }
}
