/*
 * Subscriber for taking a TodayTao item off the shelf. On success it tells the presenter's view
 * which item was taken down, using the item stored at construction.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TodayTao;

public class TaoOutShelfCallback extends ApiErrorSubscriber<Object> {

    private final TaoMyListPresenter presenter;
    private final TodayTao tao;

    public TaoOutShelfCallback(TaoMyListPresenter presenter, TodayTao tao) {
        this.presenter=presenter;
        this.tao=tao;
    }

    @Override
    public void onNextDo(Object o) {
        // Errors get only the base class handling, because onError is not overridden here.
        presenter.mBaseView.outShelfSuccess(tao);
    }
}
