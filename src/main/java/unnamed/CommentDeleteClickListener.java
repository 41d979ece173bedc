/*
 * Handles the delete button of a comment popup. It tells the delete listener first, then closes
 * the popup, and reports the click to the Sensors analytics aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;
import com.belnevia.solrifen.widget.CustomPopWindow;

import org.aspectj.lang.JoinPoint;

public final class CommentDeleteClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final OnPopDelCommentListener listener;
    public final CustomPopWindow popWindow;

    public CommentDeleteClickListener(OnPopDelCommentListener onPopDelCommentListener, CustomPopWindow customPopWindow) {
        this.listener = onPopDelCommentListener;
        this.popWindow = customPopWindow;
    }

    static {
        // Sets onClickStaticPart once when the class loads, before any click needs it.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("ShowCopyPopUtils.java", CommentDeleteClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.utils.ShowCopyPopUtils$4", "android.view.View", "view", "", "void"), 115);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // onDel runs before the popup is dismissed. If onDel throws, the popup stays open, but
            // the finally block still reports the click.
            this.listener.onDel();
            this.popWindow.dissmiss();
        } finally {
            // Reported in finally so every click is counted, whether it succeeded or failed.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
