/*
 * Drives paging and refresh for the search screen's three result lists (students, teachers and
 * media), acting on whichever RecyclerView is visible. Load-more asks the presenter for more
 * results using the trimmed search text and the current list size. Refresh replays a click on the
 * matching search row instead of calling the presenter directly.
 */
package unnamed;

import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;

public class SearchRefreshListener2 extends NetworkRefreshListener {

    private final SearchFragment searchFragment;

    public SearchRefreshListener2(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The text is trimmed, so leading or trailing spaces do not change the query.
        String searchKey = searchFragment.etSearch.getText().toString().trim();
        // Lists are checked in the order student, teacher, media; if none is visible, nothing is
        // requested.
        if (searchFragment.rvStudent.getVisibility() == View.VISIBLE) {
            // The list size is passed as the second argument. For example, with 20 students
            // loaded, the call is getClassmates(key, 20).
            searchFragment.presenter.getClassmates(searchKey,
                    searchFragment.mStudentVoList.size());
        } else if (searchFragment.rvTeacher.getVisibility() == View.VISIBLE) {
            searchFragment.presenter.getTeacher(searchKey,
                    searchFragment.mTeacherVoList.size());
        } else if (searchFragment.rvMedia.getVisibility() == View.VISIBLE) {
            searchFragment.presenter.getMedia(searchKey,
                    searchFragment.mMediaVoList.size());
        }
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        // isCodeRefresh skips exactly one refresh. It is cleared without repeating a search, so
        // the next pull refreshes as usual.
        if (searchFragment.isCodeRefresh) {
            searchFragment.isCodeRefresh = false;
        } else if (searchFragment.rvStudent.getVisibility() == View.VISIBLE) {
            searchFragment.rlSearchStudent.performClick();
        } else if (searchFragment.rvTeacher.getVisibility() == View.VISIBLE) {
            searchFragment.rlSearchTeacher.performClick();
        } else if (searchFragment.rvMedia.getVisibility() == View.VISIBLE) {
            searchFragment.rlSearchMedia.performClick();
        }
    }
}
