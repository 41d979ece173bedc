/*
 * Turns a contact search response into the list that the notice search view shows, and reports
 * failures to that view by keyword.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchCallback2 extends ApiClient2.Callback2<SearchContactData> {
    public final NoticeSearchPresenter presenter;
    public final String category;
    public final String keyword;

    public ContactSearchCallback2(NoticeSearchPresenter presenter, String category, String keyword) {
        this.presenter = presenter;
        this.category = category;
        this.keyword = keyword;
    }

    /**
     * The view is told only while mBaseView is set, so an error after it is cleared is dropped
     * silently.
     */
    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchFail(keyword);
        }
    }

    /**
     * A null or empty response still reaches onSearchSuccess, with an empty list; otherwise there
     * is exactly one NoteBean for the category.
     */
    @Override
    public void onSuccess(SearchContactData searchContactData) {
        List<NoteBean> notes = new ArrayList<>();
        if (searchContactData != null && searchContactData.getDatas() != null && !searchContactData.getDatas().isEmpty()) {
            NoteBean note = new NoteBean();
            note.setCategory(category);
            note.contacts = searchContactData.getDatas();
            note.setTotalSize(searchContactData.getTotalSize());
            // hasMore is true only when the total exceeds one page, for example total 25 with page
            // size 10 gives true, while 10 and 10 gives false.
            note.setHasMore(searchContactData.getTotalSize() > searchContactData.getPageSize());
            notes.add(note);
        }
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(keyword, notes);
        }
    }
}
