package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

/**
 * "去体验" after a school media account was upgraded: the home opens afresh with the upgraded
 * identity.
 */
public class UpgradeExperienceClickListener implements View.OnClickListener {
    public final SwitchIdentityFragment fragment;

    public UpgradeExperienceClickListener(SwitchIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginCommonHelper.restartHome(fragment.getNotNullActivity());
    }
}
