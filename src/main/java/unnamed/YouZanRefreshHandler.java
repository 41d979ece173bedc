/*
 * Handler that sets the fragment's isCanClick flag to true when it receives a message whose what
 * is 0, and ignores every other message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;

public class YouZanRefreshHandler extends Handler {
    public final YouZanFragment fragment;

    public YouZanRefreshHandler(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.isCanClick = true;
        }
    }
}
