/*
 * Click handler that dismisses the Dialog it was built with, whichever view it is attached to; the
 * activity reference takes no part in the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class DismissDialogClickListener14 implements View.OnClickListener {
    public final FreshDetailActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener14(FreshDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
