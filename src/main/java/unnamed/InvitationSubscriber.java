/*
 * Reports the outcome to the presenter's view through the single method showAcceptJoinInvitation:
 * the response object on success, or null after an error.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract.View;

/**
 * 接受加入邀请
 * */
public class InvitationSubscriber extends ApiErrorSubscriber<Object> {
    public final InvitationPresenter presenter;

    public InvitationSubscriber(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs before the view is told.
        super.onError(e);
        if (presenter.mBaseView != null) {
            // Null marks failure here, so a success whose response is itself null reaches the view
            // in the same form.
            presenter.mBaseView.showAcceptJoinInvitation(null);
        }
    }

    @Override
    public void onNextDo(Object response) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAcceptJoinInvitation(response);
        }
    }
}
