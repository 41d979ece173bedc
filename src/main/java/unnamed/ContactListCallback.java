package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

/**
 * Hands the result of TeacherContactPresenter's request to its view, while the view is still attached.
 */
public class ContactListCallback extends ApiClient2.Callback2<QueryAuthNoticeData> {
    public final TeacherContactPresenter presenter;

    public ContactListCallback(TeacherContactPresenter presenter) {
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
