/*
 * Handles a successful delete-Tao result by telling the presenter's view that the deletion
 * succeeded; the null check skips this when the presenter holds no view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

public class DelTaoSubscriber2 extends ApiErrorSubscriber<CommonResult> {

    public final TaoDetailPresenter presenter;

    public DelTaoSubscriber2(TaoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CommonResult commonResult) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.delTaoSuccess();
        }
    }
}
