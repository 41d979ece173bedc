/*
 * Binds one IdentityV6 to a click handler that asks SwitchIdentityFragment's presenter to upgrade
 * that identity's user id to media.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;

public class UpgradeMediaClickListener implements View.OnClickListener {

    private final SwitchIdentityFragment fragment;
    private final IdentityV6 identity;

    public UpgradeMediaClickListener(SwitchIdentityFragment fragment,
                                     IdentityV6 identity) {

        this.fragment = fragment;
        this.identity = identity;
    }

    @Override
    public void onClick(View v) {
        // The identity is fixed in the constructor, so each identity needs its own listener
        // instance.
        fragment.presenter.upgradeMedia(identity.getUserId());
    }
}
