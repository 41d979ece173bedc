/*
 * Tells the Boya chat view whether any history exists, based on whether the fetched reply list is
 * non-empty.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaContract;

import java.util.List;

public class ChatHistoryCallback extends ApiErrorSubscriber<List<BoyaChatReplyDbItem>> {
    public final TeacherBoyaPresenter presenter;

    public ChatHistoryCallback(TeacherBoyaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(final List<BoyaChatReplyDbItem> items) {
        // An empty list shows that there is no history.
        if (items.size() > 0) {
            presenter.mBaseView.showBoyaChatHasHistory(true);
        } else {
            presenter.mBaseView.showBoyaChatHasHistory(false);
        }
    }
}
