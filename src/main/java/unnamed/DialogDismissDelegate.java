/*
 * Forwards a progress dialog's dismissal to whatever DialogHandler.getOwner returns for the
 * wrapped handler.
 */
package unnamed;

import com.kf5.sdk.system.utils.DialogHandler;
import com.kf5.sdk.system.widget.ProgressDialog;

public class DialogDismissDelegate implements ProgressDialog.DialogDismissListener {
    public final DialogHandler handler;

    public DialogDismissDelegate(DialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss() {
        // Forwards the dismissal only when DialogHandler.getOwner returns non-null for this handler.
        if (DialogHandler.getOwner(this.handler) != null) {
            // The owner is looked up a second time here rather than held from the check above.
            DialogHandler.getOwner(this.handler).dismissDialog();
        }
    }
}
