/*
 * Receives chat replies loaded from the local database and passes them to the presenter's view for
 * display.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaContract;

import java.util.List;

public class BoyaChatReplyObserver extends ApiErrorSubscriber<List<BoyaChatReplyDbItem>> {

    public final TeacherBoyaPresenter presenter;

    public BoyaChatReplyObserver(TeacherBoyaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<BoyaChatReplyDbItem> boyaChatReplyDbItems) {
        // The first item's time becomes the presenter's start time; an empty list leaves the start
        // time as it was.
        if (!boyaChatReplyDbItems.isEmpty()) {
            TeacherBoyaPresenter.setStartTime(presenter, boyaChatReplyDbItems.get(0).getTime());
        }
        // The view is called even when the list is empty, so it can show an empty state.
        presenter.mBaseView.showBoyaChatReplyDbItemFromDb(boyaChatReplyDbItems);

    }
}
