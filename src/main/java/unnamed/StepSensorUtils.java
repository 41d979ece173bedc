/*
 * Reports whether the device has a step counter or step detector sensor. Each check needs API
 * level 19 or higher plus the matching system feature, and a null context gives false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class StepSensorUtils {

    public static boolean isStepCounterAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // Despite its name, lowVersion is true on API 19 and above.
        boolean lowVersion = Build.VERSION.SDK_INT >= 19;
        boolean hasSystemFeature = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
        return lowVersion && hasSystemFeature;
    }

    public static boolean isStepDetectorAvailable(Context context) {
        if (context == null) {
            return false;
        }
        boolean lowVersion = Build.VERSION.SDK_INT >= 19;
        boolean hasSystemFeature = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
        return lowVersion && hasSystemFeature;
    }
}
