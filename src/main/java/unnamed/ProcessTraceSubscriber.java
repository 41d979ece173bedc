/*
 * API subscriber that shows the process trace from a loaded query on the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.DataQueryProcessTrace;
import com.belnevia.solrifen.plus.ui.transaction.trace.TraceContract;

public class ProcessTraceSubscriber extends ApiErrorSubscriber<DataQueryProcessTrace> {
	public final ProcessTracePresenter presenter;

	public ProcessTraceSubscriber(ProcessTracePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onNextDo(DataQueryProcessTrace data) {
		// With no view the result is dropped; data itself must be non-null here.
		if(presenter.mBaseView != null) {
			presenter.mBaseView.showProcessTrace(data.getQueryProcessTrack());
		}
	}
}
