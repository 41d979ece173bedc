package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import java.util.List;

/**
 * Hands the List<AppService> loaded for the teacher home to its view, while the view is still attached.
 */
public class RecommendAppServiceCallback extends ApiClient2.Callback2<List<AppService>> {
    public final TeacherMainPresenter presenter;

    public RecommendAppServiceCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AppService> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppServiceList(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onRecommendAppServiceListError();
        }
    }
}
