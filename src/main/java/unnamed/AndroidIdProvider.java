/*
 * Reads the device's Settings.Secure ANDROID_ID as the current value, under the key "android_id"
 * given to HistoryRecorder.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * 获取 androidId
 */
public class AndroidIdProvider extends HistoryRecorder {

    public Context context;

    public AndroidIdProvider(Context context) {
        super("android_id");
        this.context = context;
    }

    @Override
    public String currentValue() {
        String ret = null;
        // Any exception from the lookup is swallowed, so callers get null instead.
        try {
            ret = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }

        return ret;
    }

}
