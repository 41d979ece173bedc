package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the confirm dialog: closes the dialog, then runs the caller's action.
 */
public class ConfirmOkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final View.OnClickListener goClick;

    public ConfirmOkListener(Dialog dialog, View.OnClickListener goClick) {
        this.dialog = dialog;
        this.goClick = goClick;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (goClick != null) {
            goClick.onClick(v);
        }
    }
}
