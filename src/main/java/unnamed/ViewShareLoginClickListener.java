/*
 * On click, shares a FreshCustomRes through a contact screen when the user is logged in, and
 * otherwise opens the login page.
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

public final class ViewShareLoginClickListener implements View.OnClickListener {
    public final Activity activity;
    public final FreshCustomRes customRes;
    public ViewShareLoginClickListener(Activity activity, FreshCustomRes customRes) {
        this.activity = activity;
        this.customRes = customRes;
    }

    @Override
    public void onClick(final View v) {
        // When logged in, ContainerActivity hosts ContactFragment with the resource under the
        // "share_data" extra, started for a result with request code 1, which the calling
        // activity's result handling must match.
        if (SystemManager.getInstance().isLogin()) {
            activity.startActivityForResult(
                    ContainerActivity.getIntent(activity, ContactFragment.class)
                            .putExtra("share_data", customRes), 1);
            // The new screen slides in from the bottom with no exit animation for the current one;
            // the call has to come right after starting the activity to take effect.
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        } else {
            PageHelper.openLoginPage();
        }
    }
}
