/*
 * Responds to an action-sheet choice by switching the account to the user id of identity, using
 * the fragment's activity. A SwitchSuccessListener built from this listener runs on success. The
 * chosen index is not consulted.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

public class IdentitySheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final IdentityV6 secondIdentity;
    public final SwitchIdentityFragment fragment;
    public final IdentityV6 identity;

    public IdentitySheetClickListener(SwitchIdentityFragment fragment, IdentityV6 identity, IdentityV6 secondIdentity) {
        this.fragment = fragment;
        this.identity = identity;
        this.secondIdentity = secondIdentity;
    }

    @Override
    public void onClick(int which) {
        LoginCommonHelper.switchAccount(this.identity.getUserId(), this.fragment.getActivity(), new SwitchSuccessListener(this));
    }
}
