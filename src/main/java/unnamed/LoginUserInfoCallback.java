package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

/**
 * Stores the AMP3 user loaded for the teacher home (the teacher pages read it through
 * SystemManager.getTeacherUserInfo) and hands it to its view, while the view is still attached.
 */
public class LoginUserInfoCallback extends ApiClient2.Callback2<UserBean> {
    public final TeacherMainPresenter presenter;

    public LoginUserInfoCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserBean data) {
        SystemManager.getInstance().saveTeacherUserInfo(data);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onGetUserInfoSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The view has no error state for this request.
    }
}
