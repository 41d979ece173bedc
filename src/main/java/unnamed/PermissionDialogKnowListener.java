package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

/**
 * "I know" of the no-permission dialog on the information detail: the item cannot be shown, so
 * the dialog and the screen close.
 */
public class PermissionDialogKnowListener implements View.OnClickListener {
    public final ConsultDetailBaseActivity activity;
    public final Dialog dialog;

    public PermissionDialogKnowListener(ConsultDetailBaseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
