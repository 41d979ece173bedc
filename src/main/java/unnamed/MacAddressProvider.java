/*
 * Supplies the device MAC address as the current value of a HistoryRecorder constructed with the
 * label "mac", returning null when the lookup throws.
 */
package unnamed;

import android.content.Context;

public class MacAddressProvider extends HistoryRecorder {
    public Context context;

    public MacAddressProvider(Context context) {
        super("mac");
        this.context = context;
    }

    @Override
    public String currentValue() {
        String result = null;

        try {
            result = DeviceUtils.getMacAddress(context);
        } catch (Exception ignored) {

        }

        return result;
    }
}
