package unnamed;

import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * "编辑" in a campus reward row's action sheet: opens the reward in XnjlFragment.
 */
public class EditResumeProjectClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeProjectMenuListener2 menu;

    public EditResumeProjectClickListener(ResumeProjectMenuListener2 menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(int which) {
        menu.fragment.startActivityForResult(ResumeContainerActivity.getIntent(menu.fragment.mActivity, XnjlFragment.class)
                .putExtra("data", menu.reward), ResumeFragment.REQUEST_XNJL);
    }
}
