/*
 * Table from each AMap location mode's ordinal to a fixed case number: Battery_Saving gives 1,
 * Device_Sensors 2, Hight_Accuracy 3, and any other mode 0, so a switch can branch on stable
 * numbers.
 */
package unnamed;

import com.amap.api.location.AMapLocationClientOption;

public final class LocationModeSwitchMap {
    public static final int[] $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode = new int[AMapLocationClientOption.AMapLocationMode.values().length];

    static {
        // Each entry sits in its own try, so a mode missing at run time (NoSuchFieldError) only
        // leaves its own slot at 0.
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Battery_Saving.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Device_Sensors.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Hight_Accuracy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
