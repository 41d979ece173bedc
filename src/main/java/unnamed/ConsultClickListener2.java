/*
 * Click listener that opens PublishConsultActivity for the stored FreshCustomRes, wrapped in an
 * AspectJ join point that is reported to the analytics click aspect. The checks run in order: the
 * login helper, then the user's display role when isTodayCampus is true, then a null check on the
 * bean.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.activity.PublishConsultActivity;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public final class ConsultClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final Activity activity;
    public final FreshCustomRes customRes;

    static {
        preClinit();
    }

    public ConsultClickListener2(Activity activity, FreshCustomRes bean) {
        this.activity = activity;
        this.customRes = bean;
    }

    /**
     * Run by the static initializer, so onClickStaticPart is set before any instance exists.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ShareUtils.java", ConsultClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.utils.ShareUtils$10", "android.view.View", "v", "", "void"),
                547);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // A true result ends the click here; only false lets it go on.
                if (!LoginV6Helper.requireAuthOrShowDialog(activity)) {
                    if (SystemManager.getInstance().isTodayCampus()) {
                        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                        // The dialog replaces opening the screen only for a logged-in user whose
                        // role label differs from the literal; with null user info the flow falls
                        // through to the bean check.
                        if (loginUserInfo != null && !TextUtils.equals(loginUserInfo.getDisplayRoleInfo(), "校园号")) {
                            DialogUtils.showSecurityConfirmDialog(activity, UIUtils.getString(R.string.confirm_consult_tip));
                            return;
                        }
                    }
                    if (customRes != null) {
                        Intent requestIntent = new Intent(activity, PublishConsultActivity.class);
                        requestIntent.putExtra("consult_bean", customRes);
                        // The result comes back to this activity's onActivityResult under request
                        // code 2.
                        activity.startActivityForResult(requestIntent, 2);
                    }
                }
            } finally {
                // In finally so the click is reported after the early return or a thrown error
                // too.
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
