/*
 * Static helpers over screen brightness. They read whether the system brightness mode is
 * automatic, switch that system mode to manual, and set a brightness override for one Activity
 * window. No state is shared between them.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

public class BrightnessUtils {

    public static boolean isAutoBrightness(ContentResolver aContentResolver) {
        boolean automicBrightness = false;
        try {
            // If the setting is missing, the method logs the stack trace and reports false.
            automicBrightness = Settings.System.getInt(aContentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE)
                == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    public static void disableAutoBrightness(Activity activity) {
        // Writing to Settings.System requires the WRITE_SETTINGS permission, and a write without
        // it throws SecurityException.
        android.provider.Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }
    
    public static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The override applies to this window only. A negative value such as
        // BRIGHTNESS_OVERRIDE_NONE returns the window to the system brightness.
        lp.screenBrightness = brightness;
        Log.d("brightness","set  lp.screenBrightness == " + lp.screenBrightness);//屏幕亮度值范围（0f-1.0f）
        // Changing lp alone has no effect; the change takes hold only when the params are set back
        // on the window.
        activity.getWindow().setAttributes(lp);
    }
}
