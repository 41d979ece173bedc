/*
 * Handles a classmate search response for the search presenter. On success or error it clears the
 * presenter's loading flag, and on success it also passes the list to the view when one is
 * attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.search.SearchContract;

import java.util.List;

public class ClassmateSearchSubscriber extends ApiErrorSubscriber<List<UserComplete>> {

    public final SearchPresenter presenter;

    public ClassmateSearchSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Clearing the flag on error too keeps the presenter from staying in a loading state after
        // a failed request.
        SearchPresenter.setLoadingClassmates(presenter, false);
    }

    @Override
    public void onNextDo(List<UserComplete> complete) {
        SearchPresenter.setLoadingClassmates(presenter, false);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showClassmates(complete);
        }
    }

}
