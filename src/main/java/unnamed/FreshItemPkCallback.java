package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.PkCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of deleting a comment of a vote (PK) post from the feed. On success the count drops and a
 * PkCommentEvent with the post's pkUid tells the vote screens to reload their comments; a failure
 * shows the API message.
 */
public class FreshItemPkCallback extends ApiErrorSubscriber<Object> {
    public final FreshBinder binder;
    public final FreshItem item;

    public FreshItemPkCallback(FreshBinder binder, FreshItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        binder.alertWarn(getApiErrorMsg(t));
    }

    @Override
    public void onNextDo(Object result) {
        if (item.commentNum > 0) {
            item.commentNum--;
        }
        PkCommentEvent event = new PkCommentEvent();
        event.pkUid = item.getPkUid();
        EventBus.getDefault().post(event);
    }
}
