/*
 * Reports clicks on the listener it is attached to to the Sensors Data click-tracking aspect and
 * does nothing else. The static initializer builds a single AspectJ join-point description once,
 * before any instance exists. Each onClick then wraps that description, this listener and the
 * clicked view into a join point and hands it to the aspect.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment;

import org.aspectj.lang.JoinPoint;

public class AcceptLowerClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer and shared by every instance; it is null only while class
     * initialization is still running.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final AcceptLowerFragment fragment;

    static {
        preClinit();
    }

    public AcceptLowerClickListener(AcceptLowerFragment fragment) {
        this.fragment = fragment;
    }

    // Builds the join point reported to the click tracking aspect
    public static void preClinit() {
        Factory factory = new Factory("AcceptLowerFragment.java", AcceptLowerClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment$2",
                        "android.view.View", "v", "", "void"), 121);
    }

    @Override
    public void onClick(View v) {
        try {
            // Any checked throwable from building or reporting the join point reaches the caller
            // through rethrow without being wrapped.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape a method that declares none, so the
     * original exception object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
