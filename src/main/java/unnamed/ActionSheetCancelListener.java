/*
 * Click handler for an action sheet's cancel control: it calls onCancelClick on whatever
 * ActionSheetDialog.a returns for the dialog when that is non-null, then dismisses what
 * ActionSheetDialog.b returns.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

public class ActionSheetCancelListener implements View.OnClickListener {
    public final ActionSheetDialog dialog;

    public ActionSheetCancelListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (ActionSheetDialog.a(this.dialog) != null) {
            ActionSheetDialog.a(this.dialog).onCancelClick();
        }
        ActionSheetDialog.b(this.dialog).dismiss();
    }
}
