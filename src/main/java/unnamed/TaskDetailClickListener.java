/*
 * Click listener for the task detail screen whose only action is reporting each click to a
 * click-tracking aspect: the static initializer describes the onClick join point once, and each
 * click builds a join point from it and passes it to the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;

import org.aspectj.lang.JoinPoint;

public class TaskDetailClickListener implements View.OnClickListener {
    /**
     * Filled by preClinit during class initialization, before any click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaskDetailActivity activity;

    static {
        preClinit();
    }

    public TaskDetailClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    // Describes the onClick execution join point for the click-tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TaskDetailActivity.java", TaskDetailClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity$2",
                        "android.view.View", "v", "", "void"), 301);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged via rethrow's unchecked
            // cast.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
