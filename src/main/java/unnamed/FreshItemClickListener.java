/*
 * Click listener on a feed item that opens the item's detail page, using the binder's context and
 * the item's id. Each click is also reported to the analytics aspect through an AspectJ join point
 * whose static part is built once in the static initializer.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import org.aspectj.lang.JoinPoint;

public class FreshItemClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final FreshBinder binder;
    public final FreshItem item;

    static {
        preClinit();
    }

    public FreshItemClickListener(FreshBinder binder, FreshItem item) {
        this.binder = binder;
        this.item = item;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("BaseItemDelegate.java", FreshItemClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.user.classmate.itemtype.BaseItemDelegate$12",
                        "android.view.View", "v", "", "void"), 636);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // binder and item are dereferenced here without a check, so a null binder or item
                // throws. The finally block still reports the click before the exception reaches
                // sneakyRethrow.
                ActivityNavigator.openFreshDetail(binder.context, item.freshId);
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
