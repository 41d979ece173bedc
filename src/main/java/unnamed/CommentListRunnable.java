/*
 * Applies one loaded page of comments to the activity. It ends the refresh spinner, appends the
 * page and marks the end of data on a short or empty page. It then updates the best comment, the
 * load-more state, the adapter and the background.
 */
package unnamed;

import java.util.List;

/**
 * 评论回调结果
 */
public class CommentListRunnable implements Runnable {
    public final FreshCommentLoader loader;
    public final List comments;

    public CommentListRunnable(final FreshCommentLoader loader, final List comments) {
        this.loader = loader;
        this.comments = comments;
    }

    @Override
    public void run() {
        loader.activity.refreshWrapper.finishRefreshOrLoadMore(false);
        // A null list skips every list update and leaves isBottom as it was.
        if (null != comments) {
            final int size = comments.size();
            if (size > 0) {
                loader.activity.commentList.addAll(comments);
                if (size < 20) {
                    loader.activity.isBottom = true; //本页取出的数量小于pageSize,说明已经没有下一页数据了
                }
            } else if (size == 0) {
                loader.activity.isBottom = true; //已经没有更多数据了
            }
            loader.activity.getBestComment();
            loader.activity.refreshWrapper.updateLoadMoreState(size);
            loader.activity.commentAdapter.notifyDataSetChanged();
        }
        loader.activity.handleBgByList();
    }
}
