/*
 * Click handler that dismisses its dialog, whichever view it is attached to.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener4 implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissClickListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
