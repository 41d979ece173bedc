package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import java.util.List;

/**
 * Hands the result of ApmSawPresenter's request to its view, while the view is still attached.
 */
public class ApmSawSearchCallback extends ApiClient2.Callback2<List<TaskCategoryInfo>> {
    public final ApmSawPresenter presenter;
    public final String keyword;

    public ApmSawSearchCallback(ApmSawPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(List<TaskCategoryInfo> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(data, keyword);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchError();
        }
    }
}
