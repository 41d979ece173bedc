/*
 * Click handler for a dialog button that first runs an optional wrapped listener and then
 * dismisses the dialog. The click is reported to the Sensors Data aspect in a finally block around
 * that work.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogConfirmClickListener
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart onClickStaticPart = null;
  public final View.OnClickListener clickListener;
  public final Dialog dialog;
  
  public DialogConfirmClickListener(View.OnClickListener paramOnClickListener, Dialog paramDialog)
  {
    this.clickListener = paramOnClickListener;
    this.dialog = paramDialog;
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      JoinPoint localJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, paramView);
      try
      {
        // A null wrapped listener is allowed and just skips to dismissing. If the wrapped listener
        // throws, dismiss is not reached, but the aspect report in finally still runs.
        if (this.clickListener != null) {
          this.clickListener.onClick(paramView);
        }
        // The dialog field has no null check, so it must be set when this listener is built.
        this.dialog.dismiss();
      }
      finally
      {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      // rethrow passes any Throwable on unchanged without a throws clause.
      throw rethrow(localThrowable);
    }
  }
  
  static
  {
    preClinit();
  }
  
  public static void preClinit()
  {
    AspectFactory localAspectFactory = new AspectFactory("DialogUtils.java", DialogConfirmClickListener.class);
    // Fills the shared static part once; every onClick call builds its join point from it.
    onClickStaticPart = localAspectFactory.makeStaticPart("method-execution", localAspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$44", "android.view.View", "v", "", "void"), 961);
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
