/*
 * Subscriber for a new expand-apply request. On success it tells the presenter's view to show the
 * accepted invitation for the apply's ID, and on error it shows the API error message on that
 * view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.NewExpandApplyContract;

public class NewExpandApplyApiSubscriber extends ApiErrorSubscriber<Object> {

    public final ExpandApplyPresenter presenter;
    public final  ExpandApply expandApply;

    public NewExpandApplyApiSubscriber(ExpandApplyPresenter presenter, ExpandApply expandApply) {
        this.presenter=presenter;
        this.expandApply=expandApply;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        alertApiErrorMsg(presenter.mBaseView, e);
    }

    @Override
    public void onNextDo(Object resp) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAcceptInvitation(expandApply.getId());
        }
    }
}
