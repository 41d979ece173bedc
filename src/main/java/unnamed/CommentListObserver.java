/*
 * Appends a page of comments from an API call to the vote detail fragment's list, refreshes its
 * adapter and background, and ends the refresh or load-more state on both success and error;
 * errors also show a warning.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import java.util.List;

public class CommentListObserver extends ApiErrorSubscriber<List<Comment>> {

    public final VoteDetailFragment fragment;

    public CommentListObserver(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        fragment.refreshWrapper.finishRefreshOrLoadMore(false);
        fragment.alertWarn(getApiErrorMsg(t));
    }

    @Override
    public void onNextDo(List<Comment> comments) {
        fragment.refreshWrapper.finishRefreshOrLoadMore(false);
        // New comments are appended, not swapped in, so a load-more page extends the list already
        // shown.
        fragment.commentList.addAll(comments);
        int size = comments.size();
        // The page size decides, through updateLoadMoreState, whether further pages may be
        // requested.
        fragment.isCanLoadMore = fragment.refreshWrapper.updateLoadMoreState(size);
        fragment.commentAdapter.notifyDataSetChanged();
        fragment.handleBgByList();
    }

}
