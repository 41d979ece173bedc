package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the contact-info dialog.
 */
public class ContactInfoCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ContactInfoCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
