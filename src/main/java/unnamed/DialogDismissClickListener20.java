/*
 * Click listener that dismisses a dialog and reports the click to the AspectJ click-tracking
 * aspect. The static initializer builds the join-point description once. Each click wraps that
 * description with this listener and the clicked view. It then dismisses the dialog and, in a
 * finally block, hands the join point to the aspect, so the click is recorded even if dismiss
 * throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DialogDismissClickListener20 implements View.OnClickListener {
  /**
   * Set by the static initializer before any instance exists; every onClick builds its join point
   * from it.
   */
  public static JoinPoint.StaticPart joinPointStatic = null;
  public final MakerOrderDetailFragment fragment;
  public final Dialog dialog;

  static {
    initStaticPart();
  }

  public DialogDismissClickListener20(MakerOrderDetailFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static void initStaticPart() {
    AspectFactory aspectFactory =
        new AspectFactory("MakerOrderDetailFragment.java", DialogDismissClickListener20.class);
    joinPointStatic =
        aspectFactory.makeStaticPart("method-execution",
            aspectFactory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment$3",
                "android.view.View", "v", "", "void"), 600);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStatic, this, this, v);
      try {
        dialog.dismiss();
      } finally {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
      }
    } catch (Throwable throwable) {
      // Rethrows the caught throwable, checked or not, without wrapping it.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
