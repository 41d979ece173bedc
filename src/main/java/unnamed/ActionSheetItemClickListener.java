/*
 * Click handler for one row of an action sheet: it passes the row's index to the sheet's item
 * listener, then closes the sheet's underlying dialog.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

public class ActionSheetItemClickListener implements View.OnClickListener {

    public final int index;
    public final ActionSheetDialog dialog;
    public final ActionSheetDialog.OnSheetItemClickListener listener;

    public ActionSheetItemClickListener(ActionSheetDialog dialog, ActionSheetDialog.OnSheetItemClickListener listener, int index) {
        this.dialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.listener.onClick(this.index);
        // The dialog closes only after the listener returns, so the listener runs while the sheet
        // is still showing; if the listener throws, the dialog stays open.
        this.dialog.dialog.dismiss();
    }
}
