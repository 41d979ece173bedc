/*
 * Runs TeacherSearchFragmentNew.setPeopleAsk on click when the fragment has items in its
 * people-ask list, and reports each click to a tracking aspect. The join point description is
 * built once in the static initializer. Each click creates a join point from it and reports the
 * click in a finally block, so the report happens even when setPeopleAsk throws. Throwables are
 * rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;

import org.aspectj.lang.JoinPoint;

public class PeopleAskClickListener implements View.OnClickListener {

    // Join point used by the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherSearchFragmentNew fragment;

    static {
        preClinit();
    }

    public PeopleAskClickListener(TeacherSearchFragmentNew fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TeacherSearchFragmentNew.java", PeopleAskClickListener.class);
        // Built once for all instances; each onClick reads it to create its join point.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew$9",
                        "android.view.View", "v", "", "void"), 264);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // A null or empty mPeopleAskList leaves the click with only the tracking report.
                if (fragment.mPeopleAskList != null && fragment.mPeopleAskList.size() > 0) {
                    //人人问
                    fragment.setPeopleAsk();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets checked throwables escape onClick unwrapped. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
