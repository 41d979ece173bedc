/*
 * Click listener that dismisses a dialog and reports the click to the Sensors Analytics click
 * aspect. Each click builds a join point from the static part made at class load and dismisses the
 * dialog. The join point reaches the aspect in a finally block, so the click is still reported if
 * dismissing throws. Any throwable is rethrown unchecked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

import org.aspectj.lang.JoinPoint;

public class TaoListDismissListener implements View.OnClickListener {
  public static  JoinPoint.StaticPart onClickStaticPart =null;
  public final TaoListFragment fragment;
  public final Dialog dialog;

  public TaoListDismissListener(TaoListFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = AspectFactory.makeJoinPoint( onClickStaticPart, this, this, v );
      try {
        dialog.dismiss();
      } finally {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP( joinPoint );
      }
    } catch (Throwable throwable) {
      // rethrow always throws, so this line never completes. The throw keyword only ends the catch
      // block.
      throw rethrow( throwable );
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static{
    // Builds onClickStaticPart at class load, so onClick never sees it unset.
    preClinit();
  }
  public   static  void preClinit() {
      AspectFactory factory =new AspectFactory("TaoListFragment.java", TaoListDismissListener.class );
      onClickStaticPart =factory.makeStaticPart( "method-execution",factory.makeMethodSignature( "1", "onClick","com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment$2","android.view.View","v","","void" ), 167 );
    }
}
