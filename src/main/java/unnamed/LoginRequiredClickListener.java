/*
 * On click, runs LoginV6Helper.validate and then, if tenant info is present, opens
 * IdsLoginActivity from the fragment's activity with "hide_register" set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class LoginRequiredClickListener implements View.OnClickListener {

    public final AppServiceFragment fragment;

    public LoginRequiredClickListener(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginV6Helper.validate();
        // Without tenant info the validation call is the only effect of the click, and no login
        // screen opens.
        if (SystemManager.getInstance().getTenantInfo() == null) {
            return;
        }
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), IdsLoginActivity.class).putExtra("hide_register", true));
    }
}
