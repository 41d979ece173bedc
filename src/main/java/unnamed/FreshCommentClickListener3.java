/*
 * Opens a comment author's home page on click, choosing the screen from the delegate's current
 * mode.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

public class FreshCommentClickListener3 implements View.OnClickListener {

    public final FreshCommentDelegate delegate;
    public final UserSimple user;

    public FreshCommentClickListener3(FreshCommentDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // isExpand is read at click time, not at construction. The expand home is opened with a
        // fixed 2, while the other branch chooses by the user's role.
        if (delegate.isExpand) {
            MampUrlRouter.openExpandHome(delegate.context, user.getId(), 2);
        } else {
            ActivityNavigator.openFreshByRole(delegate.context, user.getId(), user.getUserRole());
        }
    }
}
