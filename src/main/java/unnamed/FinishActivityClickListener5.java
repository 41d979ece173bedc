/*
 * Closes the host activity of a TaoDetailFragment when the bound view is clicked, and reports the
 * click to the analytics aspect through a join point built from a static description of this
 * onClick.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

import org.aspectj.lang.JoinPoint;

public class FinishActivityClickListener5 implements View.OnClickListener {
    /**
     * Built once by preClinit when the class loads, then shared by every instance.
     */
    public static JoinPoint.StaticPart clickPart = null;

    static {
        preClinit();
    }

    public final TaoDetailFragment fragment;

    public FinishActivityClickListener5(TaoDetailFragment taoDetailFragment) {
        fragment = taoDetailFragment;
    }

    public static void preClinit() {
        AspectFactory factory2= new AspectFactory("TaoDetailFragment.java", FinishActivityClickListener5.class);
        clickPart = factory2.makeStaticPart("method-execution", factory2.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment$21",
                "android.view.View", "v", "", "void"),774);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point holds this listener and the clicked view.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPart, this, this, v);
            try {
                // getActivity returns null once the fragment is detached, so finish is only called
                // while an activity is attached.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            } finally {
                // Reporting sits in finally so the click is sent to the analytics aspect even if
                // finishing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Whatever was thrown is rethrown unchanged, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
