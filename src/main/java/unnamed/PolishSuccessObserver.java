/*
 * Subscriber for the polish request on the user's list. Any successful result, whatever its value,
 * makes the presenter's view show the polish-success state.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListContract;

/**
 * 擦亮
 */
public class PolishSuccessObserver extends ApiErrorSubscriber<Object> {
    public final TaoMyListPresenter presenter;

    public PolishSuccessObserver(TaoMyListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        presenter.mBaseView.showPolishSuccess();
    }
}
