/*
 * Wraps a click listener so the dialog is dismissed after it runs; a null listener means the click
 * only dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener18 implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Dialog dialog;

    public DialogDismissClickListener18(View.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }

        dialog.dismiss();
    }
}
