/*
 * Handles a click on a tenant item by opening school news through MampUrlRouter, using the
 * delegate's context. The analytics aspect is notified in a finally block, so a click is reported
 * even when routing throws. The join point's static part is created once, when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class TenantItemClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final TenantItemViewDelegate tenantItemViewDelegate;

    public TenantItemClickListener(TenantItemViewDelegate tenantItemViewDelegate) {
        this.tenantItemViewDelegate = tenantItemViewDelegate;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // The context comes from the delegate's static getContext accessor, and the value
                // 1 is passed to openSchoolNews unchanged.
                MampUrlRouter.openSchoolNews(TenantItemViewDelegate.getContext(tenantItemViewDelegate), 1);
            } finally {
                // Always runs after the routing call, whether it succeeded or threw.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any Throwable from routing or the aspect is rethrown as is.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("TenantItemDelegate.java", TenantItemClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.feature.itemtype.TenantItemDelegate$2", "android.view.View", "view", "", "void"), 92);
    }

    static {
        initJoinPoints();
    }

}
