/*
 * Click listener that dismisses the dialog it was built with, whichever view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener11 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener11(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
