/*
 * Click listener that opens the action sheet for a fresh item through
 * UnpublishedFreshDelegate.openActionSheet and reports each click to the analytics SDK's AspectJ
 * hook. A static join-point descriptor is built once when the class loads. Each onClick wraps that
 * descriptor, this listener and the clicked view into a JoinPoint, runs the handler, then passes
 * the JoinPoint to ViewOnClickListenerAspectj in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import org.aspectj.lang.JoinPoint;

public class FreshItemClickListener5 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final UnpublishedFreshDelegate delegate;
    public final FreshItem item;

    static {
        preClinit();
    }

    public FreshItemClickListener5(UnpublishedFreshDelegate unpublishedFreshDelegate,FreshItem freshItem){
        delegate = unpublishedFreshDelegate;
        item = freshItem;
    }

    /**
     * Builds the static join point once per class load, so every click reuses the same onClickStaticPart.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("LocalItemDelegate.java", FreshItemClickListener5.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.itemtype.LocalItemDelegate$1",
                "android.view.View", "v", "", "void"), 82);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                UnpublishedFreshDelegate.openActionSheet(delegate, item);
            } finally {
                // click tracking for the analytics SDK
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged. The generic cast in
            // rethrow lets it escape without a throws clause, and the RuntimeException return type
            // only lets the throw statement compile.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
