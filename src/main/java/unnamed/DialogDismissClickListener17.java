/*
 * Click handler that runs an optional wrapped listener, then dismisses the dialog, and finally
 * reports the click to the analytics click aspect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener17 implements View.OnClickListener {


    public  final View.OnClickListener listener;

    public  final Dialog dialog;

    public static JoinPoint.StaticPart staticPart;

    public DialogDismissClickListener17(View.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this,this,v);
        try {
            //开始 执行原来的方法
            if (listener != null) {
                // The wrapped listener runs before dismiss, so it sees the dialog still showing.
                // If it throws, dismiss is skipped, but the click is still reported.
                listener.onClick(v);
            }
            // dialog is not null-checked, so it must be supplied when the listener is built.
            dialog.dismiss();
        }finally {
            //  结束 执行原来的方法
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }

    static {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogDismissClickListener17.class);
        staticPart = factory.makeStaticPart("method-execution"
                , factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$43", "android.view.View","v","", "void"), 934);

    }
}
