/*
 * Dialog button handler. It always dismisses the dialog and, only when it was built with request
 * code 16, also finishes the owning activity. The pressed button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.kf5.sdk.system.base.BaseActivity;

public class DialogCloseListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int requestCode;

    public DialogCloseListener(BaseActivity baseActivity, int i) {
        this.activity = baseActivity;
        this.requestCode = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (requestCode == 16) {
            activity.finish();
        }
    }
}
