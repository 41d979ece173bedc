/*
 * Receives a list of FreshItem results and passes it to the presenter's view for display, but only
 * while that view is non-null. Errors go straight to the ApiErrorSubscriber handling.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailContract;

import java.util.List;

public class FreshTalkObserver extends ApiErrorSubscriber<List<FreshItem>> {

    public final TopicDetailPresenter presenter;

    public FreshTalkObserver(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public void onNextDo(List<FreshItem> obj) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.showFreshTalkList(obj);
    }
}
