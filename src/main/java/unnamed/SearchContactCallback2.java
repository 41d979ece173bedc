/*
 * Callback for a contact search request that hands a successful result to the presenter's view
 * together with the keyword that produced it; errors are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;

public class SearchContactCallback2 extends ApiClient2.Callback2<SearchContactData> {

    public final AcceptorSearchPresenter presenter;
    public final String keyword;

    public SearchContactCallback2(AcceptorSearchPresenter presenter, String keyword){
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(SearchContactData result) {
        // With no view attached to the presenter, the result is dropped.
        if (presenter.mBaseView != null){
            presenter.mBaseView.onSearchSuccess(keyword, result);
        }
    }

    @Override
    public void onError(Throwable t) {

    }

}
