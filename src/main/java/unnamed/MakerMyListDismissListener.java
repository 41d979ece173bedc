/*
 * Click listener that dismisses a dialog and reports the click to the Sensors Analytics click
 * aspect. Each click builds a join point from the static part created at class load, then
 * dismisses the dialog. The join point goes to the aspect in a finally block, so the click is
 * reported even when dismissing throws. Any throwable is then rethrown unchecked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment;

import org.aspectj.lang.JoinPoint;

public class MakerMyListDismissListener implements View.OnClickListener {
  public static  JoinPoint.StaticPart onClickStaticPart =null;
  public final MakerMyListFragment fragment;
  public final Dialog dialog;

  public MakerMyListDismissListener(MakerMyListFragment fragment, Dialog dialog) {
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
      // rethrow never returns, because it always throws. The throw keyword only lets the catch
      // block end without a return value.
      throw rethrow( throwable );
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static{
    // Builds onClickStaticPart when the class loads, before onClick can use it.
    preClinit();
  }
  public   static  void preClinit() {
      AspectFactory factory =new AspectFactory("MakerMyListFragment.java", MakerMyListDismissListener.class );
      onClickStaticPart =factory.makeStaticPart( "method-execution",factory.makeMethodSignature( "1", "onClick","com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment$4","android.view.View","v","","void" ), 235 );
    }
}
