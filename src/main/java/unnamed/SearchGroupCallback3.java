/*
 * Turns a group search reply into the list that the notice search view shows. A non-empty reply
 * becomes a single NoteBean for the given category with at most three groups, the full total and a
 * has-more flag; a null or empty reply gives an empty list. The view always gets the keyword back,
 * and an error reports only the keyword.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupCallback3 extends ApiClient2.Callback2<SearchGroupData> {

    public final NoticeSearchPresenter presenter;
    public final String category;
    public final String keyword;

    public SearchGroupCallback3(NoticeSearchPresenter presenter, String category, String keyword) {
        this.presenter = presenter;
        this.category = category;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(SearchGroupData searchGroupData) {
        List<NoteBean> noteBeans = new ArrayList<>();
        if (null != searchGroupData && null != searchGroupData.getDatas()
                && !searchGroupData.getDatas().isEmpty()) {
            NoteBean n = new NoteBean();
            n.setCategory(category);
            List list = searchGroupData.getDatas();
            // Example: 5 results give the first 3 groups, totalSize 5 and hasMore true; 3 results
            // give all 3 and hasMore false.
            if (list.size() <= 3) {
                n.groups.addAll(list);
            } else {
                for (int i = 0; i < 3; i++) {
                    ((List) n.groups).add(list.get(i));
                }
            }
            n.setTotalSize(list.size());
            n.setHasMore(list.size() > 3);
            noteBeans.add(n);
        }

        // The view is checked for null before each callback, so a presenter with no view drops the
        // result.
        if (null != presenter.mBaseView) {
            presenter.mBaseView.onSearchSuccess(keyword, noteBeans);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != presenter.mBaseView) {
            presenter.mBaseView.onSearchFail(keyword);
        }
    }
}
