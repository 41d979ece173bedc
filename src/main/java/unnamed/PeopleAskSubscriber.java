/*
 * Passes the hot question list from a successful request to the presenter's view through
 * showPeopleAsk, and drops it when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchContract;

import java.util.List;

public class PeopleAskSubscriber extends ApiErrorSubscriber<List<HotQuestion>> {

    public final PeopleAskPresenter presenter;

    public PeopleAskSubscriber(PeopleAskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<HotQuestion> o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPeopleAsk(o);
        }
    }
}
