package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

/**
 * Hands the user's friend count to the expand home view.
 */
public class FriendsCountSubscriber extends ApiErrorSubscriber<Integer> {

    public final ExpandHomePresenter presenter;

    public FriendsCountSubscriber(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Integer friendsCount) {
        if (presenter.mBaseView != null && friendsCount != null) {
            presenter.mBaseView.showFriendsCount(friendsCount);
        }
    }
}
