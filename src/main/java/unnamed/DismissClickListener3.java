/*
 * Closes the dialog held by the given builder, read through AlertDialogBuilder's static accessor,
 * whenever the view is clicked.
 */
package unnamed;

import android.view.View;

public class DismissClickListener3 implements View.OnClickListener {

    public final AlertDialogBuilder builder;

    public DismissClickListener3(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        AlertDialogBuilder.getDialog(this.builder).dismiss();
    }
}
