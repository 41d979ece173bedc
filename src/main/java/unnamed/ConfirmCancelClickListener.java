/*
 * Dismisses a dialog after handing the button click to AmapLocationManager's static click handler
 * for the manager captured at construction.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmCancelClickListener implements DialogInterface.OnClickListener {

    public final AmapLocationManager dialogHelper;

    public ConfirmCancelClickListener(AmapLocationManager amapLocationManager) {
        this.dialogHelper = amapLocationManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The handler runs before cancel, so the dialog is still open while it runs.
        AmapLocationManager.onDialogButtonClick(this.dialogHelper);
        dialog.cancel();
    }
}
