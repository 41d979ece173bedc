/*
 * Click listener that closes a dialog and then passes the same click on to an optional inner
 * listener; the dialog is dismissed first, and a null inner listener is skipped.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener14 implements View.OnClickListener {
        public final Dialog dialog;
        public final View.OnClickListener clickListener;

        public DialogDismissClickListener14(Dialog dialog, View.OnClickListener clickListener) {
            this.dialog = dialog;
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            if (null != clickListener) {
                clickListener.onClick(v);
            }

        }
    }
