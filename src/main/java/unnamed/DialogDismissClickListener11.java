/*
 * Closes the dialog on click and then forwards the same view to an optional listener. A null
 * listener means the click only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener11 implements View.OnClickListener {

    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DialogDismissClickListener11(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
