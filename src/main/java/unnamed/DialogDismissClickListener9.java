/*
 * On any click, calls dismiss() on the value ActionSheetDialog.a returns for the captured dialog;
 * the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.system.widget.ActionSheetDialog;

/**
 * 关闭弹窗
 */
public class DialogDismissClickListener9 implements View.OnClickListener {

    public final ActionSheetDialog dialog;

    public DialogDismissClickListener9(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog.a(dialog).dismiss();
    }
}
