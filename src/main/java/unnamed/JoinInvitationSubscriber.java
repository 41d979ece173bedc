package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

/**
 * Hands the answer of accepting a join invitation to the expand home view.
 */
public class JoinInvitationSubscriber extends ApiErrorSubscriber<Object> {
    public final ExpandHomePresenter presenter;

    public JoinInvitationSubscriber(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAcceptJoinInvitation(result);
        }
    }
}
