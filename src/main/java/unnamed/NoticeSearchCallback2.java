/*
 * Turns a grouped search response into at most one NoteBean for the given category and hands the
 * resulting list, together with the keyword, to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

import java.util.ArrayList;
import java.util.List;

public class NoticeSearchCallback2 extends ApiClient2.Callback2<SearchGroupData> {

    public final NoticeSearchMorePresenter presenter;
    public final String category;
    public final String keyword;


    public NoticeSearchCallback2(NoticeSearchMorePresenter presenter, String category, String keyword) {
        this.presenter = presenter;
        this.category = category;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(SearchGroupData searchGroupData) {
        // The view is called even when the response is null or has no data, and then receives an
        // empty list.
        List<NoteBean> datas = new ArrayList<>();
        if (searchGroupData != null
                && searchGroupData.getDatas() != null
                && !searchGroupData.getDatas().isEmpty()) {

            NoteBean noteBean = new NoteBean();
            noteBean.setCategory(category);
            noteBean.groups = searchGroupData.getDatas();
            noteBean.setTotalSize(searchGroupData.getTotalSize());
            // Marks more results when the reported page size is at least 20; for example, 20 gives
            // true and 12 gives false.
            noteBean.setHasMore(searchGroupData.getPageSize() >= 20);
            datas.add(noteBean);
        }

        // The result is dropped if the presenter has no view.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(keyword, datas);
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
