package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;

import org.aspectj.lang.JoinPoint;

public class AcceptNonClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AcceptNonFragment fragment;

    static {
        // This must run before any onClick, so that onClickStaticPart is set when the join point is built.
        preClinit();
    }

    public AcceptNonClickListener2(AcceptNonFragment acceptNonFragment) {
        fragment = acceptNonFragment;
    }

    @Override
    public void onClick(View view) {
        // This only reports the click to the tracking aspect; no other action runs here.
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            // Checked throwables propagate unwrapped through the erased cast in rethrow.
            throw rethrow(throwable);
        }
    }

    // Builds the static join point describing onClick for the click tracking aspect.
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("AcceptNonFragment.java", AcceptNonClickListener2.class))
                .makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment$4", "android.view.View", "v", "", "void"), 174);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
