package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;

/**
 * Hands the HeadlinePageDatas loaded for the teacher home to its view, while the view is still attached.
 */
public class HeadlinesCallback extends ApiClient2.Callback2<HeadlinePageDatas> {
    public final TeacherMainPresenter presenter;

    public HeadlinesCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HeadlinePageDatas data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showHeadLineDatas(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onHeadLineDatasError();
        }
    }
}
