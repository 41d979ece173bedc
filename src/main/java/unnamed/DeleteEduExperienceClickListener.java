/*
 * Turns an action-sheet choice into a confirmation dialog for deleting an education entry. The
 * confirm action is handled by a DeleteSectionClickListener that receives this listener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class DeleteEduExperienceClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final EduExpClickListener eduExpListener;

    public DeleteEduExperienceClickListener(EduExpClickListener eduExpListener) {
        this.eduExpListener = eduExpListener;
    }

    @Override
    public void onClick(int which) {
        // The chosen index is ignored, so every sheet item opens the same dialog.
        DialogUtils.showConfirmDialog(this.eduExpListener.fragment.mActivity, "删除此条教育经历？", "删除", new DeleteSectionClickListener(this)).show();
    }
}
