/*
 * Handles a click on a list item: unless the login helper's requireAuthOnTop returns true, it
 * sends action code 100 with the item position to the binder's listener, if one is set. The static
 * initializer builds the static join point part once; each click pairs it with this listener and
 * the view and hands it to the Sensors Data click aspect in a finally block, so tracking runs even
 * if the action throws. Throwables are rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public class ItemClickListener implements View.OnClickListener {

    public final FreshBinder binder;
    public final int position;

    public ItemClickListener(FreshBinder binder, int position) {
        this.binder = binder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // Join point handed to the click-tracking aspect after the click is handled
            JoinPoint point = AspectFactory.makeJoinPoint(joinPoint, this, this, view);
            try {
                // A true result from requireAuthOnTop skips the action, and so does a null binder
                // listener.
                if (!LoginV6Helper.requireAuthOnTop() && binder.listener != null) {
                    binder.listener.onUIAction(100, position);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        preClinit();
    }

    public static JoinPoint.StaticPart joinPoint;

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("BaseItemDelegate.java", ItemClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1",
                "onClick",
                "com.belnevia.solrifen.user.classmate.itemtype.BaseItemDelegate$4",
                "android.view.View",
                "v",
                "",
                "void"),
                276);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
