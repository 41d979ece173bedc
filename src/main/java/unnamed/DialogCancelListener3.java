/*
 * Dialog cancel handler that passes the stored capture manager to CaptureManager's static
 * finishActivity when the dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogCancelListener3 implements DialogInterface.OnCancelListener {
    public final CaptureManager captureManager;

    public DialogCancelListener3(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        CaptureManager.finishActivity(captureManager);
    }


}
