/*
 * When a quick workflow action succeeds, this tells the presenter's view so, ignoring the response
 * body and passing back the result string given when the subscriber was made.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailContract;

/**
 * 工作流快捷操作回调
 */
public class QuickDealSubscriber extends ApiErrorSubscriber<Object> {
    public final WorkDetailPresenter presenter;
    public final String dealResult;

    public QuickDealSubscriber(WorkDetailPresenter presenter, String dealResult) {
        this.presenter = presenter;
        this.dealResult = dealResult;
    }

    @Override
    public void onNextDo(Object o) {
        presenter.mBaseView.onQuickDealSuccess(dealResult);
    }
}
