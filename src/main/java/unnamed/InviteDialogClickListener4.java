/*
 * Confirm button of the invite dialog. It reports onInvite(true) to the listener and then
 * dismisses the dialog, so the listener runs while the dialog is still showing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

public final class InviteDialogClickListener4 implements View.OnClickListener {

    public final OnInviteListener listener;
    public final Dialog dialog;

    public InviteDialogClickListener4(OnInviteListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        listener.onInvite(true);
        dialog.dismiss();
    }
}
