/*
 * Finishes the activity held by the parent's fragment when clicked, and reports each click to the
 * click-tracking aspect. The join-point description is built once when the class loads, and
 * onClick wraps it in a fresh join point per click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class FinishClickListener2 implements View.OnClickListener {

  public static JoinPoint.StaticPart onClickStaticPart = null;

  public final ScjnCallback parent;

  static {
    preClinit();
  }

  public FinishClickListener2(ScjnCallback parent) {
    this.parent = parent;
  }

  // Static join point reported to the click-tracking aspect
  public static void preClinit() {
    AspectFactory factory;
    onClickStaticPart = (factory = new AspectFactory("ScjnFragment.java", FinishClickListener2.class))
        .makeStaticPart("method-execution",
            factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment$2$1",
                "android.view.View", "v", "", "void"), 111);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
      try {
        parent.fragment.mActivity.finish();
      } finally {
        // Reporting sits in finally, so the click is recorded even when finishing the activity
        // throws.
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Rethrows the throwable unchanged. The unchecked cast lets checked exceptions escape onClick
   * without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
