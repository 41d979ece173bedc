package unnamed;

import com.belnevia.solrifen.plus.model.FlowDetailBean;

/**
 * Hands the flow detail to the work detail view, while one is attached.
 */
public class FlowDetailSubscriber extends ApiErrorSubscriber<FlowDetailBean> {

    public final WorkDetailPresenter presenter;

    public FlowDetailSubscriber(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(FlowDetailBean flowDetailBean) {
        if (flowDetailBean != null && presenter.mBaseView != null) {
            presenter.mBaseView.showFlowDetailResult(flowDetailBean);
        }
    }
}
