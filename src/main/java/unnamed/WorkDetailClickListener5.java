/*
 * Click listener on the work detail screen whose whole job on click is to report the click to the
 * Sensors Analytics aspect. The join-point static part is built once when the class loads and
 * reused for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;

import org.aspectj.lang.JoinPoint;

public class WorkDetailClickListener5 implements View.OnClickListener {

    public final WorkDetailNewActivity activity;

    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // The file name, the enclosing class name and the position number describe the click
        // handler to the aspect on each report.
        AspectFactory factory = new AspectFactory("WorkDetailNewActivity.java", WorkDetailClickListener5.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity$4",
                        "android.view.View",
                        "v", "", "void"), 228);
    }

    public WorkDetailClickListener5(WorkDetailNewActivity workDetailNewActivity) {
        this.activity = workDetailNewActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point carries this listener as both this and target, and the clicked view
            // as its only argument.
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        } catch (Throwable e) {
            // Throwables from the aspect pass out unchanged, checked ones included, without a
            // throws clause.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
