/*
 * Click listener for the accept button of a dialog in MakerOrderDetailFragment: it dismisses the
 * dialog and asks the fragment's presenter to accept the seller order by its id. Each click is
 * wrapped in a JoinPoint built from a static part that is prepared once when the class loads. That
 * join point is reported for analytics even if the accept call throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

import org.aspectj.lang.JoinPoint;

public class MakerOrderAcceptClickListener implements View.OnClickListener {
    /**
     * Set by initStaticParts from the static initializer, so it is ready before any click.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final Dialog dialog;
    public final MakerOrderDetailFragment fragment;

    static {
        initStaticParts();
    }

    public MakerOrderAcceptClickListener(MakerOrderDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("MakerOrderDetailFragment.java", MakerOrderAcceptClickListener.class);
        clickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment$6",
                        "android.view.View", "v", "", "void"), 641);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
            try {
                // The dialog is dismissed before accepting, and the order id is read from the
                // fragment's mMakerOrder at click time, not at construction.
                this.dialog.dismiss();
                this.fragment.presenter.acceptSellerOrder(this.fragment.mMakerOrder.getOrderId());
            } finally {
                // reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged after the analytics report has
            // run.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
