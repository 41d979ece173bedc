/*
 * Wraps an optional click listener so that a click first hides the keyboard for the edit text and
 * dismisses the dialog, then passes the same view on to the wrapped listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belnevia.solrifen.user.widget.DialogUtils;

public final class ClearAndDismissListener implements View.OnClickListener {

    public final EditText editText;
    public final Dialog dialog;
    public final View.OnClickListener clickListener;

    public ClearAndDismissListener(EditText editText, Dialog dialog,
                            View.OnClickListener clickListener) {
        this.editText = editText;
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.hideKeyboard(editText);
        dialog.dismiss();
        // With a null clickListener the click only closes the dialog.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

}
