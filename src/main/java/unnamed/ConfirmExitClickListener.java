/*
 * Handles the back click of XnzwFragment. If the form was edited, it shows a confirm-exit dialog;
 * otherwise it finishes the activity at once. Each click is wrapped in a join point built from a
 * static part prepared at class load. That join point is passed to the analytics aspect after the
 * click handling, even if the handling throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

/**
 * 如果编辑了，点击返回按钮则提示，空则直接跳出
 */

public class ConfirmExitClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final XnzwFragment fragment;

    static {
        preClinit();
    }

    public ConfirmExitClickListener(XnzwFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("XnzwFragment.java", ConfirmExitClickListener.class);
        // The static part describes the onClick of XnzwFragment$2, not of this class, and that
        // description is what the aspect receives with each click.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment$2",
                        "android.view.View", "v", "", "void"), 146);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                if (fragment.isEdited()) {
                    // The dialog and its XnzwBackClickListener are built only on the first edited
                    // back click and stored on the fragment, so later clicks reshow the same
                    // instance.
                    if (fragment.confirmDialog == null) {
                        fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(), "退出此次填写？", "退出", new XnzwBackClickListener(ConfirmExitClickListener.this));
                    }
                    fragment.confirmDialog.show();
                } else {
                    fragment.getActivity().finish();
                }
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // rethrow throws any Throwable unchecked, so checked exceptions leave onClick as they
            // are, without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave onClick without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
