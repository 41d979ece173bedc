/*
 * Delivers a search result, together with the text that was searched, to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchContract;

public class SearchResultObserver extends ApiErrorSubscriber<BoyaSearchResult> {
    public final String text;
    public final PeopleAskPresenter presenter;

    public SearchResultObserver(PeopleAskPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void onNextDo(BoyaSearchResult boyaSearchResult) {
        // The view is checked when the result arrives, so a view that was cleared to null while
        // the request ran gets nothing, and the result is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showSearchResult(boyaSearchResult, text);
        }
    }
}
