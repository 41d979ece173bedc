/*
 * Passes a request's outcome to the presenter's view. A result goes to showAddUserInfo. An error
 * first goes through the base error handling and then calls showAddUserInfo with null, so the view
 * must treat null as failure. Both paths skip the view when mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract.View;

public class ExpandModifyDataObserver extends ApiErrorSubscriber<Object> {

    public final InvitationPresenter presenter;

    public ExpandModifyDataObserver(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showAddUserInfo(null);
        }
    }

    @Override
    public void onNextDo(Object baseBean) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showAddUserInfo(baseBean);
        }
    }
}
