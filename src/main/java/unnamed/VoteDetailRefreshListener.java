/*
 * Loads more comments for a vote detail page by paging from the last loaded comment's time value;
 * pull-to-refresh does nothing.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

import java.util.List;

public class VoteDetailRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final VoteDetailFragment fragment;

    public VoteDetailRefreshListener(VoteDetailFragment voteDetailFragment) {
        this.fragment = voteDetailFragment;
    }

    @Override
    public void onLoadMore() {
        if (!ListUtils.isEmpty(fragment.commentList)) {
            List<Comment> commentList = fragment.commentList;
            // The last comment's timeValue becomes the paging cursor. With no comments loaded, the
            // previous timeValue is kept and getCommentList still runs.
            fragment.timeValue = commentList.get(commentList.size() - 1).timeValue;
        }
        fragment.getCommentList();
    }

    @Override
    public void onRefresh() {
    }
}
