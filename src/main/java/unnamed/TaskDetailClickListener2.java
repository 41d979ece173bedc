/*
 * Handles clicks on a view in TaskDetailActivity. The only effect is to report the click to the
 * analytics aspect through an AspectJ join point. The static part describing the onClick execution
 * is built once when the class loads. On each click it is combined with this listener and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;

import org.aspectj.lang.JoinPoint;

public class TaskDetailClickListener2 implements View.OnClickListener {
    /**
     * Shared by every instance and filled in by initStaticParts from the static block.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaskDetailActivity activity;

    static {
        initStaticParts();
    }

    public TaskDetailClickListener2(TaskDetailActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("TaskDetailActivity.java", TaskDetailClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity$4",
                        "android.view.View", "v", "", "void"), 330);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            // The click does nothing itself; it is only reported to the analytics aspect
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable thrown) {
            // Any throwable from the aspect is rethrown as itself, checked exceptions included,
            // even though onClick declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast lets a checked throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
