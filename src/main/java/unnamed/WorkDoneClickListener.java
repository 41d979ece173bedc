/*
 * On click, posts a TaskDoneEvent on the default EventBus and finishes WorkDetailActivity, and
 * reports each click to a tracking aspect. The join point description is built once in the static
 * initializer. Each click creates a join point from it and reports in a finally block, so the
 * click is reported even when posting or finishing throws. Throwables are rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class WorkDoneClickListener implements View.OnClickListener {
    // Join point used by the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final WorkDetailActivity activity;

    static {
        preClinit();
    }

    public WorkDoneClickListener(WorkDetailActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("WorkDetailActivity.java", WorkDoneClickListener.class);
        // Built once for all instances; each onClick reads it to create its join point.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity$5",
                        "android.view.View", "v", "", "void"), 335);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Posted before finish() is called, so a post that throws leaves the activity
                // open.
                EventBus.getDefault().post(new TaskDoneEvent());
                activity.finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets any throwable leave onClick unwrapped; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
