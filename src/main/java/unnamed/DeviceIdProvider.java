/*
 * Supplies DeviceUtils' id digest for the stored context as the current value, with idmd5 passed
 * to the HistoryRecorder base.
 */
package unnamed;

import android.content.Context;

public class DeviceIdProvider extends HistoryRecorder {
    public Context context;
    public DeviceIdProvider(Context context) {
        super("idmd5");
        this.context = context;
    }

    @Override
    public String currentValue() {
        return DeviceUtils.getIdMd5(context);
    }
}
