/*
 * Subscriber for a list of InnerInfo results that hands them to the presenter's view. On failure
 * it runs the base error handling first and then shows the API error message through that view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoContract;

import java.util.List;

public class MediaInnerInfoObserver extends ApiErrorSubscriber<List<InnerInfo>> {
public final MediaInnerInfoPresenter presenter;

	public MediaInnerInfoObserver(MediaInnerInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		alertApiErrorMsg(presenter.mBaseView, e);
	}

	@Override
	public void onNextDo(List<InnerInfo> innerInfos) {
		// The view may be null by the time the result arrives, and in that case the list is
		// dropped.
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showMediaInnerInfo(innerInfos);
		}
	}
}
