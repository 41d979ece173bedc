/*
 * Handles a leave-message delete result. Success posts a LeaveMsgCommentEvent carrying the parent
 * id, and an error shows a toast after the base subscriber's own error handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class LeaveMsgDeleteCallback extends ApiErrorSubscriber<Object> {
    private final long parentId;

    /**
     * Both constructors copy the delegate's parent id right away, so a later change to the
     * delegate does not alter the posted event.
     */
    public LeaveMsgDeleteCallback(CommentViewHolder viewHolder) {
        this.parentId = viewHolder.delegate.parentId;
    }

    public LeaveMsgDeleteCallback(LeaveMsgDeleteClickListener listener) {
        this.parentId = listener.delegate.parentId;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ToastUtil.show("删除失败");
    }

    @Override
    public void onNextDo(Object obj) {
        LeaveMsgCommentEvent event = new LeaveMsgCommentEvent();
        event.msgId = parentId;
        EventBus.getDefault().post(event);
    }
}
