/*
 * Routes a dialog's cancel event to ActivityMonitor.handleDialogCancel for the monitor given at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ActivityMonitor monitor;

    public DialogCancelListener(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ActivityMonitor.handleDialogCancel(monitor);
    }
}
