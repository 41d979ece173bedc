/*
 * Turns the result of the comment dialog into a local reply Comment on a consult detail screen.
 * setCommentBackResult fills the new comment from the returned id, image path and text, copies the
 * logged-in user from the activity as commenter, links it to the replied-to comment mReply, and
 * hands it to AddCommentRunnable on the main thread.
 */
package unnamed;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class CommentReplyCallback implements CommentDialogActivity.OnActivityResult {
    public final ConsultDetailBaseActivity mActivity;
    public final Comment mReply;

    @Override
    public void setCommentBackResult(String commentId, String imagePath, String commentContent) {
        Comment comment = new Comment();
        comment.id = commentId;
        comment.imgUrl = imagePath;
        comment.content = commentContent;
        comment.replyContent = mReply.content;//设置被回复文案
        UserSimple user = new UserSimple();
        // Needs the activity's userInfo to be set; the profile fields are copied one by one into a
        // fresh UserSimple.
        LoginUserInfo loginUserInfo = mActivity.userInfo;
        user.id = loginUserInfo.id;
        user.name = loginUserInfo.name;
        user.tags = loginUserInfo.tags;
        user.alias = loginUserInfo.alias;
        user.img = loginUserInfo.img;
        user.gender = loginUserInfo.gender;
        user.userRole = loginUserInfo.userRole;
        user.academy = loginUserInfo.academy;
        user.tenant = loginUserInfo.tenant;
        user.depart = loginUserInfo.depart;
        user.departShortName = loginUserInfo.departShortName;
        user.isGetNewbieTaskBadge = loginUserInfo.isGetNewbieTaskBadge;
        comment.commenter = user;
        // A fixed display text stands in place of a server time.
        comment.publishTime = "刚刚";
        comment.commentee = mReply.commenter;//被评论人
        // The list update is run on the main thread whichever thread delivered the result.
        UIUtils.runInMainThread(new AddCommentRunnable(this, comment));
    }

    public CommentReplyCallback(ConsultDetailBaseActivity activity, Comment comment) {
        mActivity = activity;
        mReply = comment;
    }
}
