package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;

/**
 * Main-thread handler of the Youzan page: MAKE_IT_CAN_CLICK, sent 300 ms after the last scroll,
 * lets taps through again.
 */
public class YouZanHandler extends Handler {
    public final YouZanFragment fragment;

    public YouZanHandler(YouZanFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == YouZanFragment.MAKE_IT_CAN_CLICK) {
            fragment.isCanClick = true;
        }
    }
}
