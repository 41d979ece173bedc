/*
 * Action sheet item handler that opens a confirm dialog on the menu listener's fragment activity,
 * asking whether to delete this project experience. Confirming is handled by
 * DeleteSectionClickListener3, which receives this listener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class DeleteExperienceClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ResumeProjectMenuListener menuListener;

    public DeleteExperienceClickListener(ResumeProjectMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(this.menuListener.fragment.mActivity, "删除此条项目经验？", "删除", new DeleteSectionClickListener3(this)).show();
    }
}
