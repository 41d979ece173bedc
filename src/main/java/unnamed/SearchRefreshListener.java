/*
 * Drives task search paging for the fragment, requesting 20 results per page with the fragment's
 * current keyword and category.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchMoreFragment;

public class SearchRefreshListener extends NetworkRefreshListener {

    public final TaskSearchMoreFragment fragment;

    public SearchRefreshListener(TaskSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Pages count from 1, so after a refresh two load-mores request page 3.
        fragment.pageNum++;
        fragment.presenter.search(fragment.keyWord, fragment.category, String.valueOf(fragment.pageNum), String.valueOf(20));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh resets to page 1 before searching again.
        fragment.pageNum = 1;
        fragment.presenter.search(fragment.keyWord, fragment.category, String.valueOf(fragment.pageNum), String.valueOf(20));
    }
}
