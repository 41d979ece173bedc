/*
 * Click handler that dismisses its dialog and reports the click to the Sensors Analytics click
 * aspect. A static join-point descriptor is built once at class load and paired with this listener
 * and the view on each click. The aspect call is in finally, so it runs even when dismiss throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener21 implements android.view.View.OnClickListener {

    private final Dialog dialog;

    public DialogDismissClickListener21(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, view);
            try {
                this.dialog.dismiss();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through the generic cast in
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogDismissClickListener21.class);
        // The signature names a DialogUtils onClick(View) method, so the analytics event is filed
        // under that method rather than under this class.
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$14", "android.view.View", "v", "", "void"), 408);
    }
}
