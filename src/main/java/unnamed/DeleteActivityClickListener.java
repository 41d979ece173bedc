/*
 * Handles a tap on an action-sheet item by opening a confirmation dialog for deleting a campus
 * activity. The tapped index is ignored, so every item opens the same dialog, and the dialog's
 * confirm listener gets this object so it can reach the owner.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class DeleteActivityClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final CampusEventEditListener owner;
    public DeleteActivityClickListener(CampusEventEditListener listener) {
        owner = listener;
    }
    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(owner.host.mActivity, "删除此条校内活动？", "删除", new ResumeDeleteClickListener2(this)).show();
    }
}
