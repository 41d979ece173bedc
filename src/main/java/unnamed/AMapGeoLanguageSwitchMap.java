/*
 * Gives each GeoLanguage constant's ordinal a fixed case number (DEFAULT 1, ZH 2, EN 3), so a
 * switch over the enum can branch on plain ints; any other constant's slot stays 0.
 */
package unnamed;

import com.amap.api.location.AMapLocationClientOption;

public final class AMapGeoLanguageSwitchMap {
    public static final int[] $SwitchMap$com$amap$api$location$AMapLocationClientOption$GeoLanguage = new int[AMapLocationClientOption.GeoLanguage.values().length];

    static {
        // Each entry has its own try, so a constant missing from the library at runtime throws
        // NoSuchFieldError, is skipped, and the remaining entries are still filled.
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$GeoLanguage[AMapLocationClientOption.GeoLanguage.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$GeoLanguage[AMapLocationClientOption.GeoLanguage.ZH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$GeoLanguage[AMapLocationClientOption.GeoLanguage.EN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
