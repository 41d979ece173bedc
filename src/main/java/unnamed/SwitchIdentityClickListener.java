/*
 * Action-sheet handler that unbinds the held identity's user id through LoginV6Helper, whichever
 * item was tapped. It passes a LogoutObserver built on this listener, which gives that observer
 * access to the fragment and identity fields.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class SwitchIdentityClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final SwitchIdentityFragment fragment;
    public final IdentityV6 identity;

    public SwitchIdentityClickListener(SwitchIdentityFragment fragment, IdentityV6 identity) {
        this.fragment = fragment;
        this.identity = identity;
    }

    @Override
    public void onClick(int which) {
        LoginV6Helper.unBindIdentity(identity.getUserId(), new LogoutObserver(this));
    }
}
