/*
 * Click listener for a user shown in a comment reply. Based on the delegate's isExpand flag at
 * click time, it opens the expand home page, passing 2, or the role-based fresh page for that
 * user's id.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

public class ReplyItemClickListener implements View.OnClickListener {
    public final CommentReplyDelegate delegate;
    public final UserSimple user;

    public ReplyItemClickListener(CommentReplyDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (delegate.isExpand) {
            MampUrlRouter.openExpandHome(delegate.context, user.getId(), 2);
        } else {
            ActivityNavigator.openFreshByRole(delegate.context, user.getId(), user.getUserRole());
        }
    }
}
