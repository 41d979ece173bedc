/*
 * Click listener that dismisses a dialog held for an order-detail fragment and reports each click
 * to an analytics aspect. A static join-point descriptor is built once at class load; each click
 * wraps the view in a join point, dismisses the dialog, then hands the join point to the aspect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

import org.aspectj.lang.JoinPoint;

public class CancelDialogCancelListener implements View.OnClickListener{

    /**
     * Filled by preClinit from the static initializer, so it is set before any onClick can run.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;
    public final MakerOrderDetailFragment fragment;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("MakerOrderDetailFragment.java", CancelDialogCancelListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment$9", "android.view.View", "v", "", "void"), 705);
    }

    public CancelDialogCancelListener(MakerOrderDetailFragment makerOrderDetailFragment, Dialog dialog) {
        this.fragment = makerOrderDetailFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                this.dialog.dismiss();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick as it was thrown rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
