/*
 * Passes each apply count received by onNextDo to the presenter's view through showApplyNum, and
 * drops the value when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

public class ApplyNumObserver extends ApiErrorSubscriber<Integer> {

    public final ExpandHomePresenter presenter;

    public ApplyNumObserver(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Integer applyNum) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showApplyNum(applyNum);
        }
    }
}
