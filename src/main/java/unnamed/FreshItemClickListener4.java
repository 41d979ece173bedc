/*
 * Opens the detail screen of a fresh item when its view is clicked, unless the login check stops
 * it. Every click is reported to the analytics aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public class FreshItemClickListener4 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final FreshBinder binder;
    public final FreshItem item;

    static {
        // Builds the join point description once at class load, before any click can need it.
        preClinit();
    }

    public FreshItemClickListener4(FreshBinder binder, FreshItem item) {
        this.binder = binder;
        this.item = item;
    }

    // Join point description used by the click tracking aspect.
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("BaseItemDelegate.java", FreshItemClickListener4.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.itemtype.BaseItemDelegate$6",
                "android.view.View", "v", "", "void"), 304);
    }

    @Override
    public void onClick(View view) {
        // The join point is made before the work, so the aspect gets this listener and the clicked
        // view.
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // Navigation happens only when requireAuthOnTop returns false.
            if (!LoginV6Helper.requireAuthOnTop()) {
                ActivityNavigator.openFreshDetail(
                    binder.context, item.freshId);
            }
        } finally {
            // Runs in finally, so the click is reported even if the check or the navigation
            // throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
