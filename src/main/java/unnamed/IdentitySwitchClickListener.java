/*
 * Action-sheet handler that switches the account to the user id of the bound identity, using the
 * fragment's activity and passing null as the last argument.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

public class IdentitySwitchClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final SwitchIdentityFragment fragment;
    public final IdentityV6 identity;
    
    public IdentitySwitchClickListener(SwitchIdentityFragment fragment, IdentityV6 identity) {
        this.fragment = fragment;
        this.identity = identity;
    }
    
    @Override
    public void onClick(int which) {
        // The clicked index is ignored, so every sheet item triggers the same switch.
        LoginCommonHelper.switchAccount(identity.getUserId(), fragment.getActivity(), null);
    }
}
