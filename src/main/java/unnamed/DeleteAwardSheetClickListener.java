/*
 * Reacts to an action sheet item by showing a confirm dialog in the menu fragment's activity that
 * asks whether to delete this campus award entry; the item index is ignored and the confirmation
 * goes to ResumeDeleteClickListener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class DeleteAwardSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ResumeProjectMenuListener2 menu;

    public DeleteAwardSheetClickListener(ResumeProjectMenuListener2 menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(int index) {
        DialogUtils.showConfirmDialog(menu.fragment.mActivity,
            "删除此条校内奖励？", "删除",
            new ResumeDeleteClickListener(this)).show();
    }
}
