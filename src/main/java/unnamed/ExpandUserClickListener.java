/*
 * Opens a user's expand home page when a view in an ImprintItemBinder item is clicked, and reports
 * each click to the AspectJ click aspect. The static initializer runs preClinit once to build
 * onClickJoinPoint. onClick combines that static part with this listener and the view into a
 * JoinPoint, navigates, and then passes the join point to ViewOnClickListenerAspectj in a finally
 * block, so the click is reported even when navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.UserComplete;

import org.aspectj.lang.JoinPoint;

public class ExpandUserClickListener implements View.OnClickListener {
    public final ImprintItemBinder binder;
    public final UserComplete userComplete;

    public ExpandUserClickListener(ImprintItemBinder binder, UserComplete userComplete) {
        this.binder = binder;
        this.userComplete = userComplete;
    }

    @Override
    public void onClick(View v) {
        /* compiled from: ExpandBaseItemDelegate.java */
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                MampUrlRouter.openExpandHome(binder.context, userComplete.getUserId(), 2);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged rather than wrapped. The RuntimeException return
            // type only lets the call stand after throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates.
        throw (T) thrown;
    }

    /**
     * Stays null until preClinit runs from the static block, which happens before any onClick.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("ExpandBaseItemDelegate.java", ExpandUserClickListener.class);
        // The "1" modifiers mark onClick as public. The names and 102 are recorded as given.
        onClickJoinPoint = aspectFactory.makeStaticPart(
                "method-execution",
                aspectFactory.makeMethodSignature(
                        "1", "onClick", "com.belnevia.solrifen.plus.ui.expand.expandsticker.adapter.ExpandBaseItemDelegate$1",
                        "android.view.View", "v", "", "void"),
                102
        );
    }

}
