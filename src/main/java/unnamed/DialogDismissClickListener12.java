/*
 * Click handler for a dialog button. It first dismisses the dialog, then forwards the same view to
 * an optional inner listener, and reports the click to the analytics aspect in finally.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener12 implements View.OnClickListener {

  public static JoinPoint.StaticPart clickJoinPoint = null;
  static {
    preClinit();
  }

  public static void preClinit() {
    AspectFactory aspectFactory = new AspectFactory("DialogUtils.java",
      DialogDismissClickListener12.class);

    clickJoinPoint = aspectFactory.makeStaticPart("method-execution",
      aspectFactory.makeMethodSignature("1", "onClick",
        "com.belnevia.solrifen.user.widget.DialogUtils$37", "android.view.View", "v", "", "void"),
      818);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
    try {
      //消失
      dialog.dismiss();
      // A null clickListener is allowed and leaves a plain close button. Because dismissal comes
      // first, the inner listener runs after the dialog is closed.
      if (clickListener != null) {
        clickListener.onClick(v);
      }
    } finally {
      // 通知点击埋点切面
      ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
    }

  }

  public final Dialog dialog;
  public final View.OnClickListener clickListener;

  public DialogDismissClickListener12(Dialog dialog, View.OnClickListener clickListener) {
    this.dialog = dialog;
    this.clickListener = clickListener;
  }
}
