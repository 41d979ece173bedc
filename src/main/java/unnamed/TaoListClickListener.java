/*
 * Opens the today shop list from a TaoListFragment when its view is clicked, and reports each
 * click to the analytics aspect through a join point built from a static description of this
 * onClick.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

import org.aspectj.lang.JoinPoint;

public class TaoListClickListener implements View.OnClickListener {
    /**
     * Set once by preClinit in the static initializer and shared by all instances.
     */
    public static JoinPoint.StaticPart clickPart = null;

    static {
        preClinit();
    }

    public final TaoListFragment fragment;

    public TaoListClickListener(TaoListFragment taoListFragment) {
        fragment = taoListFragment;
    }

    public static void preClinit() {
        AspectFactory factory2= new AspectFactory("TaoListFragment.java", TaoListClickListener.class);
        clickPart = factory2.makeStaticPart("method-execution", factory2.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment$5",
                "android.view.View", "v", "", "void"),194);
    }

    @Override
    public void onClick(View v) {
        try {
            // Built before the action so it can be reported afterwards.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPart, this, this, v);
            try {
                // getNotNullActivity is used instead of getActivity to get the activity to
                // navigate from.
                MampUrlRouter.openTodayShopList(fragment.getNotNullActivity());
            } finally {
                // In finally, so the click is reported whether or not navigation throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
