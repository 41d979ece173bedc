package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.homepage.circle.HomePageCircleContract;

import java.util.List;

/**
 * A page of a user's posts for the circle tab of the home page, handed to the view while one is
 * attached.
 */
public class FreshListCallback extends ApiErrorSubscriber<List<FreshItem>> {
    public final HomePageCirclePresenter presenter;

    public FreshListCallback(HomePageCirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshItem> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserFreshList(list);
        }
    }
}
