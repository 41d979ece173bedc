/*
 * Turns the result of the comment dialog into a Comment for a FreshDetailActivity.
 * setCommentBackResult raises the item's comment count, fills the comment's id, content, optional
 * image URL and commenter, and stamps a fixed publish-time label. It then hands the comment to
 * AddCommentRunnable2 on the main thread. The commenter comes from the given UserComplete when one
 * is present and the activity is in media mode, otherwise from the activity's userInfo.
 */
package unnamed;

import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class CommentResultListener4 implements CommentDialogActivity.OnActivityResult {
    public final FreshDetailActivity activity;
    public final UserComplete userComplete;

    public CommentResultListener4(FreshDetailActivity activity, UserComplete userComplete) {
        this.activity = activity;
        this.userComplete = userComplete;
    }

    @Override
    public void setCommentBackResult(String commentId, String imagePath, String content) {
        UserSimple commenter;
        // The count rises on the calling thread, before the comment is built or shown.
        activity.freshItem.commentNum++;
        Comment comment = new Comment();
        comment.id = commentId;
        // A null or empty path leaves imgUrl unset; otherwise the path is appended directly to the
        // host string with no separator added, so "/a.jpg" must carry its own leading slash.
        if (StringUtil.isNotEmpty(imagePath)) {
            comment.imgUrl = "http://img.campus.example" + imagePath;
        }
        comment.content = content;
        UserSimple userSimple = new UserSimple();
        // Only this branch copies userType; the userInfo branch leaves it at the UserSimple
        // default.
        if (userComplete != null && activity.isMedia) {
            userSimple.id = userComplete.getId();
            userSimple.alias = userComplete.getAlias();
            userSimple.name = userComplete.getName();
            userSimple.img = userComplete.getImg();
            userSimple.gender = userComplete.getGender();
            userSimple.userRole = userComplete.getUserRole();
            userSimple.setUserType(userComplete.getUserType());
            commenter = userSimple;
        } else {
            userSimple.id = activity.userInfo.id;
            userSimple.alias = activity.userInfo.alias;
            userSimple.name = activity.userInfo.name;
            userSimple.img = activity.userInfo.img;
            userSimple.gender = activity.userInfo.gender;
            userSimple.userRole = activity.userInfo.userRole;
            commenter = userSimple;
        }
        comment.commenter = commenter;
        comment.publishTime = "刚刚";
        UIUtils.runInMainThread(new AddCommentRunnable2(this, comment));
    }
}
