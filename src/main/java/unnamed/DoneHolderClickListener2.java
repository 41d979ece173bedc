/*
 * Click listener for a work item holder that calls its handleClick and then reports the click to
 * the analytics click aspect. The method-execution static part is made once in the static
 * initializer and is shared by every instance. Each click builds a join point from it, this
 * listener and the clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DoneHolderClickListener2 implements View.OnClickListener {
    public final DoneHolder holder;

    public DoneHolderClickListener2(DoneHolder holder) {
        this.holder = holder;
    }

    public static JoinPoint.StaticPart pointStaticPart = null;

    static {
        preClinit();
    }
	
    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("DoneHolder.java", DoneHolderClickListener2.class);
        pointStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.DoneHolder$7", "android.view.View", "view", "", "void"), 395);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointStaticPart, this, this, view);
            try {
                this.holder.handleClick();
            } finally {
                // The finally block keeps the report even if handleClick throws; that throwable
                // then leaves onClick unwrapped.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked throwables of the advice on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
