/*
 * Click listener for the app-service fragment that only calls LoginV6Helper.validate on each
 * click.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class ValidatedClickListener implements View.OnClickListener {

    public final AppServiceFragment fragment;

    public ValidatedClickListener(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Neither the clicked view nor the fragment is passed on; the call takes no arguments.
        LoginV6Helper.validate();
    }


}
