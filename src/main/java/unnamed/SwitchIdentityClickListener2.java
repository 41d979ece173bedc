/*
 * Handles an action-sheet pick for one identity on the switch-identity screen. It asks
 * LoginV6Helper to unbind that identity's user ID, and an IdentityItemWrapper built around this
 * listener receives the outcome and can read its fragment and position.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class SwitchIdentityClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final SwitchIdentityFragment fragment;
    public final IdentityV6 identity;
    public final int position;

    public SwitchIdentityClickListener2(SwitchIdentityFragment fragment, IdentityV6 identity, int position) {
        this.fragment = fragment;
        this.identity = identity;
        this.position = position;
    }

    @Override
    public void onClick(int input) {
        LoginV6Helper.unBindIdentity(identity.getUserId(), new IdentityItemWrapper(this));
    }
}
