package unnamed;

import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.collect.CollectContract;

import java.util.List;

/**
 * A page of the user's collections, handed to the collection list while it is attached.
 */
public class CollectListObserver extends ApiErrorSubscriber<List<FreshCollectVo>> {
    public final CollectPresenter2 presenter;

    public CollectListObserver(CollectPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshCollectVo> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCollectList(list);
        }
    }
}
