/*
 * Passes the list of inner info items from a completed request to the presenter's view, and drops
 * it when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoContract;

import java.util.List;

public class InnerInfoCallback extends ApiErrorSubscriber<List<InnerInfo>> {

    public final InnerInfoPresenter presenter;

    public InnerInfoCallback(InnerInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<InnerInfo> innerInfos) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showInnerInfo(innerInfos);
        }
    }
}
