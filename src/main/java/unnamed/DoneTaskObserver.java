/*
 * Passes the done tasks from a query result to the presenter's view, dropping them when the view
 * is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.DataQueryDoneTask;
import com.belnevia.solrifen.plus.ui.transaction.done.DoneContract;

public class DoneTaskObserver extends ApiErrorSubscriber<DataQueryDoneTask> {

    public final DonePresenter presenter;

    public DoneTaskObserver(DonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(DataQueryDoneTask datas) {
        if (presenter.mBaseView != null) {
            // Only the list inside the wrapper object reaches the view.
            presenter.mBaseView.showDoneTask(datas.getQueryDoneTask());
        }
    }
}
