/*
 * Click listener that opens the login web page when its activity is an IdsLoginActivity, and
 * reports every click to the analytics aspect. The static part describing onClick is built once at
 * class load. Each click wraps it in a join point, and the aspect receives that point in a finally
 * block whether or not the page load throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;

import org.aspectj.lang.JoinPoint;

public final class LoginH5ClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Activity activity;

    static {
      // Fills onClickStaticPart when the class loads, before any click can use it.
      preClinit();
    }

    public LoginH5ClickListener(Activity activity) {
      this.activity = activity;
    }

    public static void preClinit() {
      AspectFactory factory;
      onClickStaticPart = (factory = new AspectFactory("LoginV6Helper.java", LoginH5ClickListener.class))
          .makeStaticPart("method-execution",
          factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.utils.LoginV6Helper$3",
          "android.view.View", "v", "", "void"), 524);
    }

    @Override
    public void onClick(View v) {
      try {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
          // For any other activity type the click is tracked but does nothing else; the type check
          // guards the cast so it cannot fail.
          if (activity instanceof IdsLoginActivity) {
            ((IdsLoginActivity) activity).loadLoginH5();
          }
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
