/*
 * Click listener for an entry in the shop list menu. It closes the fragment's pop-up menu, then
 * opens the maker list page through MampUrlRouter. Each click is also reported to the Sensors Data
 * click aspect through a join point.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class ShopListClickListener implements View.OnClickListener {
    /**
     * Set once by preClinit from the static initializer and shared by the join point of every
     * click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ShopMenuClickListener outer;

    public ShopListClickListener(ShopMenuClickListener shopMenuClickListener) {
        this.outer = shopMenuClickListener;
    }

    public static void preClinit() {
        Factory factory = new Factory("TodayShopListFragment.java", ShopListClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.today.TodayShopListFragment$1$1$1", "android.view.View", "v", "", "void"), 86);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, view);
            try {
                outer.subscriber.fragment.popMenus.dissmiss();
                MampUrlRouter.openMakerMyList(outer.subscriber.fragment.getActivity());
            } finally {
                // Runs in finally, so the aspect records the click even when dismissing the menu
                // or opening the page throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave onClick as is without
        // being declared or wrapped; the RuntimeException return type lets the caller write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
