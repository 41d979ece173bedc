/*
 * Forwards the result of a flow detail request to the presenter's view. Success shows the info and
 * an error calls onFlowDetailError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailInfo;

public class FlowDetailCallback extends ApiClient2.Callback2<FlowDetailInfo> {


    public final FlowDetailPresenter presenter;

    public FlowDetailCallback(FlowDetailPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FlowDetailInfo response) {

        // With no view the result is dropped.
        if (presenter.mBaseView != null) {

            presenter.mBaseView.showFlowDetailResult(response);
        }
    }

    @Override
    public void onError(Throwable t) {

        // The throwable itself is not handed to the view.
        if (presenter.mBaseView != null) {

            presenter.mBaseView.onFlowDetailError();
        }
    }
}
