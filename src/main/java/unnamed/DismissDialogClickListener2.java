/*
 * Click listener that dismisses its dialog whenever the clicked view is tapped; it also keeps the
 * binder it was created with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener2 implements View.OnClickListener {
    public final FreshBinder binder;
    public final Dialog dialog;

    public DismissDialogClickListener2(FreshBinder freshBinder, Dialog dialog) {
        this.binder = freshBinder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
