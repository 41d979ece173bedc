package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

/**
 * "添加身份" of the identity page: the school selection opens, where a new campus identity is
 * authenticated.
 */
public class AddIdentityClickListener implements View.OnClickListener {
    public final SwitchIdentityFragment fragment;

    public AddIdentityClickListener(SwitchIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginCommonHelper.openSchoolSelect(fragment.getNotNullActivity());
    }
}
