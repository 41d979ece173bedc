/*
 * Routes comment actions in the detail fragment. Replying to one's own comment opens the delete
 * dialog instead, and replying to anyone else's starts a reply. An explicit delete always opens
 * the delete dialog.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;

public class TaoCommentListener implements OnReplyCommentListener {

  public final TaoDetailFragment fragment;

  public TaoCommentListener(TaoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onReply(Comment item) {
    if (item == null) {
      return;
    }
    UserSimple commenter = item.commenter;
    if (commenter == null) return;

    // equals is called on the logged-in user's id, so mLoginUserInfo and its id must be non-null;
    // a null comment or commenter has already returned above.
    if (fragment.mLoginUserInfo.id.equals(commenter.getUserId())) {
      fragment.showDelDialog(item);
    } else {
      fragment.reply(item);
    }
  }

  @Override public void onDel(Comment item) {
    fragment.showDelDialog(item);
  }
}
