/*
 * Callback for the care card request that passes the returned UserCareCard list to the
 * TeacherMainPresenter's view on success and calls getCareCardsError on failure, skipping both
 * when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserCareCard;

import java.util.List;

public class TeacherCareCardObserver extends ApiClient2.Callback2<List<UserCareCard>> {

    public final TeacherMainPresenter presenter;

    public TeacherCareCardObserver(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserCareCard> userCareCards) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.getCareCardsSuccess(userCareCards);
    }

    @Override
    public void onError(Throwable error) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.getCareCardsError();
    }
}
