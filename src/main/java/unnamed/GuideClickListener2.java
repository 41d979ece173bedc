/*
 * Click listener for a guide row that opens the guide's web link and reports the click to the
 * AspectJ click-tracking aspect. The static initializer builds the join-point description once. On
 * each click a join point is made from it, and the router opens the URL derived from the guide's
 * question, also passing the question itself. The finally block hands the join point to the
 * aspect, so tracking runs even if routing throws.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderGuide;

import org.aspectj.lang.JoinPoint;

public class GuideClickListener2 implements View.OnClickListener {
  /**
   * Filled by initStaticPart from the static block, so it is set before any onClick can run.
   */
  public static JoinPoint.StaticPart joinPointStatic = null;
  public final ViewHolderGuide viewHolder;
  public final Activity activity;
  public final BoyaGuide guide;

  static {
    initStaticPart();
  }

  public GuideClickListener2(ViewHolderGuide viewHolder,
      Activity activity, BoyaGuide guide) {
    this.viewHolder = viewHolder;
    this.activity = activity;
    this.guide = guide;
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
      try {
        MampUrlRouter.routeWebLink(activity,
            TeacherVersionUtils.getGuideUrl(guide.getQuestion()),
            guide.getQuestion());
      } finally {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
      }
    } catch (Throwable throwable) {
      // Passes the original throwable on unchanged, whether checked or unchecked.
      throw sneakyThrow(throwable);
    }
  }

  public static void initStaticPart() {
    Factory aspectFactory =
        new Factory("ViewHolderGuide.java", GuideClickListener2.class);
    joinPointStatic =
        aspectFactory.makeSJP("method-execution",
            aspectFactory.makeMethodSig("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderGuide$1", "android.view.View", "v", "",
                "void"), 125);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is erased at runtime, so a checked exception leaves a method that does not
    // declare it.
    throw (T) throwable;
  }
}
