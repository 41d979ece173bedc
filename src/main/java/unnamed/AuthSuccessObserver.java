/*
 * Forwards a successful authentication call to the presenter's view as onProcessAuthSuccess, with
 * the list position and authType given at construction.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthContract;

/**
 * 身份认证成功
 */
public class AuthSuccessObserver extends ApiClient2.Callback2<Object> {
    public final TeacherAmpAuthPresenter presenter;
    public final int position;
    public final int authType;


    public AuthSuccessObserver(TeacherAmpAuthPresenter ampAuthPresenter, int position, int authType) {
        this.presenter = ampAuthPresenter;
        this.position = position;
        this.authType = authType;
    }

    @Override
    public void onSuccess(Object o) {
        // The view may already be detached, so the result is dropped when mBaseView is null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onProcessAuthSuccess(position, authType);
        }
    }

    /**
     * Failures are swallowed, and nothing reaches the view.
     */
    @Override
    public void onError(Throwable e) {
    }
}
