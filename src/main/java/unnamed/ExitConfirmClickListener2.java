/*
 * Handles a leave action on a form fragment. When the fragment reports edits, a confirmation
 * dialog is shown before leaving; otherwise the host activity finishes at once. Each click is also
 * reported to the analytics click aspect through an AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

//点击时，判定是否退出此次填写
public class ExitConfirmClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final XnhdFragment fragment;

    static {
        initStaticParts();
    }

    public ExitConfirmClickListener2(XnhdFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("XnhdFragment.java", ExitConfirmClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment$2",
                        "android.view.View", "v", "", "void"), 138);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                if (fragment.isEdited()) {
                    // The dialog is created on the first edited click, stored in the fragment, and
                    // reused on later clicks.
                    if (fragment.confirmDialog == null) {
                        // The dialog's confirm listener is handed this listener.
                        fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(), "退出此次填写？", "退出", new CloseActivityClickListener2(this));
                    }
                    fragment.confirmDialog.show();
                } else {
                    fragment.getActivity().finish();
                }
            } finally {
                // Reporting runs in finally, after either branch, even when showing the dialog or
                // finishing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
