/*
 * Hides a holder's filter popup on click and reports the click to a view-click tracking aspect
 * through an AspectJ join point. The static part that describes the onClick method is built once,
 * when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class UndoClickListener implements View.OnClickListener {
    public final TeacherWorkUndoHolder holder;

    public UndoClickListener(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);
            try {
                holder.hideFilterPopup();
            } finally {
                // The finally block reports the click even if hiding the popup throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed through rethrow unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public static JoinPoint.StaticPart onClickPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("UndoHolder.java", UndoClickListener.class);
        onClickPoint = factory.makeStaticPart("method-execution", factory
                .makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.work.holder.UndoHolder$10",
                        "android.view.View", "view", "", "void"), 484);
    }

    // Rethrows the throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
