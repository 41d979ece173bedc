package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.PersonalDataContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

import java.util.List;

/**
 * Passes the loaded user care data to the personal data view, or tells the view about a failure.
 * Neither path does anything once the presenter's view reference is null.
 */
public class PersonalDataObserver extends ApiClient2.Callback2<List<UserCareData>> {
    private final PersonalDataPresenter presenter;

    public PersonalDataObserver(PersonalDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserCareData> t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPersonalDtaResult(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onPersonalDtaError();
        }
    }
}
