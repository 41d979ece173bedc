/*
 * Pages the comments of a detail activity. A load-more request uses the last loaded comment's
 * timeValue as the cursor, and pull-to-refresh does nothing.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class FreshDetailRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final FreshDetailActivity detailActivity;

    public FreshDetailRefreshListener(FreshDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onLoadMore() {
        if (!ListUtils.isEmpty(this.detailActivity.commentList)) {
            // With 20 comments loaded, index 19 supplies the cursor. When the list is empty, the
            // previous timeValue stays as it was.
            this.detailActivity.timeValue =
                    this.detailActivity.commentList.get(this.detailActivity.commentList.size() - 1).timeValue;
        }
        this.detailActivity.getCommentList();
    }

    @Override
    public void onRefresh() {
    }
}
