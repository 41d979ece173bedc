/*
 * Passes the hot-question list to the search view's people-ask display, or passes the error to the
 * view's people-ask error handler. Either call is skipped when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchNewContract;

import java.util.List;

public class HotQuestionObserver extends ApiErrorSubscriber<List<HotQuestion>> {
    public final TeacherSearchPresenter presenter;

    public HotQuestionObserver(TeacherSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<HotQuestion> result) {

        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPeopleAsk(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base subscriber's error handling runs before the view is told.
        super.onError(e);
        if (presenter.mBaseView != null){
            presenter.mBaseView.getPeopleAskError(e);
        }
    }
}
