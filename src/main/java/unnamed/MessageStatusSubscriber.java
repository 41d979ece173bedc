/*
 * Observable source that applies server-reported handled states to the app messages held by the
 * list fragment. Each updated message is refreshed through AppMessageManager. When the loop ends,
 * the source emits one empty-string item and completes.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.model.MsgStatus;
import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class MessageStatusSubscriber implements ObservableOnSubscribe<Object> {
    public final AppMessageListPresenter presenter;
    public final List msgStatuses;

    public MessageStatusSubscriber(AppMessageListPresenter presenter, List msgStatuses) {
        this.presenter = presenter;
        this.msgStatuses = msgStatuses;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        for (MsgStatus msgBean : (List<MsgStatus>) msgStatuses) {
            // The presenter's view is cast to AppMessageListFragment to look up the message by id.
            // Ids with no matching message are skipped.
            AppMessage appMessage = ((AppMessageListFragment) presenter.mBaseView).getAppMessage(msgBean.getMsgId());
            if (appMessage != null) {
                appMessage.setIsHandled(msgBean.isHandled());
                appMessage.setIsHandledDesc(msgBean.getIsHandledDesc());
                AppMessageManager.getInstance().refresh(appMessage);
            }
        }
        // This single item only signals that all statuses were applied; it carries no data for
        // subscribers.
        e.onNext("");
        e.onComplete();
    }
}
