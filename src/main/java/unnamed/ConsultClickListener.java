/*
 * Opens the consult-publishing screen on click, wrapped in an analytics join point. The static
 * initializer builds the join point's static part once. Each onClick makes a join point from it,
 * runs the checks and the launch, and reports the click to ViewOnClickListenerAspectj in a finally
 * block. The click stops early when the auth helper returns true. It also stops when SystemManager
 * reports isTodayCampus and the logged-in user's display role is not "校园号"; a confirm dialog is
 * shown instead.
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

//跳转发布咨询页
public final class ConsultClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String linkUrl;
    public final FreshCustomRes customRes;

    public ConsultClickListener(final Activity activity, final String linkUrl, final FreshCustomRes customRes) {
        this.activity = activity;
        this.linkUrl = linkUrl;
        this.customRes = customRes;
    }

    static {
        // Runs before any onClick can fire. onClickJoinPoint has no initializer of its own, so the
        // value set here is not overwritten later in class initialization.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("ShareUtils.java", ConsultClickListener.class);
        onClickJoinPoint = aspectFactory.makeStaticPart(JoinPoint.METHOD_EXECUTION,
                aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.utils.ShareUtils$7", "android.view.View", "v", "", "void"), 446);
    }

    public static JoinPoint.StaticPart onClickJoinPoint;


    @Override
    public void onClick(final View v) {
        try {
            final JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                if (LoginV6Helper.requireAuthOrShowDialog(activity)) {
                    return;
                }
                // The link is copied onto customRes before the role check, so it is set even when
                // the dialog path returns.
                if (null != customRes && !TextUtils.isEmpty(linkUrl)) {
                    customRes.linkUrl = linkUrl;
                }
                if (SystemManager.getInstance().isTodayCampus()) {
                    final LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                    // A null user info goes on to the launch rather than showing the dialog.
                    if (null != loginUserInfo && !TextUtils.equals(loginUserInfo.getDisplayRoleInfo(), "校园号")) {
                        DialogUtils.showSecurityConfirmDialog(activity, UIUtils.getString(R.string.confirm_consult_tip));
                        return;
                    }
                }
                if (null != customRes) {
                    final Intent intent = new Intent(activity, PublishConsultActivity.class);
                    intent.putExtra("consult_bean", customRes);
                    // Request code 2 identifies this launch when its result comes back to the
                    // activity.
                    activity.startActivityForResult(intent, 2);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
