/*
 * Reports legacy mode when the public flag forces it or when the device runs below API 17
 * (JELLY_BEAN_MR1).
 */
package unnamed;

import android.os.Build;

public class LegacyModeHelper {

    public static boolean forceLegacy = false;

    public static boolean isLegacyMode() {
        return forceLegacy || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

}
