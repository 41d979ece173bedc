/*
 * Ends a teacher search on the presenter. Success and error both clear the presenter's loading
 * flag, and on success the found users go to the view if it is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.search.SearchContract;

import java.util.List;

public class TeacherSearchCallback extends ApiErrorSubscriber<List<UserComplete>> {

    public final SearchPresenter presenter;

    public TeacherSearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The flag is cleared here as well as in onNextDo, so it is reset on both the success and
        // the error path.
        SearchPresenter.setLoadingTeacher(presenter, false);
    }

    @Override
    public void onNextDo(List<UserComplete> users) {
        SearchPresenter.setLoadingTeacher(presenter, false);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTeacher(users);
        }
    }
}
