package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener6 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses. The dialog is supplied by whoever builds the listener.
        dialog.dismiss();
    }
}
