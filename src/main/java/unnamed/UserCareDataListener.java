package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;
import java.util.List;

/**
 * Hands the result of PersonalDataPresenter's request to its view, while the view is still attached.
 */
public class UserCareDataListener extends ApiClient2.Callback2<List<UserCareData>> {
    public final PersonalDataPresenter presenter;

    public UserCareDataListener(PersonalDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserCareData> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPersonalDtaResult(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onPersonalDtaError();
        }
    }
}
