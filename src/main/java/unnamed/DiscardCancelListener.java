/*
 * Click listener that only reports the click to an analytics aspect; it does nothing else with the
 * view or the fragment it holds. The join-point descriptor is built once when the class loads and
 * reused for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;

import org.aspectj.lang.JoinPoint;

public class DiscardCancelListener implements View.OnClickListener{

    /**
     * Shared by all instances and filled in before any instance exists, because preClinit runs in
     * the static block.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AcceptMainFragment fragment;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("AcceptMainFragment.java", DiscardCancelListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment$3", "android.view.View", "v", "", "void"), 238);
    }

    public DiscardCancelListener(AcceptMainFragment acceptMainFragment) {
        this.fragment = acceptMainFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        } catch (Throwable throwable) {
            // Throwables from the aspect propagate unwrapped, since rethrow casts them to an
            // unchecked type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
