/*
 * Click listener that cancels a dialog and reports the click to the analytics aspect. Its static
 * part is built once, when the class loads. Each click wraps it in a join point, cancels the
 * dialog, and passes the point to the aspect in a finally block, so tracking still runs if
 * cancelling throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogCancelClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;

    static {
      preClinit();
    }

    public DialogCancelClickListener(Dialog dialog) {
      this.dialog = dialog;
    }

    public static void preClinit() {
      AspectFactory factory;
      onClickStaticPart = (factory = new AspectFactory("ShareUtils.java", DialogCancelClickListener.class))
          .makeStaticPart("method-execution",
          factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.utils.ShareUtils$14",
          "android.view.View", "v", "", "void"), 865);
    }

    @Override
    public void onClick(View v) {
      try {
        // The point is created before cancel, so the tracker gets it on both normal and
        // exceptional exits.
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
          dialog.cancel();
        } finally {
          // click tracking of the analytics aspect
          ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
