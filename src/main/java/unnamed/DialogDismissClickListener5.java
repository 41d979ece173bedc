/*
 * Click listener that dismisses its dialog and then reports the click to the analytics click
 * aspect. A join point static part is built once when the class loads. Each click wraps it with
 * this listener and the clicked view, and the aspect runs after the dismiss even if dismissing
 * throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener5 implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissClickListener5(Dialog dialog) {
        this.dialog = dialog;
    }



    /**
     * Set only by initJoinPoints from the static initializer, and shared by every instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {

        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogDismissClickListener5.class);

        onClickJoinPoint = factory.
                makeStaticPart(
                        JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$22",
                                "android.view.View", "v", "", "void"), 550);
    }



    @Override
    public void onClick(View v) {
        try {
            // Built before the dismiss; it holds this listener as both this and target, plus the
            // clicked view as its argument.
            JoinPoint j = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                dialog.dismiss();
            } finally {
                //调用切片执行方法
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(j);
            }
        } catch (Throwable throwable) {
            // Any throwable from the dismiss or the aspect leaves onClick unwrapped, with its
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
