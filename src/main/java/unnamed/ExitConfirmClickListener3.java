/*
 * Handles the exit click on a form fragment. If the form has been edited, it asks for confirmation
 * in a dialog; otherwise it finishes the host activity at once. Like the other click listeners, it
 * builds an AspectJ join point from a static part made once in the static initializer. It passes
 * that join point to the click-tracking advice in a finally block, so the advice runs whether or
 * not the handler throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class ExitConfirmClickListener3 implements View.OnClickListener {

    public final JbxxFragment fragment;

    public ExitConfirmClickListener3(JbxxFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initStaticParts();
    }


    public static JoinPoint.StaticPart staticPart;

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("JbxxFragment.java", ExitConfirmClickListener3.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment$3",
                        "android.view.View", "v", "", "void"), 157);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = AspectFactory.makeJoinPoint(staticPart, this, this, v);
            try {
                if (fragment.isEdited()) {
                    // The dialog is built only on the first edited exit and cached on the
                    // fragment, so later clicks show the same instance. Its confirm action goes
                    // through a JbxxBackClickListener that wraps this listener.
                    if (fragment.confirmDialog == null) {
                        fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(),
                                "退出此次填写？",
                                "退出",
                                new JbxxBackClickListener(this));
                    }
                    fragment.confirmDialog.show();
                } else {
                    // With no edits, the activity closes without any prompt.
                    fragment.getActivity().finish();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jp);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows whatever the click advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
