/*
 * On click, opens the user's fresh page through openFreshByRole, passing the comment list view's
 * context, the user's id and the user's role so the navigator can choose by role.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.spannable.CommentListView;

public class CommentUserClickListener implements View.OnClickListener {
  public final CommentListView listView;
  public final UserSimple user;

  public CommentUserClickListener(CommentListView listView, UserSimple user) {
    this.listView = listView;
    this.user = user;
  }

  @Override public void onClick(View v) {
    ActivityNavigator.openFreshByRole(listView.getContext(), user.id, user.userRole);
  }

}
