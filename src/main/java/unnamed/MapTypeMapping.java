/*
 * Lookup table from each MapType ordinal to a case number from 1 to 3, filled once when the class
 * loads. Slots for any other constants stay 0.
 */
package unnamed;

import com.taltevan.motion.runcore.mapview.MapContract;

// Maps each MapContract.MapType to its case index in switch statements.
public class MapTypeMapping {
    /**
     * Sized to the number of MapType constants present at run time.
     */
    public static final int[] $SwitchMap$com$taltevan$motion$runcore$mapview$MapContract$MapType = new int[MapContract.MapType.values().length];

    static {
        // Each entry has its own guard, so a missing constant leaves only its slot at 0 and the
        // others still filled.
        try {
            $SwitchMap$com$taltevan$motion$runcore$mapview$MapContract$MapType[MapContract.MapType.MAP_TYPE_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevan$motion$runcore$mapview$MapContract$MapType[MapContract.MapType.MAP_TYPE_SATELLITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevan$motion$runcore$mapview$MapContract$MapType[MapContract.MapType.MAP_TYPE_HYBRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
