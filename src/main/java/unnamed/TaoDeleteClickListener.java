/*
 * Click listener that asks the owning fragment's presenter to delete the current tao by its wid,
 * wrapped in AspectJ join point tracking. A static join point is built once at class load, each
 * click makes its own join point, and the analytics aspect is notified in a finally block, so
 * tracking runs even when the delete throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class TaoDeleteClickListener implements View.OnClickListener {
    public final DeleteGoodsClickListener owner;

   public TaoDeleteClickListener(DeleteGoodsClickListener owner) {
        this.owner = owner;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        preClinit();
    }

    // Registers the onClick join point used for click tracking.
    public static void preClinit() {
        AspectFactory joinPointFactory = new AspectFactory("TaoDetailFragment.java", TaoDeleteClickListener.class);
        joinPoint = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment$8$1", "android.view.View", "v", "", "void"), 354);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(joinPoint, this, this, v);
            try {
                owner.fragment.presenter.delTao(owner.fragment.mTodayTao.getWid());
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable th) {
            // Any Throwable is rethrown unchanged through sneakyThrow, whose generic cast lets
            // checked exceptions pass without a throws clause.
            throw sneakyThrow(th);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
