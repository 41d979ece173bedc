/*
 * Handles a click on an app-service entry of an AppServiceFragment and branches on the service
 * type captured at construction. Each click is wrapped in a join point built from a static part
 * that is prepared once when the class loads. The click-tracking aspect is notified in a finally
 * block, so it runs whether or not the branch throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class AppServiceClickListener2 implements View.OnClickListener {
    public final int serviceType;
    public final AppServiceFragment fragment;
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public AppServiceClickListener2(AppServiceFragment fragment, int serviceType) {
        this.fragment = fragment;
        this.serviceType = serviceType;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AppServiceFragment.java", AppServiceClickListener2.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment$18", "android.view.View", "view", "", "void"), 1052);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
        try {
            // Type 2 opens the login screen with registration hidden, but only when tenant info is
            // present. Type 3 shows an error message dialog. Any other value does nothing beyond
            // the tracking call.
            if (this.serviceType == 2) {
                if (SystemManager.getInstance().getTenantInfo() != null) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), IdsLoginActivity.class).putExtra("hide_register", true));
                }
            } else if (this.serviceType == 3) {
                DialogUtils.showMessageDialog(this.fragment.getActivity(), "认证失败", "校内平台服务器故障，请稍后再试").show();
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
