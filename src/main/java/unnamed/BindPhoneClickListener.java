package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

/**
 * "去绑定" of the bind-phone dialog (LoginCommonHelper.showBindPhoneDialog): opens the forced
 * phone binding page.
 */
public class BindPhoneClickListener implements View.OnClickListener {
    public final Activity activity;

    public BindPhoneClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginCommonHelper.showBindPhoneDialog(activity, false);
    }
}
