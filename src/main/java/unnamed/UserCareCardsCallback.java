package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.model.UserCareCard;
import java.util.List;

/**
 * Hands the List<UserCareCard> loaded for the teacher home to its view, while the view is still attached.
 */
public class UserCareCardsCallback extends ApiClient2.Callback2<List<UserCareCard>> {
    public final TeacherMainPresenter presenter;

    public UserCareCardsCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserCareCard> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getCareCardsSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getCareCardsError();
        }
    }
}
