/*
 * Wraps a dialog button's listener so that a click first dismisses the dialog and then forwards
 * the click to the optional listener. Each click is reported to the click-analytics aspect through
 * a join point built from a static part that is made once when the class loads.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

// 对话框按钮点击监听器：先关闭对话框，再回调传入的监听器
public final class DialogDismissClickListener10 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;
    public final View.OnClickListener listener;

    static {
        // Runs when the class loads, before any instance exists, so onClickStaticPart is set
        // before onClick reads it.
        preClinit();
    }

    public DialogDismissClickListener10(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    // 构建点击统计切面所需的连接点信息
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogDismissClickListener10.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$35", "android.view.View", "v", "",
                        "void"), 776);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Because the dialog is dismissed first, the forwarded listener runs with it
                // already closed. A null listener makes the button only close the dialog.
                dialog.dismiss();
                if (null != listener) {
                    listener.onClick(v);
                }
            } finally {
                // 点击处理结束后通知统计切面
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including checked exceptions, after the aspect has
            // been notified.
            throw rethrow(throwable);
        }
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
