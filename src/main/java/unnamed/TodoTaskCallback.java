/*
 * Receives the to-do task query result and passes its inner queryTodoTask to the presenter's view,
 * doing nothing when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.DataQueryTodoTask;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransContract;

public class TodoTaskCallback extends ApiErrorSubscriber<DataQueryTodoTask> {
    public final TransPresenter presenter;

    public TodoTaskCallback(TransPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(DataQueryTodoTask dataQueryTodoTask) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTodoTask(dataQueryTodoTask.getQueryTodoTask());
        }
    }
}
