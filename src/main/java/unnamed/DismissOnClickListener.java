/*
 * Wraps an optional click listener so that the builder's dialog is dismissed after the wrapped
 * listener runs.
 */
package unnamed;

import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {

    public final AlertDialogBuilder builder;
    public final View.OnClickListener listener;

    public DismissOnClickListener(AlertDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With a null listener the click only closes the dialog; if the listener throws, the
        // dismiss below is skipped.
        if (this.listener != null) {
            this.listener.onClick(v);
        }
        AlertDialogBuilder.getDialog(this.builder).dismiss();
    }
}
