package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

/**
 * Hands the result of GroupPresenter's request to its view, while the view is still attached.
 */
public class QueryGroupObserver extends ApiClient2.Callback2<SearchGroupData> {
    public final GroupPresenter presenter;

    public QueryGroupObserver(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SearchGroupData data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.queryGroupSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.queryGroupError();
        }
    }
}
