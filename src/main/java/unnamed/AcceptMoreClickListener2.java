/*
 * A click listener that does not call the fragment itself: each click is wrapped in an AspectJ
 * join point and handed to the Sensors Analytics click aspect, which decides what runs next. A
 * static initializer builds the join point's fixed signature once, before any click can arrive.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment;

import org.aspectj.lang.JoinPoint;

public class AcceptMoreClickListener2 implements View.OnClickListener {
  /**
   * Filled in by the static initializer, so every later call to onClick reads a non-null value.
   */
  public static JoinPoint.StaticPart onClickStaticPart = null;
  public final AcceptMoreFragment fragment;

  public AcceptMoreClickListener2(AcceptMoreFragment AcceptMoreFragment) {
    this.fragment = AcceptMoreFragment;
  }

  static {
    preClinit();
  }

  public static void preClinit() {
    AspectFactory factory = new AspectFactory("AcceptMoreFragment.java", AcceptMoreClickListener2.class);
    // Describes onClick(View) as a method-execution join point; the signature strings identify the
    // handler being tracked.
    onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment$4", "android.view.View", "v", "", "void"), 195);
  }

  @Override
  public void onClick(View view) {
    try {
      // The listener is passed as both this and target, with the clicked view as the only
      // argument.
      JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
      ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
    } catch (Throwable thrown) {
      // Rethrows whatever the aspect throws, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so this cast does nothing at runtime and the original throwable leaves
    // unchanged.
    throw (T) thrown;
  }
}
