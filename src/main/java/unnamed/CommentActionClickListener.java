/*
 * Handles a tap on a comment by checking auth, then login. It then asks the delegate's listener to
 * delete the comment when the user wrote it, or to reply when someone else did.
 */
package unnamed;

import android.view.View;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class CommentActionClickListener implements View.OnClickListener {
    private final ConsultReplyDelegate delegate;
    private final Comment comment;

    public CommentActionClickListener(ConsultReplyDelegate delegate, Comment comment) {
        this.delegate = delegate;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // A true result stops the click here, before the login check runs.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        // Logged-out users are sent to the login page, and nothing else happens.
        if (!SystemManager.getInstance().isLogin()) {
            PageHelper.openLoginPage();
            return;
        }
        // The listener is fetched through a static accessor on the delegate; when it is null, the
        // tap does nothing.
        if (ConsultReplyDelegate.getListener(delegate) != null) {
            LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            UserSimple userSimple = comment.commenter;
            // If the user id, the login info or the commenter is missing, neither delete nor reply
            // is triggered.
            if (loginUserInfo != null && loginUserInfo.id != null && userSimple != null) {
                if (loginUserInfo.id.equals(userSimple.getId())) {//是自己评论的才允许删除
                    ConsultReplyDelegate.getListener(delegate).onDel(comment);
                } else {
                    ConsultReplyDelegate.getListener(delegate).onReply(comment);
                }
            }
        }
    }
}
