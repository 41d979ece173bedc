/*
 * Fetches up to 1000 comments for the activity's freshId and timeValue. It stores the index of the
 * comment whose id equals activity.optId in activity.optPosition. It then posts a CommentLoadTask
 * holding the list to the main thread through UIUtils.runInMainThread.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.List;

/**
 * 描述：评论列表异步加载的任务
 */
public class CommentPositionFinder implements Runnable {

    public final FreshDetailActivity activity;

    public CommentPositionFinder(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //获取数据
        final List<Comment> comments = activity.commentProtocol.getCommentList(activity.freshId, 1000, activity.timeValue);

        // A null result posts nothing and leaves optPosition unchanged.
        if (comments != null) {

            //查找对应的评论
            for (int i = 0; i < comments.size(); i++) {
                Comment comment = comments.get(i);
                // optId is dereferenced here, so it must be set before run. When no comment
                // matches, optPosition keeps its earlier value.
                if (comment != null && activity.optId.equals(comment.getId())) {
                    activity.optPosition = i;
                    break;
                }
            }

            //刷新列表
            UIUtils.runInMainThread(new CommentLoadTask(this, comments));
        }
    }
}
