/*
 * Click handler in a comment list that opens a user's profile screen, picked by the user's role,
 * using the list view's context and the user's id.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.spannable.CommentListView;

public class UserProfileClickListener implements View.OnClickListener {
    public final CommentListView commentListView;
    public final UserSimple user;

    @Override
    public void onClick(View v) {
        // Both id and role come from the user given at construction.
        ActivityNavigator.openFreshByRole(commentListView.getContext(),
                user.id,
                user.userRole);
    }

    public UserProfileClickListener(CommentListView commentListView, UserSimple userSimple) {
        this.commentListView = commentListView;
        this.user = userSimple;
    }
}
