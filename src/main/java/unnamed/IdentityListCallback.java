package unnamed;

import com.belnevia.solrifen.plus.model.IdentityV6;

import java.util.List;

/**
 * Hands the user's identities to the switch-identity view; on failure the view gets none.
 */
public class IdentityListCallback extends ApiErrorSubscriber<List<IdentityV6>> {
    public final SwitchIdentityPresenter presenter;

    public IdentityListCallback(SwitchIdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<IdentityV6> identities) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showIdentities(identities);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
            presenter.mBaseView.showIdentities(null);
        }
    }
}
