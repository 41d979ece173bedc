/*
 * Subscriber for a teacher search that passes each result, together with the searched text, to the
 * presenter's view, skipping delivery when that view field is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchNewContract;

public class SearchResultCallback extends ApiErrorSubscriber<BoyaSearchResult> {
    public final TeacherSearchPresenter presenter;
    public final String text;

    public SearchResultCallback(TeacherSearchPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void onNextDo(BoyaSearchResult result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showSearchResult(result, text);
        }
    }
}
