/*
 * Routes a tap on a consult comment to the delegate's listener, as a delete for the user's own
 * comment or a reply otherwise. The checks run in order: the auth prompt, then login state, then
 * whether a listener exists. The first one that fails ends the click.
 */
package unnamed;

import android.view.View;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class ConsultCommentActionClickListener implements View.OnClickListener {

    public final ConsultCommentDelegate delegate;
    public final Comment comment;

    public ConsultCommentActionClickListener(ConsultCommentDelegate delegate, Comment comment) {
        this.delegate = delegate;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {

        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        if (!SystemManager.getInstance().isLogin()) {
            // A logged-out user is sent to the login page instead of acting on the comment.
            PageHelper.openLoginPage();
            return;
        }

        if (ConsultCommentDelegate.getListener(delegate) == null) {
            return;
        }

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();

        UserSimple commenter = comment.commenter;
        // Without a user id or a commenter there is nothing to compare, so the tap does nothing.
        if (loginUserInfo != null && loginUserInfo.id != null && commenter != null) {
            // own comment can be deleted, others' are replied to
            if (loginUserInfo.id.equals(commenter.getId())) {
                ConsultCommentDelegate.getListener(delegate).onDel(comment);
            } else {
                ConsultCommentDelegate.getListener(delegate).onReply(comment);
            }
        }
    }
}
