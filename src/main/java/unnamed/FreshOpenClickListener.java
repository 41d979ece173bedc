/*
 * Click listener that opens a post's detail page by its freshId, wrapped so the analytics click
 * aspect sees each call. A static join-point part is built once for the class, and a join point is
 * made per click. onViewClickAOP runs in finally, so it fires even when navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import org.aspectj.lang.JoinPoint;

public class FreshOpenClickListener implements View.OnClickListener{

    private final FreshBinder binder;
    private final FreshItem item;

    public FreshOpenClickListener(FreshBinder binder, FreshItem item){
        this.binder = binder;
        this.item = item;
    }
    static {
        AspectFactory factory = new AspectFactory("BaseItemDelegate.java", FreshOpenClickListener.class);
        // The aspect receives the method signature given here rather than this class's own name.
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.itemtype.BaseItemDelegate$11", "android.view.View", "v", "", "void"), 576);
    }

    /**
     * The static block above assigns this field before its declaration, which Java allows because
     * it is a plain write, not a read.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(FreshOpenClickListener.joinPoint, this, this, v);
            try {
                ActivityNavigator.openFreshDetail(binder.context, item.freshId);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
            }
        } catch (Throwable t) {
            // This catches throwables from both navigation and the aspect; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    // rethrows whatever the click aspect throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
