/*
 * Click handler for a dialog button that closes the dialog and then opens the school selection
 * page for the given activity. Like the other click listeners here, it builds one static
 * join-point descriptor at class load. It passes a per-click join point to the
 * ViewOnClickListenerAspectj hook in a finally block, so tracking runs even if the body throws.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public final class DialogLogoutClickListener
        implements View.OnClickListener {
    
    public static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    
    static {
        initJoinPoints();
    }
    
    public final Dialog  dialog;
    public final Activity activity;
    
    
    public DialogLogoutClickListener(final Dialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    
    public static void initJoinPoints() {
        final AspectFactory factory = new AspectFactory("DialogUtils.java", DialogLogoutClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$18", "android.view.View", "v", "", "void"), 499);
    }
    
    @Override
    public void onClick(final View v) {
        final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            // The dialog is dismissed before navigation starts, so it is already closed even if
            // opening the page throws.
            dialog.dismiss();
            LoginV6Helper.openSchoolSelectPage(activity);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
    
}
