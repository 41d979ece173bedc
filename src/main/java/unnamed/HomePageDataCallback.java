package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import java.util.List;

/**
 * Hands the List<HomePageCareData> loaded for the teacher home to its view, while the view is still attached.
 */
public class HomePageDataCallback extends ApiClient2.Callback2<List<HomePageCareData>> {
    public final TeacherMainPresenter presenter;

    public HomePageDataCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<HomePageCareData> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showHomePageCareData(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onHomePageCareDataError();
        }
    }
}
