/*
 * Send callback for a shared RongIM message. Success closes the share dialog held by the
 * DialogSendListener and reports success. Failure reports the error code's message and leaves the
 * dialog open.
 */
package unnamed;

import com.belnevia.solrifen.plus.utils.ShareUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ShareMessageCallback implements IRongCallback.ISendMessageCallback {
    public final DialogSendListener sendListener;

    public ShareMessageCallback(DialogSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        // The dialog closes before the listener check, so it closes even when no result listener
        // is set.
        sendListener.dialog.cancel();
        ShareUtils.ShareResultListener shareResultListener = sendListener.shareResultListener;
        if (shareResultListener != null) {
            shareResultListener.shareSuccess();
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        ShareUtils.ShareResultListener shareResultListener = sendListener.shareResultListener;
        if (shareResultListener != null) {
            shareResultListener.shareFail(errorCode.getMessage());
        }
    }
}
