/*
 * Click handler for one row of an action sheet: it reports the row's index to the item listener
 * first, then dismisses the object ActionSheetDialog.a returns for this dialog, so the listener
 * runs while the sheet is still showing.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.system.widget.ActionSheetDialog;

public class SheetItemClickListener3 implements View.OnClickListener {

    public final ActionSheetDialog dialog;
    public final ActionSheetDialog.OnSheetItemClickListener listener;
    public final int index;

    public SheetItemClickListener3(ActionSheetDialog dialog, ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener, int i) {
        this.dialog = dialog;
        this.listener = onSheetItemClickListener;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(this.index);
        ActionSheetDialog.a(this.dialog).dismiss();
    }
}
