/*
 * Handles a tap on a comment's like button. The like request goes out only for a logged-in user
 * and a comment not yet liked; otherwise the tap triggers auth, opens the login page or does
 * nothing. The tracking aspect is notified in finally on every path.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class CommentLikeClickListener implements
    View.OnClickListener {

  public static JoinPoint.StaticPart clickJoinPoint = null;
  static {
    preClinit();
  }

  public static void preClinit() {
    AspectFactory aspectFactory = new AspectFactory(
      "ConsultCommentItemDelegate.java", CommentLikeClickListener.class);

    clickJoinPoint = aspectFactory.makeStaticPart(
      "method-execution",
      aspectFactory.makeMethodSignature(
        "1", "onClick",
        "com.belnevia.solrifen.consult.itemtype.ConsultCommentItemDelegate$4",
        "android.view.View", "v", "", "void"), 187);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = AspectFactory
      .makeJoinPoint(clickJoinPoint, this, this, v);
    try {
      // When requireAuthOnTop returns true the click stops here. The return still passes through
      // finally, so the tap is tracked.
      if (LoginV6Helper.requireAuthOnTop()) {
        return;
      }
      // 还没有登录过，则去登录
      if (!SystemManager.getInstance().isLogin()) {

        PageHelper.openLoginPage();
      } else {
        // A comment that is already liked makes the tap a no-op, so repeated taps send no second
        // like.
        if (!comment.isLiked) {
          delegate.likeComment(holder, comment);
        }
      }
    } finally {
      // 通知点击埋点切面
      ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
    }

  }

  public final ConsultCommentDelegate delegate;
  public final Comment comment;
  public final ViewHolder holder;
  public CommentLikeClickListener(ConsultCommentDelegate delegate,Comment comment, ViewHolder holder) {
    this.delegate = delegate;
    this.comment = comment;
    this.holder = holder;
  }
}
