/*
 * Timer task that, when it fires, marks the message as failed, tells the presenter's view to
 * refresh the send result, and stores the FAILED status in the cache keyed by the message
 * timestamp.
 */
package unnamed;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Status;

import java.util.TimerTask;

public class SendTimeoutTask extends TimerTask {
    public final ChatPresenter presenter;
    public final IMMessage message;

    public SendTimeoutTask(ChatPresenter presenter, IMMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void run() {
        message.setStatus(Status.FAILED);
        presenter.getView().onSendMessageResult();
        CacheManager.updateMessageStatus(presenter.getView().getContext(), Status.FAILED, message.getTimeStamp());
    }
}
