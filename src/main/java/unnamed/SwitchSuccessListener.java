/*
 * After an identity switch succeeds, unbinds the second identity held by the owning
 * IdentitySheetClickListener, passing its user id to LoginV6Helper with a SwitchIdentityCallback
 * that wraps this listener.
 */
package unnamed;

import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class SwitchSuccessListener implements LoginCommonHelper.SwitchListener {

    public final IdentitySheetClickListener identitySheetClickListener;

    public SwitchSuccessListener(IdentitySheetClickListener identitySheetClickListener) {
        this.identitySheetClickListener = identitySheetClickListener;
    }

    @Override
    public void switchSuccess() {
        LoginV6Helper.unBindIdentity(identitySheetClickListener.secondIdentity.getUserId(), new SwitchIdentityCallback(this));
    }
}
