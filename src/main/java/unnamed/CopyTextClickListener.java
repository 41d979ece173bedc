/*
 * Click handler for a copy pop-up that copies the stored text to the clipboard and closes the
 * pop-up window. The click is reported to the Sensors Data click aspect through an AspectJ join
 * point, built from a static part prepared at class load.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.widget.CustomPopWindow;

import org.aspectj.lang.JoinPoint;

public final class CopyTextClickListener
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart onClickStaticPart = null;
  
  public final Context context;
  
  public final String content;
  
  public final CustomPopWindow popWindow;
  
  public CopyTextClickListener(Context paramContext, String paramString, CustomPopWindow paramCustomPopWindow)
  {
    this.context = paramContext;
    this.content = paramString;
    this.popWindow = paramCustomPopWindow;
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      // The join point is built before any work so the finally block always has one to report,
      // even when copying or dismissing throws.
      JoinPoint localJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, paramView);
      try
      {
        AppUtils.copyToClipboard(this.context, this.content);
        this.popWindow.dissmiss();
      }
      finally
      {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      // rethrow lets any Throwable, checked or not, leave onClick unchanged without a throws
      // clause.
      throw rethrow(localThrowable);
    }
  }
  
  static
  {
    // onClickStaticPart is set once at class load, before any click reaches onClick.
    preClinit();
  }
  
  public static void preClinit()
  {
    AspectFactory localAspectFactory = new AspectFactory("ShowCopyPopUtils.java", CopyTextClickListener.class);
    // The static part describes the execution of an onClick(View) method of the named class, and
    // every click reuses this one object.
    onClickStaticPart = localAspectFactory.makeStaticPart("method-execution", localAspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.utils.ShowCopyPopUtils$7", "android.view.View", "v", "", "void"), 182);
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
