/*
 * Turns one page of contact search results into the notice search view's list model. A non-empty
 * result becomes a single NoteBean under the category captured at request time. That list is
 * passed back together with the captured keyword.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;

import java.util.ArrayList;
import java.util.List;

public class SearchContactCallback extends ApiClient2.Callback2<SearchContactData> {
    public final NoticeSearchMorePresenter presenter;
    public final String category;
    public final String keyword;

    public SearchContactCallback(NoticeSearchMorePresenter presenter, String category, String keyword) {
        this.presenter = presenter;
        this.category = category;
        this.keyword = keyword;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(SearchContactData response) {
        List<NoteBean> beans = new ArrayList<>();
        // A null response, null data or empty data all yield an empty list, which is still sent to
        // the view.
        if (response != null && response.getDatas() != null && !response.getDatas().isEmpty()) {
            NoteBean noteBean = new NoteBean();
            noteBean.setCategory(category);
            noteBean.contacts = response.getDatas();
            noteBean.setTotalSize(response.getTotalSize());
            // hasMore compares the reported page size, not the number of contacts returned: 20
            // gives true and 19 gives false.
            noteBean.setHasMore(response.getPageSize() >= 20);
            beans.add(noteBean);
        }
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(keyword, beans);
        }
    }
}
