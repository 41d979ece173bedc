/*
 * Click handler that moves focus to the city picker's search box while an analytics aspect records
 * every click. The static block builds the join-point description once per class. Each onClick
 * builds a join point from it, runs the focus steps, and then hands the point to the click aspect
 * in a finally block, so the click is reported even when the focus steps throw.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

import org.aspectj.lang.JoinPoint;

public class CityPickerSearchClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final CityPickerFragment fragment;

    static {
        preClinit();
    }

    public CityPickerSearchClickListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("CityPickerFragment.java", CityPickerSearchClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment$9",
                "android.view.View", "v", "", "void"), 266);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Both focusable flags are set before requestFocus, because a view that is not
                // focusable refuses focus.
                fragment.searchEdit.setFocusable(true);
                fragment.searchEdit.setFocusableInTouchMode(true);
                fragment.searchEdit.requestFocus();
                fragment.searchEdit.findFocus();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrown unchanged through rethrow, so checked throwables pass without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to the generic type lets any Throwable escape without a throws clause;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
