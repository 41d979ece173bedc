/*
 * Click listener that only dismisses the dialog it was built with, whichever view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener7 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener7(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
