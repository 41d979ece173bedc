/*
 * Runs the wrapped listener first and only then dismisses the builder's dialog, so the listener
 * acts while the dialog is still open. The listener must not be null.
 */
package unnamed;

import android.view.View;

public class DismissAfterClickListener implements View.OnClickListener {

    public final AlertDialogBuilder builder;
    public final View.OnClickListener listener;

    public DismissAfterClickListener(AlertDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        AlertDialogBuilder.getDialog(builder).dismiss();
    }
}
