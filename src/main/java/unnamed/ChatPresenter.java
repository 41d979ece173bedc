package unnamed;

import android.os.IInterface;
import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Presenter of the KF5 chat screen. It holds the message manager of the KF5 message service
 * (MessageServiceConnection stores it once the service is bound), the connection callback that is
 * registered with that manager and the timer of a pending wait, and it finishes the messages whose
 * files UploadFileUseCase uploaded (UploadImageCallback, UploadCallback2).
 * The KF5 message service and its AIDL types (com.kf5.im.aidl) are not part of this app, so the
 * manager and the callback are held as the IInterface every AIDL type is, and the view is the chat
 * screen itself.
 */
public class ChatPresenter extends BasePresenter<BaseChatActivity> {

    public final UploadFileUseCase uploadFileUseCase;

    private IInterface messageManager;

    /** The AIDL callback the service reports chat events through; none exists in this build. */
    private IInterface connectionCallBack;

    private Timer timer;

    public ChatPresenter(UploadFileUseCase uploadFileUseCase) {
        this.uploadFileUseCase = uploadFileUseCase;
    }

    public static void setMessageManager(ChatPresenter presenter, IInterface messageManager) {
        presenter.messageManager = messageManager;
    }

    public static IInterface getMessageManager(ChatPresenter presenter) {
        return presenter.messageManager;
    }

    public static IInterface getConnectionCallBack(ChatPresenter presenter) {
        return presenter.connectionCallBack;
    }

    public static void setTimer(ChatPresenter presenter, Timer timer) {
        presenter.timer = timer;
    }

    /** The timer ran out before a chat state came: while no manager is held, connect again. */
    public static void onTimerFired(ChatPresenter presenter) {
        if (presenter.messageManager == null) {
            presenter.connectIPC();
        }
    }

    /**
     * Connects to the KF5 message service. No such service is in this app to bind, so the chat
     * screen is told it is not connected.
     */
    public void connectIPC() {
        if (isViewAttached()) {
            getView().runOnUiThread(new ActivityToastRunnable(getView(), getView().getString(R.string.kf5_not_connected)));
        }
    }

    /** A chat state has come, so a pending timer has nothing left to wait for. */
    public void refreshChatState() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void removeFiles(List<File> files) {
        for (File file : files) {
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Sends a message whose file is uploaded (its upload URL set) with the upload token. It goes out
     * through the KF5 message service, which this app does not have, so the send fails.
     */
    public void sendUploadedMessage(IMMessage message, String token) {
        String error = isViewAttached() ? getView().getString(R.string.kf5_not_connected) : null;
        onSendFailed(Collections.singletonList(message), true, -1, error);
    }

    /**
     * Reports that the messages were not sent: the error message (the server's, or the exception's)
     * is shown on the chat screen. IMMessage holds no send status in this build, so the messages
     * themselves are not marked.
     */
    public void onSendFailed(List<IMMessage> messages, boolean failed, int code, String message) {
        if (failed && isViewAttached() && !TextUtils.isEmpty(message)) {
            getView().runOnUiThread(new ActivityToastRunnable(getView(), message));
        }
    }
}
