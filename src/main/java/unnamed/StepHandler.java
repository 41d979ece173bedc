package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The step manager's main-thread handler: message 0 (the sensor's count was reset) saves the
 * day's record at once.
 */
public class StepHandler extends Handler {
    public final StepCounterManager manager;

    public StepHandler(StepCounterManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            manager.saveRecordAsync(true);
        }
    }
}
