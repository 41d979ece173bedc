/*
 * Click listener that clears the shared ContactManager2 instance and reports each click to the
 * analytics AspectJ click hook. The join-point descriptor is built once at class load. onClick
 * builds a join point from it, this listener and the view, runs the clear, then hands the join
 * point to onViewClickAOP in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;

import org.aspectj.lang.JoinPoint;

public class GpMemberClearClickListener implements View.OnClickListener {
    public final GpMemberFragment fragment;

    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickJoinPoint = (factory = new AspectFactory("GpMemberFragment.java", GpMemberClearClickListener.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment$4", "android.view.View", "v", "", "void"), 375);
    }

    public GpMemberClearClickListener(GpMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
            try {
                ContactManager2.getInstance().clear();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow casts to an unchecked type variable, so a checked Throwable leaves onClick
            // unwrapped although onClick cannot declare it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
