package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * "去认证" of the campus-only dialog (LoginV6Helper.requireAuthOrShowDialog): opens the school
 * selection where the identity is authenticated.
 */
public class TenantCheckClickListener implements View.OnClickListener {
    public final Activity activity;

    public TenantCheckClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginV6Helper.openSchoolSelectPage(activity);
    }
}
