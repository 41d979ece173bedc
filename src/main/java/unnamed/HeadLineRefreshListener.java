/*
 * Pull-to-refresh listener for HeadLineSearchMoreFragment. Loading more asks the fragment's
 * presenter for another page of headlines, and refreshing hands off to the fragment's refresh.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreFragment;

public class HeadLineRefreshListener extends NetworkRefreshListener {
    public final HeadLineSearchMoreFragment fragment;

    public HeadLineRefreshListener(HeadLineSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page number is sent as a string built from the fragment's pageNum, with a fixed page
        // size of "15"; pageNum is only read here, not advanced.
        fragment.presenter.getHeadlines(fragment.keyWord, fragment.pageNum + "", "15");
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.refresh();
    }
}
