/*
 * Holds a fixed array of five Location slots, each starting as null, which callers fill and read
 * through the public field.
 */
package unnamed;

import android.location.Location;

public class LocationHolder {
    public Location[] locations;
    
    public LocationHolder() {
        (this.locations = new Location[5])[0] = null;
        this.locations[1] = null;
        this.locations[2] = null;
        this.locations[3] = null;
        this.locations[4] = null;
    }
}
