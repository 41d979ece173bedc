/*
 * Sends the bound phone number back to the caller on click. It wraps the fragment's phoneNum in a
 * BindAccount, sets it as an OK result under the "bindAccount" extra, then finishes the host
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;

public class BindPhoneResultClickListener implements View.OnClickListener {

    public final BindPhoneFragment fragment;

    public BindPhoneResultClickListener(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BindAccount account = new BindAccount(fragment.phoneNum);
        // The result is set before finish so that it is delivered along with the activity's
        // completion.
        fragment.mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("bindAccount", account));
        fragment.mActivity.finish();
    }
}
