package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;

public class TaoCommentListener implements OnReplyCommentListener {

  public final TaoDetailFragment this$0;

  public TaoCommentListener(TaoDetailFragment fragment) {
    this.this$0 = fragment;
  }

  /**
   * Items or commenters that are null are ignored. Tapping reply on one's own comment offers
   * deletion instead.
   */
  @Override public void onReply(Comment item) {
    if (item == null) {
      return;
    }
    UserSimple commenter = item.commenter;
    if (commenter == null) return;

    if (this$0.mLoginUserInfo.id.equals(commenter.getUserId())) {
      this$0.showDelDialog(item);
    } else {
      this$0.reply(item);
    }
  }

  @Override public void onDel(Comment item) {
    this$0.showDelDialog(item);
  }
}
