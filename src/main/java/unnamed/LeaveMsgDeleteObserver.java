/*
 * Handles the result of a leave message delete. On success, it posts an event carrying the deleted
 * message's id so that other parts can update.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class LeaveMsgDeleteObserver extends ApiErrorSubscriber<Object> {
    private final DeleteLeaveMsgClickListener listener;

    public LeaveMsgDeleteObserver(DeleteLeaveMsgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object o) {
        LeaveMsgCommentEvent msgEvent = new LeaveMsgCommentEvent();
        // The id is read from the click listener when the result arrives, not when the observer is
        // built.
        msgEvent.msgId = listener.id;
        EventBus.getDefault().post(msgEvent);
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, then the delete failure toast is shown.
        super.onError(e);
        ToastUtil.show("删除失败");
    }
}
