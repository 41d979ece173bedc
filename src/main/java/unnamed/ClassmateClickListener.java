/*
 * Hands each view click to the analytics click aspect. A static join-point descriptor is built
 * once when the class loads. Every onClick then wraps this listener and the clicked view in a join
 * point built from that descriptor and passes it to ViewOnClickListenerAspectj.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

import org.aspectj.lang.JoinPoint;

public class ClassmateClickListener implements View.OnClickListener {
    /**
     * Null until the static initializer runs initJoinPoints; onClick depends on it being set by
     * then.
     */
    public static JoinPoint.StaticPart onClickPart = null;
    public final ClassmateCircleBaseFragment fragment;

    static {
        initJoinPoints();
    }

    public ClassmateClickListener(ClassmateCircleBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ClassmateCircleBaseFragment.java", ClassmateClickListener.class);
        // The signature strings and the trailing number are passed to the factory unchanged and
        // only describe the join point; nothing here reads them back.
        onClickPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment$8", "android.view.View", "v", "", "void"), 348);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickPart, this, this, view);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        } catch (Throwable throwable) {
            // Any throwable from the aspect call, checked or not, leaves onClick unchanged through
            // rethrow, so callers see the original type rather than a wrapper.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
