/*
 * Click listener that closes the WorkListHolder's filter popup and reports each click to the
 * analytics AspectJ click hook. A static join-point descriptor is built once when the class loads.
 * Each onClick wraps it with this listener and the view, dismisses the popup, then passes the join
 * point to onViewClickAOP.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class FromMeHolderClickListener2 implements View.OnClickListener {
    public final WorkListHolder holder;

    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickJoinPoint = (factory = new AspectFactory("FromMeHolder.java", FromMeHolderClickListener2.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.FromMeHolder$7", "android.view.View", "view", "", "void"), 375);
    }

    public FromMeHolderClickListener2(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
            try {
                holder.dismissFilterPopup();
            } finally {
                // Being in finally, the click is reported even when dismissing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
