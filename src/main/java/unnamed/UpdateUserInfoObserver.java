/*
 * Passes an update-user-info result to the presenter's current view if one is attached. On success
 * the view gets the response object. On error it gets null, after the base error handling runs, so
 * null marks failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract;

public class UpdateUserInfoObserver extends ApiErrorSubscriber<Object> {
    public final InvitationPresenter presenter;

    public UpdateUserInfoObserver(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (null != presenter.mBaseView)
            presenter.mBaseView.showUpdateUserInfo(o);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (null != presenter.mBaseView)
            presenter.mBaseView.showUpdateUserInfo(null);
    }
}
