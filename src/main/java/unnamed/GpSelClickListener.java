/*
 * Forwards clicks on a GpSelFragment view to the Sensors Data click-tracking aspect by building an
 * AspectJ join point for each click. The static part that describes the onClick signature is built
 * once, when the class loads. Each click pairs that static part with this listener and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;

import org.aspectj.lang.JoinPoint;

public class GpSelClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer, so it is ready before any click can reach onClick.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final GpSelFragment fragment;

    static {
        initJoinPoints();
    }

    public GpSelClickListener(final GpSelFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("GpSelFragment.java", GpSelClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment$3",
                        "android.view.View", "v", "", "void"), 197);
    }

    @Override
    public void onClick(View view) {
        // Hands the click to the Sensors Data click-tracking aspect
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        } catch (Throwable throwable) {
            // The throw keyword is there only for the compiler, because rethrow throws before it
            // returns, so the aspect's exception leaves unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
