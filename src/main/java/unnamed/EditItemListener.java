package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

/**
 * "编辑" in a resume education row's action sheet: opens the education editor (JyjlFragment)
 * with the entry under "data"; the result comes back to ResumeFragment as REQUEST_JYJL.
 */
public class EditItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final EduExpClickListener owner;

    public EditItemListener(EduExpClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.fragment.startActivityForResult(
                ResumeContainerActivity.getIntent(owner.fragment.mActivity, JyjlFragment.class)
                        .putExtra("data", owner.resumeEduExp),
                ResumeFragment.REQUEST_JYJL);
    }
}
