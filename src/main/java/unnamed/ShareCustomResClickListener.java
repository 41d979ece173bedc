/*
 * Click handler for sharing a custom resource. If the auth check lets the click through and the
 * user is logged in, it opens ContactFragment inside ContainerActivity with the resource attached.
 * Otherwise it opens the login page.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.kf5.sdk.R;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public final class ShareCustomResClickListener implements View.OnClickListener {
    private final Activity activity;
    private final FreshCustomRes customRes;

    public ShareCustomResClickListener(final Activity activity, FreshCustomRes customRes){
        this.activity=activity;
        this.customRes=customRes;
    }

    @Override
    public void onClick(View v) {
        // When requireAuthOrShowDialog returns true, the click does nothing more. Sharing or login
        // continues only when it returns false.
        if (!LoginV6Helper.requireAuthOrShowDialog(activity)) {
            if (SystemManager.getInstance().isLogin()) {
                // The resource travels as the share_data extra, and the result comes back with
                // request code 1. The new screen slides in from the bottom, with no exit animation
                // for the current one.
                activity.startActivityForResult(ContainerActivity.getIntent(activity, ContactFragment.class).putExtra(
                        "share_data", customRes), 1);
                activity.overridePendingTransition(R.anim.slide_in_from_bottom, 0);
            } else {
                PageHelper.openLoginPage();
            }
        }
    }
}
