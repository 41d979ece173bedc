package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactContract;

import java.util.List;

/**
 * Hands a page of the people the user follows to the contacts view.
 */
public class FollowersSubscriber extends ApiErrorSubscriber<List<UserComplete>> {
    public final FrequentContactPresenter presenter;

    public FollowersSubscriber(FrequentContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<UserComplete> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFollowers(list);
        }
    }
}
