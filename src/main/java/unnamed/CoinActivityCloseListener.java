/*
 * Click listener that closes the given coin activity and reports each click to the
 * ViewOnClickListenerAspectj aspect through a prebuilt join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.coin.MyCoinActivity;

import org.aspectj.lang.JoinPoint;

public class CoinActivityCloseListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final MyCoinActivity activity;

    static {
        // Builds the static part once at class load, so every onClick reuses it.
        initStaticParts();
    }

    public CoinActivityCloseListener(MyCoinActivity activity) {
        this.activity = activity;
    }

    // Prepares the join point handed to the click aspect
    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("MyCoinActivity.java", CoinActivityCloseListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.coin.MyCoinActivity$1", "android.view.View", "v", "",
                "void"), 79);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target and the clicked view as
            // the argument.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                activity.finish();
            } finally {
                // In a finally block so the click is reported even if finish throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable t) {
            // Rethrows whatever escapes, including checked throwables from the aspect, without
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
