/*
 * Passes a page of process-trace rows to the presenter's view when the request succeeds. The view
 * is checked at delivery time, so a result that arrives after the view is cleared is dropped.
 * Errors are left to the base class.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ProcessTracePublic;
import com.belnevia.solrifen.plus.model.QueryPageRows;

public class ProcessTraceObserver extends ApiErrorSubscriber<QueryPageRows<ProcessTracePublic>> {

    private final ProcessTracePresenter presenter;

    public ProcessTraceObserver(ProcessTracePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(QueryPageRows<ProcessTracePublic> data) {
        if(presenter.mBaseView !=null){
            presenter.mBaseView.showProcessTracePublic(data);
        }
    }
}
