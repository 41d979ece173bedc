/*
 * Reports the result of a cancel-like request to the presenter's view. The row holder and item
 * captured at construction are passed along, so the view can update that exact row. After the base
 * error handling runs, a failure goes to the same view method with a null result.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandLikeContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CancelLikeSubscriber2 extends ApiErrorSubscriber<Object> {

    public final ExpandLikePresenter presenter;
    public final ViewHolder holder;
    public final Object item;

    public CancelLikeSubscriber2(ExpandLikePresenter presenter, ViewHolder holder, Object item) {
        this.presenter = presenter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onNextDo(Object t) {
        // 未关联视图时无法回调
        if (presenter.mBaseView == null) {
            return;
        }

        presenter.mBaseView.showCancelLikeNoteResult(t, holder, item);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

            if (presenter.mBaseView == null) {
                return;
            }

            presenter.mBaseView.showCancelLikeNoteResult(null, holder, item);

    }

}
