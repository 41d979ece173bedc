/*
 * Receives a pending count from an API call and passes it to the presenter's view via
 * showMakerpendNum.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListContract;

public class MakerPendingNumObserver extends ApiErrorSubscriber<Integer>{
    public final MakerSoldListPresenter presenter;

    public MakerPendingNumObserver(MakerSoldListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Integer num) {
        // If the presenter has no view, the count is dropped without notice.
        if(presenter.mBaseView != null){
            presenter.mBaseView.showMakerpendNum(num);
        }
    }
}
