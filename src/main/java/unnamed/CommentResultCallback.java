/*
 * Receives the result of the comment dialog for a consult detail screen. It turns the returned id,
 * image URL and text into a Comment, and fills the commenter with the logged-in user held by the
 * activity. It then stamps a fixed display time and posts a CommentAddTask to the main thread.
 */
package unnamed;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class CommentResultCallback implements CommentDialogActivity.OnActivityResult {
    public final ConsultDetailBaseActivity activity;

    public CommentResultCallback(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setCommentBackResult(String commentId, String imgUrl, String content) {
        final Comment comment = new Comment();
        comment.id = commentId;
        comment.imgUrl = imgUrl;
        comment.content = content;
        // replyContent is given the same text as content.
        comment.replyContent = comment.content;
        final UserSimple commenter = new UserSimple();
        // activity.userInfo must be non-null; the first field read below throws otherwise.
        LoginUserInfo userInfo = this.activity.userInfo;
        commenter.id = userInfo.id;
        commenter.name = userInfo.name;
        commenter.tags = userInfo.tags;
        commenter.alias = userInfo.alias;
        commenter.img = userInfo.img;
        commenter.gender = userInfo.gender;
        commenter.userRole = userInfo.userRole;
        commenter.academy = userInfo.academy;
        commenter.tenant = userInfo.tenant;
        commenter.depart = userInfo.depart;
        commenter.departShortName = userInfo.departShortName;
        commenter.isGetNewbieTaskBadge = userInfo.isGetNewbieTaskBadge;
        comment.commenter = commenter;
        // publishTime is a fixed display string rather than a timestamp, since the comment was
        // built locally at this moment.
        comment.publishTime = "刚刚";
        // Posted with UIUtils.runInMainThread, so the task runs on the main thread whatever thread
        // this callback arrives on.
        UIUtils.runInMainThread(new CommentAddTask(this, comment));
    }
}
