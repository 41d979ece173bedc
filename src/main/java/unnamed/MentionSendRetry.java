package unnamed;

import com.module.basis.util.log.LogUtil;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Callback of the group message resent with an @all mention: nothing more to do on success, a
 * failure is logged.
 */
public class MentionSendRetry implements IRongCallback.ISendMessageCallback {
    public final RongMessageSendListener listener;

    public MentionSendRetry(RongMessageSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        if (LogUtil.DEBUG_MODE) {
            LogUtil.e("resend with @all failed: " + errorCode);
        }
    }
}
