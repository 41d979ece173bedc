package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

/**
 * Hands the authorisation requests of the teacher to the authorisation screen.
 */
public class AmpAuthListCallback extends ApiClient2.Callback2<QueryAuthNoticeData> {
    public final TeacherAmpAuthPresenter presenter;

    public AmpAuthListCallback(TeacherAmpAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryAuthNoticeData data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.queryAuthSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.queryAuthError();
        }
    }
}
