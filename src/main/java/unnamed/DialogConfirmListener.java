package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the camera permission dialog: finishes the capture activity.
 */
public class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final CaptureManager captureManager;

    public DialogConfirmListener(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CaptureManager.finishActivity(captureManager);
    }
}
