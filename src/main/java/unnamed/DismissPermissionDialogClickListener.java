package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * "I know" of the no-permission dialog on the post detail: the post cannot be shown, so the
 * dialog and the screen close.
 */
public class DismissPermissionDialogClickListener implements View.OnClickListener {
    public final FreshDetailActivity activity;
    public final Dialog dialog;

    public DismissPermissionDialogClickListener(FreshDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
