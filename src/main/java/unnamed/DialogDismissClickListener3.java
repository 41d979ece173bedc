/*
 * Click listener that dismisses the dialog it was built with, so any view can act as a close
 * button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
