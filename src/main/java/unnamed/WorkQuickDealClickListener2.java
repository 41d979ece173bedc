/*
 * Click handler that posts a TaskDoneEvent on the default EventBus, finishes the activity and then
 * reports the click to the click-tracking aspect. The static join-point part is built once at
 * class load and reused by every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class WorkQuickDealClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final WorkQuickDealActivity activity;

    static {
        preClinit();
    }

    public WorkQuickDealClickListener2(WorkQuickDealActivity activity) {
        this.activity = activity;
    }

    // Builds the join point signature used by the click tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("WorkQuickDealActivity.java", WorkQuickDealClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity$1",
                "android.view.View", "v", "", "void"), 267);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Posting happens before finish, so if posting throws, the activity stays open.
                EventBus.getDefault().post(new TaskDoneEvent());
                activity.finish();
            } finally {
                // Runs in finally, so the click is tracked even when posting or finishing throws;
                // the throwable is then rethrown unchecked.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
