/*
 * Loads further comments into a MakerDetailFragment when the refresh layout asks for more. The
 * time value of the last loaded comment is used as the cursor for the presenter's next request.
 * Pull-to-refresh only runs the base listener's behavior.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class CommentRefreshListener extends NetworkRefreshListener {
    public final MakerDetailFragment makerDetailFragment;

    public CommentRefreshListener(MakerDetailFragment makerDetailFragment) {
        super();
        this.makerDetailFragment = makerDetailFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // With an empty list there is no last item to take a cursor from, so load-more sends no
        // request.
        if (!makerDetailFragment.mCommentList.isEmpty()) {
            makerDetailFragment.isLoadMoreComment = true;
            makerDetailFragment.presenter.getCommentList(makerDetailFragment.mProductId, makerDetailFragment.mCommentList.get(makerDetailFragment.mCommentList.size() - 1).timeValue);
        }
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }
}
