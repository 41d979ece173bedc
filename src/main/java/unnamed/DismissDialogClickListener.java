/*
 * Click handler that closes the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {

    public final LeaveMsgItemDelegate delegate;
    public final Dialog dialog;

    public DismissDialogClickListener(LeaveMsgItemDelegate delegate, Dialog dialog) {
        this.delegate = delegate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Ignores which view was clicked, so every view bound to this listener dismisses the same
        // dialog.
        dialog.dismiss();
    }
}
