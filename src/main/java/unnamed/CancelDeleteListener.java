package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the delete-comment confirmation: closes the dialog.
 */
public class CancelDeleteListener implements View.OnClickListener {
    public final ImprintItemBinder binder;
    public final Dialog dialog;

    public CancelDeleteListener(ImprintItemBinder binder, Dialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
