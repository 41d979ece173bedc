/*
 * Handles a click by asking the presenter to delete a section, and reports the click to the
 * click-tracking aspect. The static initializer builds the join-point description once per class
 * load. Each click wraps it in a join point, runs the delete, and then reports the join point even
 * if the delete throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DeleteSectionClickListener4 implements View.OnClickListener {

  public static JoinPoint.StaticPart onClickStaticPart = null;

  public final DeleteClickListener owner;

  static {
    preClinit();
  }

  public DeleteSectionClickListener4(DeleteClickListener owner) {
    this.owner = owner;
  }

  // Static join point reported to the click-tracking aspect
  public static void preClinit() {
    AspectFactory factory;
    onClickStaticPart = (factory = new AspectFactory("ResumeFragment.java", DeleteSectionClickListener4.class))
        .makeStaticPart("method-execution",
            factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$10$1$1",
                "android.view.View", "v", "", "void"), 901);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
      try {
        // Passes the parent's layout, the fixed argument "6" and the sequence number of the
        // parent's duty.
        owner.parent.fragment.presenter.deleteSectionSqe(owner.parent.layout, "6", owner.parent.duty.getSeqNum());
      } finally {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Throws the original throwable unchanged: the unchecked cast lets checked exceptions leave
   * onClick without wrapping, and the return type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
